/*
 * Connects a SurfaceView's holder events to a SurfaceCallback2. The constructor registers this
 * object with the view's holder, each holder event is passed to the callback with this target, and
 * release undoes the registration and the listeners on targetView.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public final class SurfaceTarget extends BaseSurface implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;

    public SurfaceTarget(SurfaceView surfaceView, SurfaceCallback2 surfaceCallback2) {
        super(surfaceView, surfaceCallback2);
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(this);
    }

    /**
     * Only width and height are forwarded; the pixel format is dropped.
     */
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        callback.onSurfaceChanged(this, i2, i3);
    }

    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        callback.onSurfaceCreated(this);
    }

    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        callback.onSurfaceDestroyed(this);
    }

    /**
     * Asks the holder each time, so the result follows surface recreation.
     */
    public final Surface getSurface() {
        return this.surfaceView.getHolder().getSurface();
    }

    /**
     * Removes this from targetView's global-layout and attach-state listeners, then unregisters it
     * from the holder so no further surface events arrive.
     */
    public final void release() {
        View view = targetView;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.removeOnAttachStateChangeListener(this);
        this.surfaceView.getHolder().removeCallback(this);
    }
}
