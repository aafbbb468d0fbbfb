/*
 * Reads a JSON value as a string, keeping null as null and turning a boolean into "true" or
 * "false"; writes the value back as a JSON string.
 */
package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;

public class NullableStringAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        // 9 is the null token, 8 the boolean token
        int token = jsonReader.peek();
        if (token == 9) {
            jsonReader.nextNull();
            return null;
        } else if (token == 8) {
            return Boolean.toString(jsonReader.nextBoolean());
        } else {
            return jsonReader.nextString();
        }

    }

    @Override
    public final void write(JsonWriter jsonWriter, Object s) throws IOException {
        // The cast makes a non-String value fail with ClassCastException.
        jsonWriter.value((String) s);
    }
}
