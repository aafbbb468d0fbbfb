/*
 * Runs one of two CodeScanner actions, chosen by mode. Mode 0 is one autofocus tick, which
 * restarts autofocus when needed and schedules the next tick; any other mode stops a running
 * preview.
 */
package unnamed;

import android.hardware.Camera;

public final class CodeScannerRunnable implements Runnable {
    public final byte mode;
    public final CodeScanner owner;

    public CodeScannerRunnable(CodeScanner codeScanner, byte mode) {
        this.mode = mode;
        this.owner = codeScanner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CodeScanner codeScanner = this.owner;
                // Cleared first, so a later tick can be scheduled even when this one returns
                // early.
                codeScanner.focusPending = false;
                // A cycle does anything only if focus is requested, preview is running, the camera
                // is ready, autofocus is supported and autofocus is enabled.
                if (codeScanner.focusState == 1 && codeScanner.previewRunning) {
                    if (codeScanner.cameraReady) {
                        CameraConfig cameraConfig = codeScanner.cameraConfig;
                        if (cameraConfig != null && cameraConfig.autoFocusSupported) {
                            if (codeScanner.autoFocusEnabled) {
                                // While a previous autofocus is still running, up to two ticks
                                // just count. With retries at 0, two ticks raise it to 1 then 2,
                                // and the third tick cancels and restarts autofocus, resetting
                                // retries to 0.
                                if (codeScanner.autoFocusInProgress && codeScanner.focusRetries < 2) {
                                    codeScanner.focusRetries++;
                                } else {
                                    try {
                                        Camera camera = cameraConfig.camera;
                                        // Cancelling first drops any pending focus before a new
                                        // autofocus request is made.
                                        camera.cancelAutoFocus();
                                        camera.autoFocus(codeScanner.autoFocusCallback);
                                        codeScanner.focusRetries = 0;
                                        codeScanner.autoFocusInProgress = true;
                                    } catch (Exception e) {
                                        // Marked as not running, so the next tick tries to start
                                        // autofocus again instead of counting retries.
                                        codeScanner.autoFocusInProgress = false;
                                    }
                                }
                                // Only reached with autofocus enabled; every earlier return skips
                                // this, so the tick chain stops until something schedules it
                                // again.
                                codeScanner.scheduleNextFocus();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                CodeScanner scanner = this.owner;
                if (scanner.previewRunning && scanner.cameraReady) {
                    // Unregisters the surface callback before stopping the preview; nothing
                    // happens unless the preview is running and the camera is ready.
                    scanner.surfaceHolder.removeCallback(scanner.surfaceCallback);
                    scanner.stopPreview(false);
                    return;
                }
                return;
        }
    }
}
