/*
 * Reads and writes BravelioBotPrompt as a JSON object with the keys display_name, prompt_id and
 * order. fromJson reads keys in any order into boxed nullable locals, so a key that never appeared
 * stays null. Only after endObject does it unbox them and build the prompt. toJson writes the
 * three keys in a fixed order from the getters. Adapters for String, long and int come from the
 * Moshi instance given to the constructor.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * JSON adapter for BravelioBotPrompt. All three keys must be present and non-null.
 */
public final class BravelioBotPromptJsonAdapter extends JsonAdapter {
    /**
     * Names are matched by position: display_name is case 0, prompt_id is 1 and order is 2 in
     * fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter longAdapter;
    private final JsonAdapter intAdapter;

    public BravelioBotPromptJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("display_name", "prompt_id", "order");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "displayName");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "promptId");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "order");
    }

    @Override
    public Object fromJson(JsonReader jsonReader3) throws IOException {
        jsonReader3.beginObject();
        String displayName = null;
        Long promptId = null;
        Integer order = null;
        while (jsonReader3.hasNext()) {
            switch (jsonReader3.selectName(this.options)) {
                // An unrecognised key returns -1. Its name and value are both skipped, so extra
                // fields in the input do not fail the parse.
                case -1:
                    jsonReader3.skipName();
                    jsonReader3.skipValue();
                    continue;
                case 0:
                    displayName = (String)this.stringAdapter.fromJson(jsonReader3);
                    // A JSON null for any of the three keys fails at once with unexpectedNull,
                    // naming both the Java property and the JSON key.
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "display_name", jsonReader3);
                    }
                    continue;
                case 1:
                    promptId = (Long)this.longAdapter.fromJson(jsonReader3);
                    if (promptId == null) {
                        throw Util.unexpectedNull("promptId", "prompt_id", jsonReader3);
                    }
                    continue;
                case 2:
                    order = (Integer)this.intAdapter.fromJson(jsonReader3);
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", jsonReader3);
                    }
                    continue;
                default:
                    continue;
            }
        }
        jsonReader3.endObject();

        // These checks run in declaration order, so when several keys are absent the error names
        // the first missing one of display_name, prompt_id and order. For {"order":2} the failure
        // reports display_name.
        if (displayName == null) {
            throw Util.missingProperty("displayName", "display_name", jsonReader3);
        }

        if (promptId == null) {
            throw Util.missingProperty("promptId", "prompt_id", jsonReader3);
        }
        // Unboxing happens only after the null check above, which keeps it from throwing
        // NullPointerException.
        long promptIdValue = promptId;

        if (order == null) {
            throw Util.missingProperty("order", "order", jsonReader3);
        }
        int orderValue = order;

        return new BravelioBotPrompt(displayName, promptIdValue, orderValue);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BravelioBotPrompt prompt = (BravelioBotPrompt) value;
        // Writing null throws; wrapping the adapter with nullSafe allows it.
        if (prompt == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("display_name");
        this.stringAdapter.toJson(writer, prompt.getDisplayName());
        writer.name("prompt_id");
        this.longAdapter.toJson(writer, prompt.getPromptId());
        writer.name("order");
        this.intAdapter.toJson(writer, prompt.getOrder());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 37 is the length of "GeneratedJsonAdapter(BravelioBotPrompt)".
        return "GeneratedJsonAdapter(BravelioBotPrompt)";
    }
}
