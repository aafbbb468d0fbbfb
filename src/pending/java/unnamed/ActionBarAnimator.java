/*
 * Runnable that moves the action bar's top view of an ActionBarOverlayLayout. Tag 0 slides it back
 * to translationY 0, so it is fully visible. Any other tag slides it up by its own height, moving
 * it off the top edge.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimator implements Runnable {
    public final byte tag;
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimator(ActionBarOverlayLayout actionBarOverlayLayout, byte b) {
        this.tag = b;
        this.layout = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.tag;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (b) {
            case 0:
                // Halts the layout's current hide-offset animations first, so the new animation
                // does not run alongside an older one.
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                // The animator is kept in mCurrentActionBarTopAnimator and is given the layout's
                // top animator listener.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
            default:
                actionBarOverlayLayout.haltActionBarHideOffsetAnimations();
                // The height is read when run executes, so the offset matches the bar's laid-out
                // size at that moment.
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = actionBarOverlayLayout.mActionBarTop.animate().translationY(-actionBarOverlayLayout.mActionBarTop.getHeight()).setListener(actionBarOverlayLayout.mTopAnimatorListener);
                return;
        }
    }
}
