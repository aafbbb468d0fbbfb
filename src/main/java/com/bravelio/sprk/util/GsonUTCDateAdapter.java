package com.bravelio.sprk.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses incoming timestamps by replacing their fractional seconds with zeros, so the length of that part does not matter.
 * Falls back to the current date when parsing fails.
 * Serializes according to the configured format (by default milliseconds padded to six fractional digits, e.g. '2020-01-01T00:00:00.123000Z') in UTC.
 */
public class GsonUTCDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private static final String DATE_SUFFIX = ".000000Z";
    private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
    private static final String DEFAULT_OUTPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'";

    /**
     * SimpleDateFormat keeps parse state in the instance, so serialize and deserialize are
     * synchronized to share these formatters across threads.
     */
    private final DateFormat dateFormat;
    private final DateFormat outputFormat;

    public GsonUTCDateAdapter() {
        // Locale.US keeps digits and symbols independent of the device locale.
        dateFormat = new SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        outputFormat = new SimpleDateFormat(DEFAULT_OUTPUT_FORMAT, Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public GsonUTCDateAdapter(String dateFormat) {
        this.dateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.outputFormat = this.dateFormat;
    }

    @Override
    public synchronized JsonElement serialize(final Date date, final Type type, final JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(outputFormat.format(date));
    }

    @Override
    public synchronized Date deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
        try {
            String dateString = jsonElement.getAsString();

            int startIndex = dateString.lastIndexOf('.');
            int endIndex = dateString.lastIndexOf('Z');

            if (startIndex != -1 && endIndex != -1) {
                // Everything from the last '.' on is replaced, so a value ending in ":30.5Z"
                // becomes one ending in ":30.000000Z". The parsed result has whole-second
                // precision.
                dateString = dateString.substring(0, startIndex) + DATE_SUFFIX;
            }

            return dateFormat.parse(dateString);
        } catch (final ParseException | IndexOutOfBoundsException | NullPointerException e) {
            // Unparsable or null input gives the current time instead of an error.
            return new Date();
        }
    }

}
