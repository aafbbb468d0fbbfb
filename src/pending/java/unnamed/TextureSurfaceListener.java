/*
 * Connects a TextureView to the BaseSurface callback. It wraps each new SurfaceTexture in a
 * Surface and reports creation, size changes and destruction to the callback. The Surface is
 * released when the texture goes away or release is called.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public final class TextureSurfaceListener extends BaseSurface implements TextureView.SurfaceTextureListener {
    public final TextureView textureView;
    public Surface surface;

    public TextureSurfaceListener(TextureView textureView, SurfaceCallback2 surfaceCallback2) {
        super(textureView, surfaceCallback2);
        this.textureView = textureView;
        // Registered in the constructor, so texture events reach this object as soon as it exists.
        textureView.setSurfaceTextureListener(this);
    }

    @Override
    public final boolean setBufferSize(int desiredWidth, int desiredHeight) {
        UnitValue unitValue;
        // Returns true only when the base class accepts the size and a SurfaceTexture already
        // exists to receive it.
        if (!super.setBufferSize(desiredWidth, desiredHeight)) {
            return false;
        }
        SurfaceTexture surfaceTexture = this.textureView.getSurfaceTexture();
        if (surfaceTexture != null) {
            surfaceTexture.setDefaultBufferSize(desiredWidth, desiredHeight);
            unitValue = UnitValue.INSTANCE;
        } else {
            unitValue = null;
        }
        return unitValue != null;
    }

    @Override
    public final Surface getSurface() {
        // Null until the texture becomes available, and null again after destruction or release.
        return this.surface;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        surfaceTexture.getClass();
        this.surface = new Surface(surfaceTexture);
        this.callback.surfaceCreated(this);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
        // The callback is told before the Surface is released, while the Surface is still valid.
        this.callback.surfaceDestroyed(this);
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        surfaceTexture.getClass();
        this.callback.surfaceChanged(this, i, i2);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        surfaceTexture.getClass();
    }

    @Override
    public final void release() {
        // Unlike texture destruction, release does not notify the callback. It unregisters this
        // object from the view and the TextureView, then frees the Surface.
        View view = this.view;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.removeOnAttachStateChangeListener(this);
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        this.textureView.setSurfaceTextureListener(null);
    }
}
