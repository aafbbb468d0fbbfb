/*
 * Listens to one item's view animation on behalf of a ListItemAnimator, in one of two modes chosen
 * by the constructor's parameter order. Mode 0 (animator before view) restores the view's alpha to
 * 1 when the animation ends and drops the item from removeAnimations. Mode 1 (view before
 * animator) restores alpha only on cancel and drops the item from addAnimations at the end. At the
 * end, both modes detach the listener, report the item finished to the owner and then call
 * dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final ListItemAnimator owner;
    public final ViewPropertyAnimator animator;
    public final View view;
    public final RecyclerViewHolderBase item;

    public ItemAnimatorListener(ListItemAnimator owner, RecyclerViewHolderBase item, View view, ViewPropertyAnimator animator) {
        super();
        // This overload takes the view before the animator and selects mode 1.
        this.mode = 1;
        this.owner = owner;
        this.item = item;
        this.view = view;
        this.animator = animator;
    }

    public ItemAnimatorListener(ListItemAnimator owner, RecyclerViewHolderBase item, ViewPropertyAnimator animator, View view) {
        super();
        // This overload takes the animator before the view and selects mode 0.
        this.mode = 0;
        this.owner = owner;
        this.item = item;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationCancel(animator);
                break;
            default:
                // A cancelled mode-1 animation leaves the view fully opaque; mode 0 does this at
                // the end instead.
                this.view.setAlpha(1.0f);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte b = mode;
        RecyclerViewHolderBase viewHolderBase = item;
        ListItemAnimator itemAnimator = owner;
        ViewPropertyAnimator viewPropertyAnimator = this.animator;
        switch (b) {
            case 0:
                // A ViewPropertyAnimator belongs to its view and is reused for later animations,
                // so the listener is cleared before the view is reset and the item is reported
                // finished.
                this.animator.setListener(null);
                this.view.setAlpha(1.0f);
                itemAnimator.dispatchAnimationFinished(item);
                // The item is removed from its pending set before dispatchFinishedWhenDone checks
                // for completion.
                itemAnimator.removeAnimations.remove(item);
                itemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                viewPropertyAnimator.setListener(null);
                itemAnimator.dispatchAnimationFinished(viewHolderBase);
                itemAnimator.addAnimations.remove(viewHolderBase);
                itemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                // This only dereferences owner, which throws if owner is null; neither mode does
                // other work at start.
                this.owner.getClass();
                return;
            default:
                this.owner.getClass();
                return;
        }
    }
}
