/*
 * Converts java.util.Date values to and from JSON strings in UTC with a US locale. convert and
 * deserialize delegate to formatDate and parseDate. Those two are synchronized because they share
 * SimpleDateFormat instances, which are not thread-safe.
 */
package unnamed;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateSerializer implements ValueConverter, ObjectDeserializer {

    public final SimpleDateFormat dateFormat;
    private SimpleDateFormat outputFormat;

    /**
     * With a custom pattern, the same formatter is used for both reading and writing.
     */
    public DateSerializer(String dateFormat) {
        this.dateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.outputFormat = this.dateFormat;
    }

    public DateSerializer() {
        this("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        // Writing keeps only three fraction digits of real milliseconds, while parsing uses the
        // six-digit pattern.
        outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final JsonElement convert(Object src, Type typeOfSrc, SerializationContext context) {
        return formatDate((Date) src);
    }

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, SerializationContext context) {
        return parseDate(json);
    }

    public final synchronized Date parseDate(JsonElement json) {
        try {
            String dateString = json.getAsString();
            // When both a '.' and a 'Z' appear, everything from the last '.' onward is replaced,
            // so a suffix like .123456Z becomes .000000Z and the value drops to whole seconds.
            // Other strings are parsed unchanged and become an IllegalArgumentException if they
            // don't match.
            int lastPeriod = dateString.lastIndexOf('.');
            int lastZ = dateString.lastIndexOf('Z');
            if (lastPeriod != -1 && lastZ != -1) {
                dateString = dateString.substring(0, lastPeriod) + ".000000Z";
            }
            return dateFormat.parse(dateString);
        } catch (ParseException | IndexOutOfBoundsException | NullPointerException e) {
            // Unparseable input is reported to the caller
            throw new IllegalArgumentException("Unparseable date", e);
        }
    }

    /**
     * By default milliseconds are written as six fraction digits, e.g. 123 ms becomes ".123000".
     */
    public final synchronized JsonPrimitive formatDate(Date date) {
        return new JsonPrimitive(outputFormat.format(date));
    }
}
