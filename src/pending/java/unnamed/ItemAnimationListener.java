/*
 * Finishes one half of a list item change animation: the action byte selects whether the old
 * holder or the new holder is finished. When the animation ends, the listener detaches itself,
 * restores the view's alpha and translation, and reports the holder as finished to the shared
 * ListItemAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimationListener extends AnimatorListenerAdapter {

    public final byte action;
    public final ListItemAnimator itemAnimator;
    public final ItemChange change;
    public final ViewPropertyAnimator viewAnimator;
    public final View itemView;

    public ItemAnimationListener(ListItemAnimator itemAnimator, ItemChange holder, ViewPropertyAnimator viewAnimator, View itemView, byte action) {

        this.action = action;
        this.itemAnimator = itemAnimator;
        this.change = holder;
        this.viewAnimator = viewAnimator;
        this.itemView = itemView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Action 0 finishes change.oldHolder, and any other value finishes change.newHolder; both
        // branches otherwise take the same steps.
        switch (this.action) {
            case 0:
                // Clearing the listener first stops the reused ViewPropertyAnimator from calling
                // this listener again on a later animation.
                this.viewAnimator.setListener(null);
                // Alpha 1 and zero translation return the view to its resting state, which matters
                // when the view is recycled.
                this.itemView.setAlpha(1.0f);
                this.itemView.setTranslationX(0.0f);
                this.itemView.setTranslationY(0.0f);
                this.itemAnimator.dispatchFinished(this.change.oldHolder);
                // The holder is removed from changeAnimations before dispatchFinishedWhenDone, so
                // that call sees a list without this holder.
                this.itemAnimator.changeAnimations.remove(this.change.oldHolder);
                this.itemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                this.viewAnimator.setListener(null);
                this.itemView.setAlpha(1.0f);
                this.itemView.setTranslationX(0.0f);
                this.itemView.setTranslationY(0.0f);
                this.itemAnimator.dispatchFinished(this.change.newHolder);
                this.itemAnimator.changeAnimations.remove(this.change.newHolder);
                this.itemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.action) {
            case 0:
                this.itemAnimator.getClass();
                return;
            default:
                this.itemAnimator.getClass();
                return;
        }
    }
}
