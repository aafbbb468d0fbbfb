/*
 * Serves two kinds of TextureView owner with one SurfaceTextureListener, chosen by mode: 0 means
 * target is an EditorCameraFragment, any other value an AspectRatioVideoView. For the camera,
 * texture availability opens the camera at the texture size and size changes re-apply a preview
 * transform. For video, availability wraps the texture in a Surface stored on the view and opens
 * the video, destruction tears that surface and the player down, and size changes resume a player
 * meant to be playing. Every callback casts target by mode, so a mode that does not match the
 * target's type throws ClassCastException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.util.AspectRatioVideoView;
import com.bravelio.sprk.widget.AutoFitTextureView;

public final class TextureListener implements TextureView.SurfaceTextureListener {

    /**
     * Fixed at construction; selects how target is cast in every callback.
     */
    public final byte mode;
    public final Object target;

    private final void onTextureReleased(SurfaceTexture texture) {
    }

    public TextureListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        switch (mode) {
            case 0:
                EditorCameraFragment fragment = (EditorCameraFragment) this.target;
                SparseIntArray orientations = EditorCameraFragment.orientationsSensor90;
                // width and height are the texture's current size in pixels, handed straight to
                // the camera opening logic.
                fragment.openCamera(width, height);
                break;
            default:
                AspectRatioVideoView videoView = (AspectRatioVideoView) this.target;
                // This Surface is the one onSurfaceTextureDestroyed later releases and clears.
                videoView.surface = new Surface(surface);
                videoView.openVideo();
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        switch (mode) {
            case 0:
                // Returning true lets the TextureView release the SurfaceTexture itself; nothing
                // here keeps rendering into it.
                return true;
            default:
                AspectRatioVideoView videoView = (AspectRatioVideoView) this.target;
                Surface videoSurface = videoView.surface;
                // The null check plus clearing the field make a repeated teardown skip the release
                // instead of releasing twice.
                if (videoSurface != null) {
                    videoSurface.release();
                    videoView.surface = null;
                }

                MediaController controller = videoView.mediaController;
                if (controller != null) {
                    controller.hide();
                }

                videoView.release(true);
                return true;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        switch (mode) {
            case 0:
                EditorCameraFragment fragment = (EditorCameraFragment) this.target;
                SparseIntArray orientations = EditorCameraFragment.orientationsSensor90;
                AutoFitTextureView textureView = fragment.textureView;
                Size previewSize = fragment.previewSize;
                TransformConfigurer configurer = new TransformConfigurer(fragment, width, height);
                // The transform is skipped while either the texture view or the preview size is
                // still null.
                if (textureView != null && previewSize != null) {
                    configurer.apply(textureView, previewSize);
                }
                break;
            default:
                AspectRatioVideoView videoView = (AspectRatioVideoView) this.target;
                // State 3 marks a player that should be playing.
                boolean isPlaying = videoView.currentState == 3;
                // A zero or negative dimension never restarts playback.
                boolean hasValidSize = width > 0 && height > 0;
                if (videoView.mediaPlayer != null && isPlaying && hasValidSize) {
                    int seekPosition = videoView.seekWhenPrepared;
                    // Zero means no pending seek. Example: seekWhenPrepared 1500 seeks to 1500 and
                    // then starts; 0 starts from the current position.
                    if (seekPosition != 0) {
                        videoView.seekTo(seekPosition);
                    }

                    videoView.start();
                }
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
