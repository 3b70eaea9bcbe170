/*
 * Animator listener that keeps the owner's animating flag true only while an animation runs, and
 * hides the view once it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowHideAnimListener extends AnimatorListenerAdapter {
    final FabImplAnimated owner;

    ShowHideAnimListener(FabImplAnimated owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel clears the flag but leaves visibility alone. onAnimationEnd still follows a
        // cancel and sets the view to GONE.
        owner.animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.animating = false;
        owner.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.animating = true;
        owner.view.setVisibility(View.VISIBLE);
    }

}
