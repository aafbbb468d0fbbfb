/*
 * Converts BigInteger values to and from JSON: reading accepts a null token or a string token
 * parsed as a BigInteger, and writing hands the value to the writer.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        // 9 marks a JSON null token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        String value = in.nextString();
        try {
            ListUtils.validate(value);
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            // A NumberFormatException is rethrown as a parsing error that names the raw text and
            // the reader's current path, with the original exception as its cause.
            throw new JsonParsingException(SensorGroupSteps.buildMessage("Failed parsing '", value, "' as BigInteger; at path ").append(in.getPath()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        out.value((BigInteger) value);
    }
}
