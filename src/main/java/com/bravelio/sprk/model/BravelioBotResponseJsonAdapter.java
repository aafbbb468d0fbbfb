/*
 * Reads and writes BravelioBotResponse as a JSON object with the keys text, error, session_id and
 * verbose. The three strings share one nullable String adapter, and verbose uses a nullable
 * Boolean adapter. fromJson gathers whichever keys are present, in any order, and builds a
 * response once the object closes, with no presence checks. toJson writes all four keys in a fixed
 * order.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * JSON adapter for BravelioBotResponse. No key is required and none may fail as null, so an empty
 * object yields an all-null response.
 */
public final class BravelioBotResponseJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is text, 1 error, 2 session_id and 3 verbose, matching the cases in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableBooleanAdapter;

    public BravelioBotResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("text", "error", "session_id", "verbose");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "text");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "verbose");
    }

    @Override
    public Object fromJson(JsonReader jsonReader3) throws IOException {
        jsonReader3.beginObject();
        String text = null;
        String error = null;
        String sessionId = null;
        Boolean verbose = null;
        while (jsonReader3.hasNext()) {
            switch (jsonReader3.selectName(this.options)) {
                // A key not in options gives -1. Skipping both its name and its value keeps
                // unknown fields in the input from breaking the parse.
                case -1:
                    jsonReader3.skipName();
                    jsonReader3.skipValue();
                    continue;
                case 0:
                    // Values are stored as returned, JSON null included, so {"text":null} and {}
                    // both leave text null.
                    text = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 1:
                    error = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 2:
                    sessionId = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 3:
                    // A JSON null for verbose stays null rather than becoming false.
                    verbose = (Boolean)this.nullableBooleanAdapter.fromJson(jsonReader3);
                    continue;
                default:
                    continue;
            }
        }
        jsonReader3.endObject();

        // No field is checked here. A payload with only error set, such as {"error":"x"}, yields a
        // response whose other three fields are null.
        return new BravelioBotResponse(text, error, sessionId, verbose);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BravelioBotResponse response = (BravelioBotResponse) value;
        // Null cannot be written directly; use the nullSafe wrapper named in the message.
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("text");
        this.nullableStringAdapter.toJson(writer, response.getText());
        writer.name("error");
        this.nullableStringAdapter.toJson(writer, response.getError());
        writer.name("session_id");
        this.nullableStringAdapter.toJson(writer, response.getSessionId());
        writer.name("verbose");
        this.nullableBooleanAdapter.toJson(writer, response.getVerbose());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 39 is the length of "GeneratedJsonAdapter(BravelioBotResponse)".
        return "GeneratedJsonAdapter(BravelioBotResponse)";
    }
}
