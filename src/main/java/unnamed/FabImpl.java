/*
 * Base for the platform-specific side of a floating action button. Subclasses set its background,
 * tint, elevation, pressed lift and ripple, and react to window and drawable-state events. It
 * keeps the target view and the ShadowViewDelegate that receives the finished background.
 * createBorderDrawable builds the stroke ring used by subclasses and gets the drawable from
 * newBorderDrawable, so a subclass can change its type.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lee.childlock.R;

public abstract class FabImpl {
    /**
     * These state sets match pressed or focused only while the view is enabled. STATE_DEFAULT,
     * being empty, matches any state, so it must come last in a state list.
     */
    static final int[] STATE_PRESSED_ENABLED = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
    static final int[] STATE_FOCUSED_ENABLED = new int[]{android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int[] STATE_DEFAULT = new int[0];

    final View view;
    final ShadowViewDelegate shadowViewDelegate;

    FabImpl(View view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
    }

    public abstract void setBackgroundDrawable(Drawable drawable, ColorStateList tintList, PorterDuff.Mode mode, int rippleColor, int borderWidth);

    public abstract void setBackgroundTintList(ColorStateList tint);

    public abstract void setBackgroundTintMode(PorterDuff.Mode tintMode);

    public abstract void setElevation(float elevation);

    public abstract void setPressedTranslationZ(float translationZ);

    public abstract void setRippleColor(int rippleColor);

    /**
     * Four stroke colors come from resources, and the border color is the tint's default color, so
     * backgroundTint must not be null.
     */
    Drawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
        Resources resources = this.view.getResources();
        BorderDrawable borderDrawable = newBorderDrawable();
        borderDrawable.setGradientColors(
                resources.getColor(R.color.design_fab_stroke_top_outer_color),
                resources.getColor(R.color.design_fab_stroke_top_inner_color),
                resources.getColor(R.color.design_fab_stroke_end_inner_color),
                resources.getColor(R.color.design_fab_stroke_end_outer_color));
        borderDrawable.setBorderWidth(borderWidth);
        borderDrawable.setBorderColor(backgroundTint.getDefaultColor());
        return borderDrawable;
    }

    BorderDrawable newBorderDrawable() {
        return new BorderDrawable();
    }

    public abstract void jumpDrawableToCurrentState();

    public abstract void onAttachedToWindow();

    public abstract void onDetachedFromWindow();

    public abstract void onDrawableStateChanged(int[] state);
}
