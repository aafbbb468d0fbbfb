/*
 * When a view's animation ends, this ends the container's transition for that view, applies the
 * stored final state when useLayerType is set, and then calls the completion callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.Objects;

public final class ViewGroupTransitionEndListener extends AnimatorListenerAdapter {
    public final boolean useLayerType;
    public final TransitionCallback endCallback;
    public final View view;
    public final ViewRef transitionRunner;
    public final ViewEntry viewState;

    public ViewGroupTransitionEndListener(ViewRef transitionRunner, final View view, final boolean useLayerType, final ViewEntry viewState, final TransitionCallback endCallback) {
        super();
        this.transitionRunner = transitionRunner;
        this.view = view;
        this.useLayerType = useLayerType;
        this.viewState = viewState;
        this.endCallback = endCallback;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // getClass serves as a null check, throwing NullPointerException for a null animator.
        animator.getClass();
        this.transitionRunner.container.endViewTransition(this.view);
        // With useLayerType false, nothing from viewState is applied to the view.
        if (this.useLayerType) {
            final ViewEntry viewState = this.viewState;
            final int finalState = viewState.finalState;
            this.view.getClass();
            ViewsAndCloseables.applyVisibility(this.view, finalState);
        }
        // The callback runs only after the transition has ended and any final state has been
        // applied.
        this.endCallback.onComplete();
        if (androidx.fragment.app.e.I(2)) {
            Objects.toString(this.viewState);
        }
    }
}
