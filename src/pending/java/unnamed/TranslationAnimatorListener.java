/*
 * Tracks one move animation of a RecyclerView item. Cancelling resets the view's translation on
 * each axis that moved. Ending detaches the listener, reports the move finished to the item
 * animator, drops the holder from its moveAnimations and asks it to check for completion.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter {
    public final MoveItemAnimator itemAnimator;
    public final RecyclerViewHolderBase viewHolder;
    public final int horizontalMove;
    public final View itemView;
    public final int verticalMove;
    public final ViewPropertyAnimator animator;

    public TranslationAnimatorListener(MoveItemAnimator itemAnimator, RecyclerViewHolderBase recyclerViewHolderBase, int n, View view, final int verticalMove, final ViewPropertyAnimator animator) {
        super();
        this.itemAnimator = itemAnimator;
        this.viewHolder = recyclerViewHolderBase;
        this.horizontalMove = n;
        this.itemView = view;
        this.verticalMove = verticalMove;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        final int horizontalMove = this.horizontalMove;
        final View itemView = this.itemView;
        // Only axes with a non-zero move are reset, so an untouched axis keeps its current
        // translation.
        if (horizontalMove != 0) {
            itemView.setTranslationX(0.0f);
        }
        if (verticalMove != 0) {
            itemView.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Clearing the listener stops it from firing again if the same ViewPropertyAnimator runs a
        // later animation on this view.
        this.animator.setListener(null);
        this.itemAnimator.dispatchMoveFinished(this.viewHolder);
        // The holder is removed before dispatchFinishedWhenDone, so that call sees moveAnimations
        // without this holder.
        this.itemAnimator.moveAnimations.remove(this.viewHolder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        this.itemAnimator.getClass();
    }
}
