package com.bravelio.sprk.model;

import unnamed.cf2;
import unnamed.JsonDataExceptions;
import unnamed.ResourceSpec;
import unnamed.kg1;
import unnamed.m33;
import unnamed.JsonReader3;
import unnamed.StringUtils3;
import unnamed.TypedFactory;
import unnamed.TypeAdapter2;

/**
 * JSON adapter for BravelioBotPrompt. All three keys must be present and non-null.
 */
public final class BravelioBotPromptJsonAdapter extends TypeAdapter2 {
    private final ResourceSpec options;
    private final TypeAdapter2 stringAdapter;
    private final TypeAdapter2 longAdapter;
    private final TypeAdapter2 intAdapter;

    public BravelioBotPromptJsonAdapter(m33 moshi) {
        // Index 0 is display_name, 1 is prompt_id and 2 is order. The switch cases below depend on
        // this order.
        this.options = ResourceSpec.of("display_name", "prompt_id", "order");
        this.stringAdapter = moshi.a(String.class, kg1.D, "displayName");
        // Primitive types are used, so a JSON null is returned as null rather than 0 and is caught
        // below.
        this.longAdapter = moshi.a(Long.TYPE, kg1.D, "promptId");
        this.intAdapter = moshi.a(Integer.TYPE, kg1.D, "order");
    }

    @Override
    public Object fromJson(JsonReader3 jsonReader3) {
        jsonReader3.beginObject();
        String displayName = null;
        Long promptId = null;
        Integer order = null;
        // With duplicate keys, the last value wins.
        while (jsonReader3.hasNext()) {
            switch (jsonReader3.selectName(this.options)) {
                case -1:
                    // Unrecognized keys are skipped along with their values.
                    jsonReader3.skipName();
                    jsonReader3.skipValue();
                    continue;
                case 0:
                    displayName = (String)this.stringAdapter.fromJson(jsonReader3);
                    if (displayName == null) {
                        // The first argument is the Java property name and the second the JSON
                        // key, for error messages.
                        throw JsonDataExceptions.unexpectedNull("displayName", "display_name", jsonReader3);
                    }
                    continue;
                case 1:
                    promptId = (Long)this.longAdapter.fromJson(jsonReader3);
                    if (promptId == null) {
                        throw JsonDataExceptions.unexpectedNull("promptId", "prompt_id", jsonReader3);
                    }
                    continue;
                case 2:
                    order = (Integer)this.intAdapter.fromJson(jsonReader3);
                    if (order == null) {
                        throw JsonDataExceptions.unexpectedNull("order", "order", jsonReader3);
                    }
                    continue;
                default:
                    continue;
            }
        }
        jsonReader3.endObject();

        // Missing keys are checked in declaration order, so with several absent only display_name
        // is reported.
        if (displayName == null) {
            throw JsonDataExceptions.missingProperty("displayName", "display_name", jsonReader3);
        }

        if (promptId == null) {
            throw JsonDataExceptions.missingProperty("promptId", "prompt_id", jsonReader3);
        }
        // Unboxing is safe only because of the null check just above.
        long promptIdValue = promptId;

        if (order == null) {
            throw JsonDataExceptions.missingProperty("order", "order", jsonReader3);
        }
        int orderValue = order;

        return new BravelioBotPrompt(displayName, promptIdValue, orderValue);
    }

    @Override
    public void toJson(cf2 writer, Object value) {
        BravelioBotPrompt prompt = (BravelioBotPrompt) value;
        if (prompt == null) {
            TypedFactory.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.g();
        writer.k("display_name");
        this.stringAdapter.toJson(writer, prompt.getDisplayName());
        writer.k("prompt_id");
        this.longAdapter.toJson(writer, prompt.getPromptId());
        writer.k("order");
        this.intAdapter.toJson(writer, prompt.getOrder());
        writer.i();
    }

    @Override
    public String toString() {
        // 37 is the length of "GeneratedJsonAdapter(BravelioBotPrompt)".
        return StringUtils3.buildString(37, "GeneratedJsonAdapter(BravelioBotPrompt)");
    }
}
