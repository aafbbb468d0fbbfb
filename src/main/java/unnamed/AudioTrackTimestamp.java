package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/** Holds an {@link AudioTrack} together with an {@link AudioTimestamp} and position values. */
public final class AudioTrackTimestamp {

    public long lastPlayheadTime;
    public long lastFramePosition;
    public long framePositionOffset;

    public final AudioTrack audioTrack;
    public final AudioTimestamp timestamp;

    public AudioTrackTimestamp(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        timestamp = new AudioTimestamp();
    }
}
