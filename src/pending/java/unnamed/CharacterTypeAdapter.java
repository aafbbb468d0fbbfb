/*
 * Converts a JSON string of exactly one character to a Character and back, and passes JSON null
 * through as null in both directions.
 */
package unnamed;

import java.io.IOException;

public class CharacterTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        // peek() reports a null value as 9
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            String s = in.nextString();
            // Any other length fails, including the empty string; for "ab", the error message
            // holds the text and the reader's current path.
            if (s.length() != 1) {
                throw new JsonReadException(
                        SensorGroupSteps.concatToBuilder("Expecting character, got: ", s, "").append(in.getPath()).toString());
            } else {
                return s.charAt(0);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        Character character = (Character) value;
        out.value(character == null ? null : String.valueOf(character));
    }
}
