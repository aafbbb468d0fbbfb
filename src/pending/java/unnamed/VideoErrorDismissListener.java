/*
 * A dialog button handler that, when clicked, calls the video view's completion listener with the
 * view's current MediaPlayer.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaPlayer;

public final class VideoErrorDismissListener implements DialogInterface.OnClickListener {
    public final VideoErrorListener errorListener;

    public VideoErrorDismissListener(VideoErrorListener videoErrorListener) {
        this.errorListener = videoErrorListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VideoPlayerView videoView = this.errorListener.videoView;
        MediaPlayer.OnCompletionListener onCompletionListener = videoView.completionListener;
        // Without a completion listener the click does nothing. The player is passed as stored,
        // with no null check.
        if (onCompletionListener != null) {
            MediaPlayer mediaPlayer = videoView.mediaPlayer;
            onCompletionListener.onCompletion(mediaPlayer);
        }
    }
}
