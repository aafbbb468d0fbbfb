/*
 * Drives an ExoMedia VideoView's surface. release turns off keep-screen-on, and applyScaledSize
 * pushes a rotation and a size scaled by pixel ratio to the surface and to the aspect-ratio
 * layout.
 */
package unnamed;

import android.util.Size;
import android.view.View;

import com.devbrackets.android.exomedia.core.video.layout.AspectRatioLayout;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

public final class VideoSurfaceController {
    public final VideoView videoView;
    
    public VideoSurfaceController(final VideoView videoView) {
        this.videoView = videoView;
    }
    
    public final void release() {
        this.videoView.setKeepScreenOn(false);
        this.videoView.e(false);
    }
    
    public final void applyScaledSize(final int width, final int height, final int rotation, final float pixelRatio) {
        final BaseSurface surfaceEnvelope = (BaseSurface)this.videoView.getSurfaceEnvelope();
        final View view = surfaceEnvelope.surfaceView;
        final SurfaceCallback2 callback = surfaceEnvelope.callback;
        final int baseRotation = surfaceEnvelope.baseRotation;
        surfaceEnvelope.videoRotation = rotation;
        // The rotation is added to the surface's base rotation and wraps at 360: base 90 plus 270
        // gives 0.
        callback.applyRotation(view, (baseRotation + rotation) % 360);
        // Only the width is scaled: 1280 at ratio 1.5 gives 1920, and the height stays as passed.
        final int scaledWidth = (int)(width * pixelRatio);
        ((BaseSurface)this.videoView.getSurfaceEnvelope()).setVideoSize(scaledWidth, height);
        final AspectRatioLayout aspectRatioLayout = this.videoView.getAspectRatioLayout();
        aspectRatioLayout.D = new Size(scaledWidth, height);
        // Outside a layout pass, the new size only takes effect after a fresh measure, so a layout
        // is requested; during a pass no new request is made.
        if (!aspectRatioLayout.isInLayout()) {
            aspectRatioLayout.requestLayout();
        }
    }
}
