/*
 * Converts between a JSON array of ints and an AtomicIntegerArray, element by element and in
 * order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader2 reader) {
        // Values go into a list first because the array length is unknown until endArray. An empty
        // JSON array gives a length-0 AtomicIntegerArray. A non-int element raises
        // JsonParseException.
        ArrayList<Integer> arrayList = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(reader.nextInt()));
            } catch (NumberFormatException e) {
                throw new JsonParseException(e);
            }
        }
        reader.endArray();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, arrayList.get(i).intValue());
        }
        return atomicIntegerArray;
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter2 writer, Object atomicIntegerArray) throws IOException {
        AtomicIntegerArray atomicIntegerArray2 = (AtomicIntegerArray) atomicIntegerArray;
        writer.beginArray();
        // Each slot is read separately with get(i), so an update made while writing can produce a
        // mix of old and new values.
        int length = atomicIntegerArray2.length();
        for (int i = 0; i < length; i++) {
            writer.value(atomicIntegerArray2.get(i));
        }
        writer.endArray();
    }
}
