/*
 * Pairs a time zone with its daylight-saving offset in milliseconds, or zero when daylight time is
 * not in effect.
 */
package unnamed;

import java.util.TimeZone;

public final class TimeZoneInfo {
  public final TimeZone timeZone;
  public final int dstOffset;

  public TimeZoneInfo(TimeZone tz, boolean inDaylight) {
    timeZone = tz;
    dstOffset = inDaylight ? tz.getDSTSavings() : 0;
  }
}
