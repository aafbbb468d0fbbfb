/*
 * Handles media player errors for a video view. It sets the view's current and target playback
 * states to -1, hides its media controller, then offers the error to the view's own error
 * listener. Only when that listener is absent or returns false, and the view is attached to a
 * window, does it show a dialog that cannot be cancelled and whose button calls the view's
 * completion listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.widget.MediaController;

import com.bravelio.sprk.util.AspectRatioVideoView;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final AspectRatioVideoView videoView;

    public VideoErrorListener(AspectRatioVideoView aspectRatioVideoView) {
        this.videoView = aspectRatioVideoView;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        int messageId;
        AspectRatioVideoView aspectRatioVideoView = this.videoView;
        aspectRatioVideoView.currentState = -1;
        aspectRatioVideoView.targetState = -1;
        MediaController mediaController = aspectRatioVideoView.mediaController;
        if (mediaController != null) {
            mediaController.hide();
        }
        MediaPlayer.OnErrorListener onErrorListener = aspectRatioVideoView.onErrorListener;
        // A registered listener that returns true has handled the error itself, so no dialog is
        // shown.
        if (onErrorListener == null || !onErrorListener.onError(aspectRatioVideoView.mediaPlayer, what, extra)) {
            // A null window token means the view is not attached to a window, so a dialog cannot
            // be shown.
            if (aspectRatioVideoView.getWindowToken() != null) {
                aspectRatioVideoView.getContext().getResources();
                // 200 is MediaPlayer's code for media not valid for progressive playback; every
                // other code gets the generic message.
                if (what == 200) {
                    messageId = android.R.string.VideoView_error_text_invalid_progressive_playback;
                } else {
                    messageId = android.R.string.VideoView_error_text_unknown;
                }
                new AlertDialog.Builder(aspectRatioVideoView.getContext()).setMessage(messageId).setPositiveButton(android.R.string.VideoView_error_button, (dialog, which) -> {
                    // The button runs the user's completion listener as if playback had ended.
                    if (aspectRatioVideoView.onCompletionListener != null) {
                        aspectRatioVideoView.onCompletionListener.onCompletion(aspectRatioVideoView.mediaPlayer);
                    }
                }).setCancelable(false).show();
            }
        }
        // Returning true tells MediaPlayer the error was handled, so it does not call the
        // completion listener on its own.
        return true;
    }
}
