/*
 * Drives the preview of a CodeScanner from its SurfaceHolder's lifecycle, reading and updating the
 * owner's mInitialized and mPreviewActive flags. The preview starts when the surface is created,
 * stops when it is destroyed and restarts on changes, but only once the owner is initialised.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final CodeScanner owner;

    public SurfaceCallback(CodeScanner owner) {
        this.owner = owner;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Surface surface = holder.getSurface();
        // A missing surface only marks the preview inactive; no stop call is made.
        if (surface == null) {
            this.owner.mPreviewActive = false;
        } else {
            if (this.owner.mInitialized && this.owner.mPreviewActive) {
                this.owner.stopPreviewInternal(true);
            }

            // The flag is read again after the stop above, so the restart happens only if stopping
            // cleared mPreviewActive.
            if (this.owner.mInitialized && !this.owner.mPreviewActive) {
                this.owner.startPreviewInternal(true);
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        if (this.owner.mInitialized && !this.owner.mPreviewActive) {
            this.owner.startPreviewInternal(true);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (this.owner.mInitialized && this.owner.mPreviewActive) {
            this.owner.stopPreviewInternal(true);
        }
    }
}
