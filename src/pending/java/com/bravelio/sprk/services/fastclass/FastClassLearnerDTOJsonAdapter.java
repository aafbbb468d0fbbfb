package com.bravelio.sprk.services.fastclass;

import unnamed.JsonAdapter;
import unnamed.JsonDataExceptions;
import unnamed.JsonWriter;
import unnamed.JsonReader3;
import unnamed.EmptySet;
import unnamed.Moshi;
import unnamed.ResourceSpec;
import unnamed.StringUtils3;
import unnamed.TypedFactory;

/**
 * Reads and writes FastClassLearnerDTO. first_name, initial and avatar are all required non-null
 * strings.
 */
public final class FastClassLearnerDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * Indices from selectName follow this order: first_name 0, initial 1, avatar 2.
     */
    public final ResourceSpec options = ResourceSpec.parse("first_name", "initial", "avatar");

    public FastClassLearnerDTOJsonAdapter(Moshi moshi) {
        // This single String adapter, looked up under "first_name", also handles initial and
        // avatar.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "first_name");
    }

    @Override
    public final Object fromJson(JsonReader3 reader) {
        reader.beginObject();
        String firstName = null;
        String initial = null;
        String avatar = null;
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    firstName = (String) this.stringAdapter.fromJson(reader);
                    if (firstName == null) {
                        // A JSON null raises unexpectedNull here. An absent key raises
                        // missingProperty after endObject.
                        throw JsonDataExceptions.unexpectedNull("first_name", "first_name", reader);
                    }
                    break;
                case 1:
                    initial = (String) this.stringAdapter.fromJson(reader);
                    if (initial == null) {
                        throw JsonDataExceptions.unexpectedNull("initial", "initial", reader);
                    }
                    break;
                case 2:
                    avatar = (String) this.stringAdapter.fromJson(reader);
                    if (avatar == null) {
                        throw JsonDataExceptions.unexpectedNull("avatar", "avatar", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        if (firstName == null) {
            throw JsonDataExceptions.missingProperty("first_name", "first_name", reader);
        }
        if (initial == null) {
            throw JsonDataExceptions.missingProperty("initial", "initial", reader);
        }
        if (avatar == null) {
            throw JsonDataExceptions.missingProperty("avatar", "avatar", reader);
        }
        return new FastClassLearnerDTO(firstName, initial, avatar);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        FastClassLearnerDTO fastClassLearnerDTO = (FastClassLearnerDTO) obj;
        if (fastClassLearnerDTO != null) {
            jsonWriter.beginObject();
            jsonWriter.name("first_name");
            this.stringAdapter.toJson(jsonWriter, fastClassLearnerDTO.first_name);
            jsonWriter.name("initial");
            this.stringAdapter.toJson(jsonWriter, fastClassLearnerDTO.initial);
            jsonWriter.name("avatar");
            this.stringAdapter.toJson(jsonWriter, fastClassLearnerDTO.avatar);
            jsonWriter.endObject();
            return;
        }
        // A null learner cannot be written directly, and the message points to nullSafe for that
        // case.
        TypedFactory.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 41 matches the literal's length: 21 + 19 for "FastClassLearnerDTO" + 1.
        return StringUtils3.buildString(41, "GeneratedJsonAdapter(FastClassLearnerDTO)");
    }
}
