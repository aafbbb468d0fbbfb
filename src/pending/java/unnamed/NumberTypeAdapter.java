/*
 * Reads JSON numbers according to a stored policy and writes any Number as is; FACTORY wraps an
 * instance that has policy 2.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
    public static final NumberAdapterFactory FACTORY;
    public final int policy;

    static {
        FACTORY = new NumberAdapterFactory(new NumberTypeAdapter(2), (byte) 0);
    }

    public NumberTypeAdapter(int i) {
        this.policy = i;
    }

    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader2 jsonReader2) throws JsonReadException {
        int token = jsonReader2.peek();
        int kind = SensorGroupSteps.ordinalOf(token);
        // Kinds 5 and 6 from SensorGroupSteps.ordinalOf go to ViewsAndCloseables.readNumber with
        // this policy, kind 8 consumes a null and yields null, and any other token throws with its
        // name and the reader path.
        if (kind == 5 || kind == 6) {
            return ViewsAndCloseables.readNumber(this.policy, jsonReader2);
        }
        if (kind == 8) {
            jsonReader2.nextNull();
            return null;
        }
        throw new JsonParseException("Expecting number, got: " + CommonHelpers.nameOf(token) + "; at path " + jsonReader2.getPath());
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        jsonWriter2.value((Number) obj);
    }
}
