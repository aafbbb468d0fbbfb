package unnamed;

import android.media.MediaPlayer;

import com.bravelio.sprk.util.AspectRatioVideoView;

/**
 * Keeps the view's buffered percentage current.
 */
public final class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final AspectRatioVideoView videoView;

    public VideoBufferingListener(AspectRatioVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        videoView.currentBufferPercentage = percent;
    }
}
