/*
 * TypeAdapter that reads a JSON int into a new AtomicInteger and writes one back as its current
 * value.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader2 reader) {
        try {
            // A NumberFormatException from nextInt is rethrown as JsonParseException.
            return new AtomicInteger(reader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter2 writer, Object atomicInteger) throws IOException {
        writer.value(((AtomicInteger) atomicInteger).get());
    }
}
