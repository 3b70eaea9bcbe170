/*
 * Floating-button implementation for API 21 and up. The tinted content drawable, optionally
 * layered over a border ring, is wrapped in a RippleDrawable and handed to the shadow delegate.
 * Elevation is set on the view directly. The pressed lift is a StateListAnimator that animates
 * translationZ with the fast-out-slow-in interpolator. setBackgroundDrawable must run before
 * setRippleColor and the tint setters, because they act on the drawables it creates.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopFabImpl extends FabImplAnimated {
    private Drawable borderDrawable;
    private Drawable contentBackground;
    private Interpolator interpolator;
    private RippleDrawable rippleDrawable;

    public LollipopFabImpl(View view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
        // In the layout editor the interpolator is never loaded and stays null.
        if (!view.isInEditMode()) {
            this.interpolator = AnimationUtils.loadInterpolator(view.getContext(), android.R.interpolator.fast_out_slow_in);
        }
    }

    /**
     * Gives each animator the shared interpolator and returns the same animator, so it can be used
     * inline.
     */
    private Animator applyInterpolator(Animator animator) {
        animator.setInterpolator(this.interpolator);
        return animator;
    }

    @Override
    BorderDrawable newBorderDrawable() {
        return new LollipopBorderDrawable();
    }

    /**
     * Nothing is needed here, since the RippleDrawable and StateListAnimator follow the view's
     * drawable state on their own.
     */
    @Override
    public void jumpDrawableToCurrentState() {
    }

    @Override
    public void onDrawableStateChanged(int[] state) {
    }

    @Override
    public void setElevation(float elevation) {
        ViewCompat.setElevation(this.view, elevation);
    }

    @Override
    public void setPressedTranslationZ(float translationZ) {
        StateListAnimator stateListAnimator = new StateListAnimator();
        // Pressed and focused both lift the view to translationZ, and any other state returns it
        // to 0. The first matching state wins, so the empty default set must stay last.
        stateListAnimator.addState(STATE_PRESSED_ENABLED, applyInterpolator(ObjectAnimator.ofFloat(this.view, "translationZ", translationZ)));
        stateListAnimator.addState(STATE_FOCUSED_ENABLED, applyInterpolator(ObjectAnimator.ofFloat(this.view, "translationZ", translationZ)));
        stateListAnimator.addState(STATE_DEFAULT, applyInterpolator(ObjectAnimator.ofFloat(this.view, "translationZ", 0.0f)));
        this.view.setStateListAnimator(stateListAnimator);
    }

    @Override
    public void setRippleColor(int rippleColor) {
        this.rippleDrawable.setColor(ColorStateList.valueOf(rippleColor));
    }

    @Override
    public void setBackgroundTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.contentBackground, colorStateList);
        // The border ring, when present, takes the same tint as the content.
        if (this.borderDrawable != null) {
            DrawableCompat.setTintList(this.borderDrawable, colorStateList);
        }
    }

    @Override
    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        // Only the content background gets the mode; the border ring keeps its default mode.
        DrawableCompat.setTintMode(this.contentBackground, mode);
    }

    @Override
    public void setBackgroundDrawable(Drawable backgroundDrawable, ColorStateList backgroundTint, PorterDuff.Mode tintMode, int rippleColor, int borderWidth) {
        // mutate keeps tint changes from reaching other users of the same drawable, and wrap lets
        // DrawableCompat tint it on every API level.
        this.contentBackground = DrawableCompat.wrap(backgroundDrawable.mutate());
        DrawableCompat.setTintList(this.contentBackground, backgroundTint);
        if (tintMode != null) {
            DrawableCompat.setTintMode(this.contentBackground, tintMode);
        }
        Drawable drawable;
        // A width of 0 or less means no border. The field is cleared so that setBackgroundTintList
        // no longer tints an old ring.
        if (borderWidth > 0) {
            this.borderDrawable = createBorderDrawable(borderWidth, backgroundTint);
            // The border comes first in the layer list, so the content is drawn on top of it.
            drawable = new LayerDrawable(new Drawable[]{this.borderDrawable, this.contentBackground});
        } else {
            this.borderDrawable = null;
            drawable = this.contentBackground;
        }
        // With no mask given, the ripple takes its bounds from the content layers.
        this.rippleDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null);
        this.shadowViewDelegate.setBackgroundDrawable(this.rippleDrawable);
        this.shadowViewDelegate.setPadding(0, 0, 0, 0);
    }
}
