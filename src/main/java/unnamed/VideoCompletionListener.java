package unnamed;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.bravelio.sprk.util.AspectRatioVideoView;

/**
 * End of playback: the view is marked completed (5), its controller hidden, and the outside
 * completion listener told.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AspectRatioVideoView videoView;

    public VideoCompletionListener(AspectRatioVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        videoView.currentState = 5;
        videoView.targetState = 5;
        MediaController controller = videoView.mediaController;
        if (controller != null) {
            controller.hide();
        }
        MediaPlayer.OnCompletionListener listener = videoView.onCompletionListener;
        if (listener != null) {
            listener.onCompletion(mediaPlayer);
        }
    }
}
