/*
 * Listener that brings back a view hidden by a scroll behavior when touch exploration is switched
 * on. Mode 0 handles a HideBottomViewOnScrollBehavior and slides the view up; any other mode
 * handles a HideViewOnScrollBehavior and slides it in.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationBehaviorListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final byte mode;

    public final BehaviorTarget behavior;

    public final View view;

    public TouchExplorationBehaviorListener(BehaviorTarget behaviorTarget, View view, byte b) {
        this.mode = b;
        this.behavior = behaviorTarget;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        byte b = this.mode;
        View view2 = this.view;
        BehaviorTarget behaviorTarget = this.behavior;
        switch (b) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behaviorTarget;
                // Acts only when exploration turns on and the behavior's currentState is 1.
                // Turning exploration off, or any other state, leaves the view as it is.
                if (z && hideBottomViewOnScrollBehavior.currentState == 1) {
                    hideBottomViewOnScrollBehavior.slideUp(view2);
                }
                break;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behaviorTarget;
                if (z && hideViewOnScrollBehavior.currentState == 1) {
                    hideViewOnScrollBehavior.slideIn(view2);
                }
                break;
        }
    }
}
