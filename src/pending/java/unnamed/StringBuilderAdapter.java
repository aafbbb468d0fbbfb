/*
 * JSON type adapter for StringBuilder. Reading turns a string token into a new builder and a null
 * token into null, and writing emits the builder's text, or null when the value is null.
 */
package unnamed;

import java.io.IOException;

public class StringBuilderAdapter extends BaseTypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        // Token code 9 marks a JSON null.
        if (in.peekToken() == 9) {
            in.skipNull();
            return null;
        }
        return new StringBuilder(in.nextString());
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        StringBuilder value2 = (StringBuilder) value;
        out.value(value2 == null ? null : value2.toString());
    }
}
