/*
 * Converts BravelioBotConfig to and from a JSON object with the keys enabled and tabs, handing
 * each value to an adapter taken from the Moshi instance at construction. fromJson collects values
 * into nullable locals while it reads keys in any order, then checks that both are present after
 * the object closes. toJson writes both keys in a fixed order. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.List;


/**
 * JSON adapter for BravelioBotConfig. Both "enabled" and "tabs" are required.
 */
public final class BravelioBotConfigJsonAdapter extends JsonAdapter {
    /**
     * The index order here sets the case numbers in fromJson: 0 is enabled and 1 is tabs.
     * Reordering the names without the cases would swap the fields.
     */
    private final JsonReader.Options options;
    private final JsonAdapter booleanAdapter;
    private final JsonAdapter listOfBravelioBotTabAdapter;

    public BravelioBotConfigJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("enabled", "tabs");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "enabled");
        this.listOfBravelioBotTabAdapter = moshi.adapter(Types.newParameterizedType(List.class, BravelioBotTab.class), Util.NO_ANNOTATIONS, "tabs");
    }

    @Override
    public Object fromJson(JsonReader jsonReader3) throws IOException {
        jsonReader3.beginObject();
        Boolean enabled = null;
        List tabs = null;
        while (jsonReader3.hasNext()) {
            switch (jsonReader3.selectName(this.options)) {
                // selectName gives -1 for a key not in options, and both the name and the value
                // must be skipped to leave the reader at the next key. For
                // {"enabled":true,"x":1,"tabs":[]} the cases hit are 0, -1, then 1.
                case -1:
                    jsonReader3.skipName();
                    jsonReader3.skipValue();
                    continue;
                case 0:
                    enabled = (Boolean)this.booleanAdapter.fromJson(jsonReader3);
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", jsonReader3);
                    }
                    continue;
                case 1:
                    tabs = (List)this.listOfBravelioBotTabAdapter.fromJson(jsonReader3);
                    if (tabs == null) {
                        throw Util.unexpectedNull("tabs", "tabs", jsonReader3);
                    }
                    continue;
                default:
                    continue;
            }
        }
        jsonReader3.endObject();

        // Presence is checked only after endObject. A missing key is therefore reported as
        // missingProperty, while an explicit JSON null was already rejected inside the loop.
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", jsonReader3);
        }
        boolean enabledValue = enabled;

        if (tabs == null) {
            throw Util.missingProperty("tabs", "tabs", jsonReader3);
        }
        return new BravelioBotConfig(enabledValue, tabs);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BravelioBotConfig config = (BravelioBotConfig) value;
        // This adapter cannot write a null value directly; callers that may pass null need the
        // nullSafe wrapper named in the message.
        if (config == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("enabled");
        this.booleanAdapter.toJson(writer, config.isEnabled());
        writer.name("tabs");
        this.listOfBravelioBotTabAdapter.toJson(writer, config.getTabs());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 37 is the length of the text "GeneratedJsonAdapter(BravelioBotConfig)".
        return "GeneratedJsonAdapter(BravelioBotConfig)";
    }
}
