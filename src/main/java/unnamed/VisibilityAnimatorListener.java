/*
 * Swaps the visibility of two views around an animation. It acts at the start when showing is true
 * and at the end when it is false, so each instance handles only one direction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean showing;
    public final View fadeOutView;
    public final View fadeInView;

    public VisibilityAnimatorListener(boolean showing, View view2, View view3) {
        super();
        this.showing = showing;
        this.fadeOutView = view2;
        this.fadeInView = view3;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        // This runs at the start, so the animation begins with fadeOutView visible and fadeInView
        // transparent and hidden. Nothing is done at the end in this direction.
        if (this.showing) {
            this.fadeOutView.setVisibility(View.VISIBLE);
            this.fadeInView.setAlpha(0.0f);
            this.fadeInView.setVisibility(View.INVISIBLE);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // This runs only after the animation finishes, leaving fadeOutView hidden and fadeInView
        // opaque and visible.
        if (!this.showing) {
            this.fadeOutView.setVisibility(View.INVISIBLE);
            this.fadeInView.setAlpha(1.0f);
            this.fadeInView.setVisibility(View.VISIBLE);
        }
    }
}
