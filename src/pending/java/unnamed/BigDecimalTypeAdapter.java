/*
 * Converts BigDecimal values to and from JSON. Writing hands the value to the writer, and reading
 * accepts either a null token or a string.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends JsonTypeAdapter {
    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        writer.value((BigDecimal) value);
    }

    @Override
    public final Object read(JsonReader2 reader) {
        // token 9 is a null value
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        try {
            return ListUtils.parseBigDecimal(text);
        } catch (NumberFormatException e) {
            // The message carries the rejected text and the reader's path, and the
            // NumberFormatException is kept as the cause.
            throw new MalformedJsonValueException(SensorGroupSteps.builderOf("Failed parsing '", text, "' as BigDecimal; at path ").append(reader.getPath()).toString(), e);
        }
    }
}
