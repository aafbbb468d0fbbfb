/*
 * Reads the popup, handler and delayed task from the shared PopupHost on every event, so it always
 * acts on the host's current values.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupHost popupManagerHost;

    public PopupTouchListener(PopupHost popupHost) {
        this.popupManagerHost = popupHost;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        PopupHost host = this.popupManagerHost;
        PopupDelayedTask delayedTask = host.delayedTask;
        Handler handler = host.handler;
        PopupWindow popupWindow = host.popupWindow;
        int action = motionEvent.getAction();
        // Coordinates are truncated to int and compared with the popup's size, so a press at x
        // equal to the width counts as outside.
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // a press inside the showing popup schedules the task, a release cancels it
        if (action == MotionEvent.ACTION_DOWN && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
            // The task runs 250 ms after the press unless an ACTION_UP removes it first.
            handler.postDelayed(delayedTask, 250L);
        } else if (action == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(delayedTask);
        }
        // Returns false so the event is never consumed and the view's own touch handling still
        // runs.
        return false;
    }
}
