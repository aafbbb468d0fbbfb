/*
 * Converts between JSON and Boolean, accepting a literal boolean, a null, or a string.
 */
package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonTokenReader jsonReader) {
        int token = jsonReader.peekToken();
        // token 9 is a JSON null, token 6 a string
        if (token == 9) {
            jsonReader.nextNull();
            return null;
        } else if (token == 6) {
            // parseBoolean ignores case and yields false for any text other than true, so "yes"
            // reads as false.
            return Boolean.parseBoolean(jsonReader.nextString());
        } else {
            return Boolean.valueOf(jsonReader.nextBoolean());
        }
    }

    @Override
    public final void write(JsonTokenWriter jsonWriter, Object value) throws IOException {
        // A non-Boolean value throws ClassCastException here.
        jsonWriter.value((Boolean) value);
    }
}
