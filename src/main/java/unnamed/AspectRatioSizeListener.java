/*
 * Copies the player's video dimensions into the AspectRatioVideoView whenever the size changes,
 * and once both are known resizes the view's surface texture buffer to match and requests a new
 * layout.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bravelio.sprk.util.AspectRatioVideoView;

public final class AspectRatioSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final AspectRatioVideoView view;

    public AspectRatioSizeListener(AspectRatioVideoView aspectRatioVideoView) {
        this.view = aspectRatioVideoView;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        AspectRatioVideoView aspectRatioVideoView = this.view;
        aspectRatioVideoView.videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        aspectRatioVideoView.videoHeight = videoHeight;
        // A zero width or height means the size is not yet known, so the buffer and layout are
        // left as they are.
        if (aspectRatioVideoView.videoWidth != 0 && videoHeight != 0) {
            aspectRatioVideoView.getSurfaceTexture().setDefaultBufferSize(aspectRatioVideoView.videoWidth, aspectRatioVideoView.videoHeight);
            aspectRatioVideoView.requestLayout();
        }
    }
}
