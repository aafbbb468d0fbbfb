/*
 * Reads a JSON value as a string wrapped in JsonPrimitive2, and writes such primitives back
 * through the writer.
 */
package unnamed;

import java.io.IOException;

public class JsonPrimitiveAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 reader) {
        // Token code 9 is consumed with nextNull and read as null; any other token must be
        // readable by nextString.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new JsonPrimitive2(reader.nextString());
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        JsonPrimitive2 primitive = (JsonPrimitive2) value;
        writer.value(primitive);
    }
}
