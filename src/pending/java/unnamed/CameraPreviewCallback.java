/*
 * Passes camera preview frames to a scanning worker. A frame is forwarded only when all of these
 * hold: the owning CodeScanner is started, it is not paused, its state is not 3, its config
 * exists, the decode state is 2, and the viewfinder frame is at least 1x1. Each accepted frame is
 * wrapped in a FrameTask with the current camera geometry and placed in a single slot under the
 * callback's lock, then one waiting thread is notified.
 */
package unnamed;

import android.hardware.Camera;

public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public final CodeScanner owner;

    public CameraPreviewCallback(CodeScanner codeScanner) {
        this.owner = codeScanner;
    }

    @Override
    public final void onPreviewFrame(byte[] bArr, Camera camera) {
        // A null byte array is dropped, as is any frame that arrives while the scanner is stopped,
        // paused or in state 3.
        if (this.owner.started && !this.owner.paused && this.owner.state != 3 && bArr != null) {
            CameraConfig cameraConfig = this.owner.config;
            if (cameraConfig != null) {
                PreviewCallback previewCallback = cameraConfig.previewCallback;
                // This read is made without the lock; it only filters frames early, and the check
                // is repeated inside the synchronized block.
                if (previewCallback.scanState == 2) {
                    Rect frameRect = this.owner.viewfinder.getFrameRect();
                    // A rect narrower or shorter than 1 pixel, for example right == left, yields
                    // no task.
                    if (frameRect != null && frameRect.right - frameRect.left >= 1 && frameRect.bottom - frameRect.top >= 1) {
                        FrameTask frameTask = new FrameTask(bArr, cameraConfig.previewSize, cameraConfig.pictureSize, cameraConfig.videoSize, frameRect, cameraConfig.rotation, cameraConfig.isFrontFacing);
                        synchronized (previewCallback.lock) {
                            // State 5 is rechecked under the lock because it may have changed
                            // since the unlocked read. In that state the frame is discarded.
                            if (previewCallback.scanState != 5) {
                                // The slot holds one frame, so a frame not yet taken by the worker
                                // is replaced by the newest one.
                                previewCallback.state = frameTask;
                                previewCallback.lock.notify();
                            }
                        }
                    }
                }
            }
        }
    }
}
