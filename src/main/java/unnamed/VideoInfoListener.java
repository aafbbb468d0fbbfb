package unnamed;

import android.media.MediaPlayer;

import com.bravelio.sprk.util.AspectRatioVideoView;

/**
 * Player info events go to the view's outside info listener; without one they are not handled.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final AspectRatioVideoView videoView;

    public VideoInfoListener(AspectRatioVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayer.OnInfoListener listener = videoView.onInfoListener;
        return listener != null && listener.onInfo(mediaPlayer, what, extra);
    }
}
