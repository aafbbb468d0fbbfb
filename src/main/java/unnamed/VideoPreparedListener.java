/*
 * Runs when a MediaPlayer finishes preparing and pushes the result into the linked
 * AspectRatioVideoView. It sets the view's current state to 2, allows pausing and seeking both
 * ways, notifies the view's own prepared listener, enables its controller and records the video
 * size. It then applies any pending seek and either starts playback or shows the controller,
 * depending on the size and the view's target state.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.bravelio.sprk.util.AspectRatioVideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AspectRatioVideoView videoView;

    public VideoPreparedListener(AspectRatioVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AspectRatioVideoView videoView = this.videoView;
        videoView.currentState = 2;
        videoView.canPause = true;
        videoView.canSeekBack = true;
        videoView.canSeekForward = true;
        // The view's own listener receives the view's mediaPlayer field rather than the argument
        // passed in here.
        MediaPlayer.OnPreparedListener onPreparedListener = videoView.onPreparedListener;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(videoView.mediaPlayer);
        }
        MediaController mediaController = videoView.mediaController;
        if (mediaController != null) {
            mediaController.setEnabled(true);
        }
        videoView.videoWidth = mediaPlayer.getVideoWidth();
        videoView.videoHeight = mediaPlayer.getVideoHeight();
        // A stored seek of 0 means no pending seek, so nothing is done in that case.
        int seekWhenPrepared = videoView.seekWhenPrepared;
        if (seekWhenPrepared != 0) {
            videoView.seekTo(seekWhenPrepared);
        }
        // With a zero width or height, the surface buffer is left unsized, but playback still
        // starts when the target state is 3.
        if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
            // Matches the surface texture's buffer to the video frame size, e.g. 1280 by 720.
            videoView.getSurfaceTexture().setDefaultBufferSize(videoView.videoWidth, videoView.videoHeight);
            if (videoView.targetState == 3) {
                videoView.start();
                MediaController mc = videoView.mediaController;
                if (mc != null) {
                    mc.show();
                }
            } else if (!videoView.isPlaying() && (seekWhenPrepared != 0 || videoView.getCurrentPosition() > 0)) {
                MediaController mc = videoView.mediaController;
                if (mc != null) {
                    mc.show(0);
                }
            }
        } else if (videoView.targetState == 3) {
            videoView.start();
        }
    }
}
