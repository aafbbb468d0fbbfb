/*
 * Turns BravelioBotRequest into and out of a JSON object with the keys prompt_id, code, robot,
 * program_type, tab_slug and session_id. One long adapter handles prompt_id, and one shared string
 * adapter handles all five string keys; both come from the Moshi instance passed to the
 * constructor. fromJson accepts keys in any order and checks for prompt_id only after the object
 * ends. toJson writes all six keys in a fixed order.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * JSON adapter for BravelioBotRequest. Only prompt_id is required; the five string keys may be
 * absent or null.
 */
public final class BravelioBotRequestJsonAdapter extends JsonAdapter {
    /**
     * The option index is the switch case in fromJson: 0 prompt_id, 1 code, 2 robot, 3
     * program_type, 4 tab_slug, 5 session_id. Adding a key means appending it here and adding the
     * matching case.
     */
    private final JsonReader.Options options;
    private final JsonAdapter longAdapter;
    /**
     * This adapter is reused for every string field. Its results are stored without a null check,
     * which is what makes those keys optional.
     */
    private final JsonAdapter nullableStringAdapter;

    public BravelioBotRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("prompt_id", "code", "robot", "program_type", "tab_slug", "session_id");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "promptId");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "code");
    }

    @Override
    public Object fromJson(JsonReader jsonReader3) throws IOException {
        jsonReader3.beginObject();
        Long promptId = null;
        String code = null;
        String robot = null;
        String programType = null;
        String tabSlug = null;
        String sessionId = null;
        while (jsonReader3.hasNext()) {
            switch (jsonReader3.selectName(this.options)) {
                // Keys outside the six are consumed, name and value together, so the loop resumes
                // at the next key.
                case -1:
                    jsonReader3.skipName();
                    jsonReader3.skipValue();
                    continue;
                case 0:
                    promptId = (Long)this.longAdapter.fromJson(jsonReader3);
                    // prompt_id is the only key whose null is rejected. {"prompt_id":null} fails
                    // here, while {"code":null} simply leaves code null.
                    if (promptId == null) {
                        throw Util.unexpectedNull("promptId", "prompt_id", jsonReader3);
                    }
                    continue;
                case 1:
                    code = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 2:
                    robot = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 3:
                    programType = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 4:
                    tabSlug = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                case 5:
                    sessionId = (String)this.nullableStringAdapter.fromJson(jsonReader3);
                    continue;
                default:
                    continue;
            }
        }
        jsonReader3.endObject();

        // A body without prompt_id, such as {"code":"x"}, reaches this check and fails as a
        // missing property, even though every string key is optional.
        if (promptId == null) {
            throw Util.missingProperty("promptId", "prompt_id", jsonReader3);
        }
        long promptIdValue = promptId;

        return new BravelioBotRequest(promptIdValue, code, robot, programType, tabSlug, sessionId);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BravelioBotRequest request = (BravelioBotRequest) value;
        // A null request throws instead of being written as JSON null.
        if (request == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("prompt_id");
        this.longAdapter.toJson(writer, request.getPromptId());
        writer.name("code");
        // Null strings are passed to the writer as null, so how they appear in the output depends
        // on the writer's null handling.
        this.nullableStringAdapter.toJson(writer, request.getCode());
        writer.name("robot");
        this.nullableStringAdapter.toJson(writer, request.getRobot());
        writer.name("program_type");
        this.nullableStringAdapter.toJson(writer, request.getProgramType());
        writer.name("tab_slug");
        this.nullableStringAdapter.toJson(writer, request.getTabSlug());
        writer.name("session_id");
        this.nullableStringAdapter.toJson(writer, request.getSessionId());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 38 is the length of "GeneratedJsonAdapter(BravelioBotRequest)".
        return "GeneratedJsonAdapter(BravelioBotRequest)";
    }
}
