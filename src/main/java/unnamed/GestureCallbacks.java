/*
 * Declares callbacks for touch gestures: each receives a MotionEvent, pointer changes also get a
 * pointer count, and a fling gets two events.
 */
package unnamed;

import android.view.MotionEvent;

public interface GestureCallbacks {

    void onDown(MotionEvent motionEvent);
    void onShowPress(MotionEvent motionEvent);
    void onPointerDown(MotionEvent motionEvent, int pointerCount);
    void onPointerUp(MotionEvent motionEvent, int pointerCount);
    void onLongPress(MotionEvent motionEvent);
    void onFling(MotionEvent e1, MotionEvent e2);
    void onSingleTapUp(MotionEvent motionEvent);
    void onDoubleTap(MotionEvent motionEvent);
}
