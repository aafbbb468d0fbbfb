/*
 * Parses and writes FastClassTokenDTO as a JSON object with two required, non-null string keys,
 * token and kind. fromJson loops over the members, keeps the recognised values and skips the rest.
 * Once the object has ended it requires both keys to have been present. toJson writes token and
 * then kind, and one String adapter from Moshi serves both.
 */
package com.bravelio.sprk.services.fastclass;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FastClassTokenDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;
    /**
     * Index 0 is token and 1 is kind, matching the switch cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("token", "kind");

    public FastClassTokenDTOJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "token");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String token = null;
        String kind = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unrecognised member's name and value are both skipped so that the loop stays
                // aligned.
                case -1:
                    // unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    token = (String) this.stringAdapter.fromJson(reader);
                    // Explicit nulls are rejected as soon as they are read, for either key.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                    break;
                case 1:
                    kind = (String) this.stringAdapter.fromJson(reader);
                    if (kind == null) {
                        throw Util.unexpectedNull("kind", "kind", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Missing keys are detected only after the closing brace: {"token":"x"} throws here for
        // kind, while {"token":"x","token":"y","kind":"k"} succeeds with token "y" because the
        // later value wins.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        }
        if (kind == null) {
            throw Util.missingProperty("kind", "kind", reader);
        }
        return new FastClassTokenDTO(token, kind);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FastClassTokenDTO fastClassTokenDTO = (FastClassTokenDTO) obj;
        // A null DTO throws rather than writing null.
        if (fastClassTokenDTO != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, fastClassTokenDTO.token);
            jsonWriter.name("kind");
            this.stringAdapter.toJson(jsonWriter, fastClassTokenDTO.kind);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FastClassTokenDTO)";
    }
}
