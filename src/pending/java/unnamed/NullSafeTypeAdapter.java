/*
 * Wraps a delegate adapter so JSON nulls are handled here. Reading a null token yields null
 * without calling the delegate, and writing null emits a JSON null. Every other value passes to
 * the delegate.
 */
package unnamed;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NullSafeTypeAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) {
        // 9 is the peeked token for a JSON null
        if (jsonReader.peek() != 9) {
            return delegate.read(jsonReader);
        } else {
            // Consumes the null token so the reader moves past it.
            jsonReader.nextNull();
            return null;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            delegate.write(jsonWriter, obj);
        }
    }

    @Override
    public final String toString() {
        return delegate + ".nullSafe()";
    }

    public NullSafeTypeAdapter(JsonAdapter jsonAdapter) {
        delegate = jsonAdapter;
    }
}
