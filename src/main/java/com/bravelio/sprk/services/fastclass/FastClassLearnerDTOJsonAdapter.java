/*
 * Reads and writes a learner as a JSON object with three string keys, first_name, initial and
 * avatar, all required and non-null. fromJson collects each recognised value into a local and
 * skips unknown members. After closing the object it checks that all three arrived, then builds
 * FastClassLearnerDTO. toJson writes the three keys in a fixed order. One String adapter from
 * Moshi handles every field.
 */
package com.bravelio.sprk.services.fastclass;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FastClassLearnerDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * Index 0 is first_name, 1 initial and 2 avatar, matching the case numbers in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("first_name", "initial", "avatar");

    public FastClassLearnerDTOJsonAdapter(Moshi moshi) {
        // Although it is requested with the "first_name" label, this one adapter is also used for
        // initial and avatar.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "first_name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String firstName = null;
        String initial = null;
        String avatar = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Skipping both the unknown name and its value lets parsing continue past extra
                // keys in the payload.
                case -1:
                    // unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    firstName = (String) this.stringAdapter.fromJson(reader);
                    // A present key holding JSON null is rejected at once, the same way in every
                    // case below.
                    if (firstName == null) {
                        throw Util.unexpectedNull("first_name", "first_name", reader);
                    }
                    break;
                case 1:
                    initial = (String) this.stringAdapter.fromJson(reader);
                    if (initial == null) {
                        throw Util.unexpectedNull("initial", "initial", reader);
                    }
                    break;
                case 2:
                    avatar = (String) this.stringAdapter.fromJson(reader);
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run after endObject; for example {"first_name":"Ann","initial":"B"} reads
        // cleanly and then fails here on avatar.
        if (firstName == null) {
            throw Util.missingProperty("first_name", "first_name", reader);
        }
        if (initial == null) {
            throw Util.missingProperty("initial", "initial", reader);
        }
        if (avatar == null) {
            throw Util.missingProperty("avatar", "avatar", reader);
        }
        // Arguments go in the order first name, initial, avatar, matching the fields written by
        // toJson.
        return new FastClassLearnerDTO(firstName, initial, avatar);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FastClassLearnerDTO fastClassLearnerDTO = (FastClassLearnerDTO) obj;
        // A null learner throws NullPointerException rather than producing JSON null.
        if (fastClassLearnerDTO != null) {
            jsonWriter.beginObject();
            jsonWriter.name("first_name");
            this.stringAdapter.toJson(jsonWriter, fastClassLearnerDTO.firstName);
            jsonWriter.name("initial");
            this.stringAdapter.toJson(jsonWriter, fastClassLearnerDTO.initial);
            jsonWriter.name("avatar");
            this.stringAdapter.toJson(jsonWriter, fastClassLearnerDTO.avatar);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FastClassLearnerDTO)";
    }
}
