/*
 * Date-format element that writes a time zone's display name for a calendar, choosing the daylight
 * or standard name from the calendar's DST offset. The constructor caches both names for the given
 * zone, locale and style, and estimateLength uses them to report the longer of the two. appendTo
 * looks the name up again for the calendar's own zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeZonePrinter implements DateFormatElement {
    public final String standardName;
    public final String daylightName;
    public final boolean padded;
    public final Locale locale;

    public TimeZonePrinter(TimeZone timeZone, Locale locale, int style) {

        this.locale = locale;
        // Any nonzero style is kept only as true, and appendTo passes 1 for it, so a style other
        // than 0 or 1 is not carried through.
        this.padded = (style != 0);


        this.standardName = DateFormatPattern.getTimeZoneName(timeZone, false, style, locale);

        this.daylightName = DateFormatPattern.getTimeZoneName(timeZone, true, style, locale);

    }

    @Override
    public final void appendTo(StringBuilder stringBuilder, Calendar calendar) {

            TimeZone timeZone = calendar.getTimeZone();
            int dstOffset = calendar.get(Calendar.DST_OFFSET);
            Locale locale = this.locale;
            boolean padded = this.padded;
            int style = (padded ? 1 : 0);

            // A zero DST offset selects the standard-time name
            if (dstOffset == 0) {
                String name = DateFormatPattern.getTimeZoneName(timeZone, false, style, locale);
                stringBuilder.append(name);
            } else {
                String name = DateFormatPattern.getTimeZoneName(timeZone, true, style, locale);
                stringBuilder.append(name);
            }


    }

    @Override
    public final int estimateLength() {
        String standardName = this.standardName;
        int len1 = standardName.length();

        String daylightName = this.daylightName;
        int len2 = daylightName.length();

        int maxLen = Math.max(len1, len2);

        return maxLen;
    }
}
