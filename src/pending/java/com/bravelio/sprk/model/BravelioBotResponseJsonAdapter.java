package com.bravelio.sprk.model;

import unnamed.cf2;
import unnamed.ResourceSpec;
import unnamed.kg1;
import unnamed.m33;
import unnamed.JsonReader3;
import unnamed.StringUtils3;
import unnamed.TypedFactory;
import unnamed.TypeAdapter2;

/**
 * JSON adapter for BravelioBotResponse. No key is required and none may fail as null, so an empty
 * object yields an all-null response.
 */
public final class BravelioBotResponseJsonAdapter extends TypeAdapter2 {
    private final ResourceSpec options;
    private final TypeAdapter2 nullableStringAdapter;
    private final TypeAdapter2 nullableBooleanAdapter;

    public BravelioBotResponseJsonAdapter(m33 moshi) {
        // Indexes 0 to 3 in the switch follow this key order.
        this.options = ResourceSpec.of("text", "error", "session_id", "verbose");
        this.nullableStringAdapter = moshi.a(String.class, kg1.D, "text");
        // A boxed Boolean is requested so that a JSON null maps to null instead of failing.
        this.nullableBooleanAdapter = moshi.a(Boolean.class, kg1.D, "verbose");
    }

    @Override
    public Object fromJson(JsonReader3 jsonReader3) {
        jsonReader3.beginObject();
        String text = null;
        String error = null;
        String sessionId = null;
        Boolean verbose = null;
        while (jsonReader3.hasNext()) {
            // With duplicate keys, the last value wins.
            switch (jsonReader3.selectName(this.options)) {
                case -1:
                    // Unknown keys are skipped, so fields added on the server side do not break
                    // parsing.
                    jsonReader3.skipName();
                    jsonReader3.skipValue();
                    continue;
                case 0:
                    text = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 1:
                    error = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 2:
                    sessionId = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 3:
                    verbose = (Boolean)this.nullableBooleanAdapter.fromJson(jsonReader3);
                    continue;
                default:
                    continue;
            }
        }
        jsonReader3.endObject();

        // No missing-property checks happen here. Absent keys simply stay null.
        return new BravelioBotResponse(text, error, sessionId, verbose);
    }

    @Override
    public void toJson(cf2 writer, Object value) {
        BravelioBotResponse response = (BravelioBotResponse) value;
        if (response == null) {
            TypedFactory.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        // All four keys are always written, null or not.
        writer.g();
        writer.k("text");
        this.nullableStringAdapter.toJson(writer, response.getText());
        writer.k("error");
        this.nullableStringAdapter.toJson(writer, response.getError());
        writer.k("session_id");
        this.nullableStringAdapter.toJson(writer, response.getSessionId());
        writer.k("verbose");
        this.nullableBooleanAdapter.toJson(writer, response.getVerbose());
        writer.i();
    }

    @Override
    public String toString() {
        // 39 is the length of "GeneratedJsonAdapter(BravelioBotResponse)".
        return StringUtils3.buildString(39, "GeneratedJsonAdapter(BravelioBotResponse)");
    }
}
