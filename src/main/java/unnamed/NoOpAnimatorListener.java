/*
 * Implements every AnimatorListener callback with only a null check on the animator, so it can be
 * passed wherever a listener is required without reacting to any event.
 */
package unnamed;

import android.animation.Animator;

public final class NoOpAnimatorListener implements Animator.AnimatorListener {
    /**
     * Each callback throws NullPointerException for a null animator and otherwise does nothing.
     */
    @Override public final void onAnimationCancel(Animator animator) { animator.getClass(); }
    @Override public final void onAnimationEnd(Animator animator) { animator.getClass(); }
    @Override public final void onAnimationRepeat(Animator animator) { animator.getClass(); }
    @Override public final void onAnimationStart(Animator animator) { animator.getClass(); }
}
