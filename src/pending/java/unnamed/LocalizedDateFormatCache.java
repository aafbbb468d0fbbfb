/*
 * Caches date Format objects in a concurrent map keyed by pattern, default time zone and locale. A
 * null locale is replaced by the default locale. The time zone is read on every call, so a change
 * of default zone produces a separate entry.
 */
package unnamed;

import java.text.Format;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalizedDateFormatCache {
    // Allocated once at class load and never stored
    static {
        new ConcurrentHashMap(7);
    }

    public final ConcurrentHashMap formatCache = new ConcurrentHashMap(7);

    public Format getDateFormat(String pattern, Locale locale) {
        TimeZone timeZone = TimeZone.getDefault();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        ArrayKey formatKey = new ArrayKey(pattern, timeZone, locale);
        ConcurrentHashMap cache = formatCache;
        Format dateFormat = (Format) cache.get(formatKey);
        if (dateFormat == null) {
            dateFormat = new DateFormatFactory(pattern, timeZone, locale);
            // If another thread stored a format under the same key first, putIfAbsent returns it
            // and this call's instance is dropped, so callers share one stored format per key.
            Format result = (Format) cache.putIfAbsent(formatKey, dateFormat);
            if (result != null) {
                dateFormat = result;
            }
        }
        return dateFormat;
    }
}
