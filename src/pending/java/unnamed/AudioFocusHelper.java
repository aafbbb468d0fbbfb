package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final VideoView videoView;

    public boolean pausedByFocusLoss = false;
    public boolean resumeOnFocus = false;
    public int lastFocusChange = AudioManager.AUDIOFOCUS_NONE;
    public AudioFocusRequest focusRequest;

    public AudioFocusHelper(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Does nothing unless the view handles focus and has an audio manager. resumeOnFocus is
     * cleared even with no request held; the request is kept unless abandoning is granted, so a
     * failed call can be retried.
     */
    public final void abandonFocus() {
        if (!videoView.getHandleAudioFocus() || videoView.getAudioManager() == null) {
            return;
        }

        int result;

        resumeOnFocus = false;

        if(focusRequest == null) {
            return;
        }
        result = videoView.getAudioManager().abandonAudioFocusRequest(focusRequest);
        if(AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            focusRequest = null;
        }
    }

    /**
     * Handles playback updates based on the audio focus changes and the configuration of
     * the {@link #videoView}
     *
     * @param focusChange The change of audio focus
     */
    @Override
    public final void onAudioFocusChange(int focusChange) {
        // A repeat of the last focus change is ignored, so each transition acts once.
        if (!videoView.getHandleAudioFocus() || lastFocusChange == focusChange) {
            return;
        }

        lastFocusChange = focusChange;

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                //Lost focus for an unbounded amount of time. If playing pause the playback
                if (videoView.a()) {
                    pausedByFocusLoss = true;
                    videoView.b(false);
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //Lost focus for a short amount of time. If playing pause the playback
                if (videoView.a()) {
                    pausedByFocusLoss = true;
                    videoView.b(true);
                }
                break;

            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                //Regained focus, resume if playback was interrupted
                if (resumeOnFocus || pausedByFocusLoss) {
                    videoView.d();
                    resumeOnFocus = false;
                    pausedByFocusLoss = false;
                }
        }
    }
}
