/*
 * Adapter that maps an AtomicBoolean to a plain JSON boolean: read wraps the next boolean token in
 * a new AtomicBoolean, and write emits the current value.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import com.squareup.moshi.JsonWriter;

public class AtomicBooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object atomicBoolean) throws IOException {
        jsonWriter.value(((AtomicBoolean) atomicBoolean).get());
    }
}
