/*
 * Immutable snapshot of a copied segment list with its start time, its duration and a derived end
 * time.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class TimedSegments {
  public final ImmutableList segments;

  public final long startTime;

  public final long endTime;

  public final long duration;

  public TimedSegments(final List segments, final long startTime, final long duration) {
    this.segments = ImmutableList.copyOf(segments);
    this.startTime = startTime;
    this.duration = duration;
    // endTime is startTime + duration, for example 100 + 50 = 150, unless either input is the
    // sentinel -9223372036854775807, in which case endTime is that sentinel too.
    this.endTime = startTime != -9223372036854775807L && duration != -9223372036854775807L ? startTime + duration : -9223372036854775807L;
  }
}
