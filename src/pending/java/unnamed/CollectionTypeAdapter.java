/*
 * Reads and writes a JSON array whose elements are each handled by a separate element adapter,
 * using Moshi's reader and writer. Reading opens the array, decodes elements until hasNext turns
 * false, adds each one to a fresh collection and closes the array. Writing opens the array, writes
 * every element of the given collection in iteration order and then closes the array through
 * StreamJsonWriter. Reading and writing follow the same steps for every kind. The kind only
 * matters when createCollection picks the collection type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

// Kind 0 reads into a list; any other kind reads into an insertion-ordered set.
public final class CollectionTypeAdapter extends JsonAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory((byte) 3);
    public final byte kind;
    public final JsonAdapter elementAdapter;

    public CollectionTypeAdapter(JsonAdapter typeAdapter, byte kind) {
        this.kind = kind;
        this.elementAdapter = typeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader3) {
        byte currentKind = kind;
        JsonAdapter jsonAdapter = elementAdapter;
        // Both branches run the same steps, so the result type depends only on what
        // createCollection builds for the kind.
        switch (currentKind) {
            case 0:
                Collection collection = (Collection) createCollection();
                jsonReader3.beginArray();
                while (jsonReader3.hasNext()) {
                    // In the set kind, an element equal to an earlier one is dropped, so the JSON
                    // array [1,1,2] reads as two entries while kind 0 keeps all three.
                    collection.add(jsonAdapter.read(jsonReader3));
                }
                jsonReader3.endArray();
                return collection;
            default:
                Collection collection2 = (Collection) createCollection();
                jsonReader3.beginArray();
                while (jsonReader3.hasNext()) {
                    collection2.add(jsonAdapter.read(jsonReader3));
                }
                jsonReader3.endArray();
                return collection2;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        byte currentKind = kind;
        JsonAdapter jsonAdapter = elementAdapter;
        switch (currentKind) {
            case 0:
                Collection collection = (Collection) value;
                jsonWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    jsonAdapter.write(jsonWriter, it.next());
                }
                // The array is closed through closeScope rather than endArray, so the writer
                // passed in must be a StreamJsonWriter or the cast throws ClassCastException.
                StreamJsonWriter streamWriter = (StreamJsonWriter) jsonWriter;
                streamWriter.closeScope(1, 2, ']');
                return;
            default:
                Collection collection2 = (Collection) value;
                jsonWriter.beginArray();
                Iterator it2 = collection2.iterator();
                while (it2.hasNext()) {
                    jsonAdapter.write(jsonWriter, it2.next());
                }
                StreamJsonWriter streamWriter2 = (StreamJsonWriter) jsonWriter;
                streamWriter2.closeScope(1, 2, ']');
                return;
        }
    }

    /**
     * A new empty collection is built on every call, so two reads never share a result.
     */
    public final Collection createCollection() {
        switch (kind) {
            case 0:
                return new ArrayList();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final String toString() {
        return elementAdapter + ".collection()";
    }
}
