package unnamed;

import android.view.View;

/**
 * Adds the hide and show animations of the floating action button.
 */
public abstract class FabImplAnimated extends FabImpl {
    static final long ANIM_DURATION = 200;
    boolean animating;

    FabImplAnimated(View view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    /**
     * Shrinks and fades the view out; ShowHideAnimListener makes it GONE at the end. A hide that
     * is already running is left alone.
     */
    public void hide() {
        if (animating) {
            return;
        }
        view.animate().cancel();
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(ANIM_DURATION)
                .setListener(new ShowHideAnimListener(this));
    }

    /**
     * Grows and fades the view in; ShowAnimListener makes it visible as it starts.
     */
    public void show() {
        view.animate().cancel();
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(ANIM_DURATION)
                .setListener(new ShowAnimListener(this));
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
