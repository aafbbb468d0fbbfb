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
 * Reads and writes FastClassTokenDTO. token and kind are required and may not be JSON null.
 */
public final class FastClassTokenDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * selectName returns 0 for token and 1 for kind in this order, matching the switch cases.
     */
    public final ResourceSpec options = ResourceSpec.parse("token", "kind");

    public FastClassTokenDTOJsonAdapter(Moshi moshi) {
        // Shared by token and kind despite the "token" name argument.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public final Object fromJson(JsonReader3 reader) {
        reader.beginObject();
        String token = null;
        String kind = null;
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps its last value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    token = (String) this.stringAdapter.fromJson(reader);
                    if (token == null) {
                        throw JsonDataExceptions.unexpectedNull("token", "token", reader);
                    }
                    break;
                case 1:
                    kind = (String) this.stringAdapter.fromJson(reader);
                    if (kind == null) {
                        throw JsonDataExceptions.unexpectedNull("kind", "kind", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Both checks run after endObject, so a missing key is reported only once the object is
        // consumed.
        if (token == null) {
            throw JsonDataExceptions.missingProperty("token", "token", reader);
        }
        if (kind == null) {
            throw JsonDataExceptions.missingProperty("kind", "kind", reader);
        }
        // Arguments go in constructor order: token, then kind.
        return new FastClassTokenDTO(token, kind);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        FastClassTokenDTO fastClassTokenDTO = (FastClassTokenDTO) obj;
        if (fastClassTokenDTO != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, fastClassTokenDTO.token);
            jsonWriter.name("kind");
            this.stringAdapter.toJson(jsonWriter, fastClassTokenDTO.kind);
            jsonWriter.endObject();
            return;
        }
        TypedFactory.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 39 is the literal's length: 21 + 17 + 1.
        return StringUtils3.buildString(39, "GeneratedJsonAdapter(FastClassTokenDTO)");
    }
}
