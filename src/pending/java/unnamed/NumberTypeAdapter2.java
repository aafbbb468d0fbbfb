/*
 * Converts JSON numbers: reading turns a null token into null and otherwise returns nextNumber,
 * while writing emits a JSON null for null and otherwise passes the number's toString text to
 * value.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter2 extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) {
        // 9 is the reader's null token
        if (jsonReader2.peek() == 9) {
            jsonReader2.nextNull();
            return null;
        }
        return jsonReader2.nextNumber();
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            jsonWriter2.nullValue();
            return;
        }
        jsonWriter2.value(number.toString());
    }
}
