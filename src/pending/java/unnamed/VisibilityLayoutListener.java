/*
 * Calls a visibility callback whenever a layout change happens while the watched target view is
 * visible.
 */
package unnamed;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final VisibilityCallback listener;
    public final View target;

    public VisibilityLayoutListener(VisibilityCallback listener, View target) {
        this.listener = listener;
        this.target = target;
    }

    @Override  // android.view.View$OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 0 is View.VISIBLE. The view and bounds passed in are ignored, so the callback can fire
        // on every layout pass, not only when the view first becomes visible.
        if (this.target.getVisibility() == 0) {
            this.listener.onVisible(this.target);
        }
    }
}
