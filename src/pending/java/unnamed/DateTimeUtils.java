package unnamed;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DateTimeUtils {

    public static final AtomicReference sharedReference = new AtomicReference<>();

    //-----------------------------------------------------------------------
    /**
     * If the specified chronology is null, returns the default.
     *
     * @param chronology  the chronology to check
     * @return the checked non-null chronology
     */
    public static final Chronology checkChronology(Chronology chronology) {
        return (chronology != null ? chronology : Chronologies.getDefaultInstance());
    }

    //-----------------------------------------------------------------------
    /**
     * Gets a suitable DateFormatSymbols instance for the locale.
     * This method tries DateFormatSymbols.getInstance(Locale) via reflection.
     * If this fails, it uses the DateFormatSymbols constructor.
     *
     * @param locale the locale to use, not null
     * @return the DateFormatSymbols instance, never null
     */
    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        // If the reflective lookup or call fails with any exception, symbols are built with the
        // constructor for the same locale.
        try {
            Method method = DateFormatSymbols.class.getMethod("getInstance", new Class[] {Locale.class});
            return (DateFormatSymbols) method.invoke(null, new Object[] {locale});
        } catch (Exception ex) {
            return new DateFormatSymbols(locale);
        }
    }

    //-----------------------------------------------------------------------
    /**
     * Puts the zone parsed from an id into a map under the given key.
     * Ids that fail to parse are skipped.
     *
     * @param map  the map to populate
     * @param id  the key to put the zone under
     * @param id2  the id to attempt to use
     */
    public static void putParsedValue(LinkedHashMap map, String id, String id2) {
        // If forId throws a RuntimeException, nothing is put. Existing entries and their
        // LinkedHashMap order are kept. Putting an existing key replaces its value but keeps the
        // key's original position.
        try {
            map.put(id, DateTimeZone.forId(id2));
        } catch (RuntimeException ex) {
            // Ignore
        }
    }

}
