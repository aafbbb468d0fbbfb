/*
 * Pairs a media text Cue with a start time and an end time, all stored exactly as given.
 */
package unnamed;

import androidx.media3.common.text.Cue;

public final class TimeSpan {
    public final Cue source;
    public final long startTime;
    public final long endTime;

    public TimeSpan(Cue source, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
