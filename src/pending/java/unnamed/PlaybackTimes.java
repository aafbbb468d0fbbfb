/*
 * Holds a start position, an end position and a duration as longs, together with a CloseableHolder
 * of its own.
 */
package unnamed;

public final class PlaybackTimes {
    public static final PlaybackTimes UNSET;
    public final long startPositionUs;
    public final long endPositionUs;
    public final long durationUs;
    public final CloseableHolder holder;

    static {
        // UNSET has the same sentinel value in all three fields.
        PlaybackTimes playbackTimes = new PlaybackTimes(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
        UNSET = playbackTimes;
    }

    public PlaybackTimes(long startPositionUs, long endPositionUs, long durationUs) {
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        // Each instance creates its own holder with tag 2, so no two instances share one.
        this.holder = new CloseableHolder((byte) 2);
    }
}
