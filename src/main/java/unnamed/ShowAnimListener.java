/*
 * Animator listener that makes the owner's view visible as soon as an animation starts, so the
 * view is on screen for the whole show animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowAnimListener extends AnimatorListenerAdapter {
    final FabImplAnimated owner;

    ShowAnimListener(FabImplAnimated owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void onAnimationStart(Animator animator) {
        owner.view.setVisibility(View.VISIBLE);
    }
}
