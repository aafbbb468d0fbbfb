/*
 * Forwards pinch-scale gestures to the owner's viewport as a zoom about the gesture's focus point.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ZoomController owner;

    public ScaleGestureListener(ZoomController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A NaN or infinite factor returns false, which tells the detector the event was not
        // consumed, so the factor keeps accumulating.
        if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
            // A negative factor is not applied but is still reported as handled.
            if (scaleFactor >= 0.0F) {
                this.owner.viewport.zoom(scaleFactor, detector.getFocusX(), detector.getFocusY());
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
