package com.bravelio.sprk.model;

import java.util.List;

import unnamed.cf2;
import unnamed.JsonDataExceptions;
import unnamed.ResourceSpec;
import unnamed.kg1;
import unnamed.m33;
import unnamed.JsonReader3;
import unnamed.StringUtils3;
import unnamed.TypedFactory;
import unnamed.TypeAdapter2;
import unnamed.ScopeFactory;

/**
 * JSON adapter for BravelioBotConfig. Both "enabled" and "tabs" are required.
 */
public final class BravelioBotConfigJsonAdapter extends TypeAdapter2 {
    private final ResourceSpec options;
    private final TypeAdapter2 booleanAdapter;
    private final TypeAdapter2 listOfBravelioBotTabAdapter;

    public BravelioBotConfigJsonAdapter(m33 moshi) {
        // selectName returns positions in this list, so reordering the names changes which switch
        // case handles which key.
        this.options = ResourceSpec.of("enabled", "tabs");
        this.booleanAdapter = moshi.a(Boolean.TYPE, kg1.D, "enabled");
        this.listOfBravelioBotTabAdapter = moshi.a(ScopeFactory.newParameterizedType(List.class, BravelioBotTab.class), kg1.D, "tabs");
    }

    @Override
    public Object fromJson(JsonReader3 jsonReader3) {
        jsonReader3.beginObject();
        Boolean enabled = null;
        List tabs = null;
        while (jsonReader3.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            switch (jsonReader3.selectName(this.options)) {
                case -1:
                    // Unknown keys are consumed and ignored, so extra server fields do not fail
                    // parsing.
                    jsonReader3.skipName();
                    jsonReader3.skipValue();
                    continue;
                case 0:
                    enabled = (Boolean)this.booleanAdapter.fromJson(jsonReader3);
                    // An explicit JSON null fails here with unexpectedNull. An absent key is
                    // reported after the loop with missingProperty.
                    if (enabled == null) {
                        throw JsonDataExceptions.unexpectedNull("enabled", "enabled", jsonReader3);
                    }
                    continue;
                case 1:
                    tabs = (List)this.listOfBravelioBotTabAdapter.fromJson(jsonReader3);
                    if (tabs == null) {
                        throw JsonDataExceptions.unexpectedNull("tabs", "tabs", jsonReader3);
                    }
                    continue;
                default:
                    continue;
            }
        }
        jsonReader3.endObject();

        // The required-key checks run only after endObject, so the whole object has been consumed
        // before failing.
        if (enabled == null) {
            throw JsonDataExceptions.missingProperty("enabled", "enabled", jsonReader3);
        }
        boolean enabledValue = enabled;

        if (tabs == null) {
            throw JsonDataExceptions.missingProperty("tabs", "tabs", jsonReader3);
        }
        return new BravelioBotConfig(enabledValue, tabs);
    }

    @Override
    public void toJson(cf2 writer, Object value) {
        BravelioBotConfig config = (BravelioBotConfig) value;
        if (config == null) {
            // A null config is rejected; nothing is written for it.
            TypedFactory.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        writer.g();
        writer.k("enabled");
        this.booleanAdapter.toJson(writer, config.isEnabled());
        writer.k("tabs");
        this.listOfBravelioBotTabAdapter.toJson(writer, config.getTabs());
        writer.i();
    }

    @Override
    public String toString() {
        // 37 is the length of the text "GeneratedJsonAdapter(BravelioBotConfig)".
        return StringUtils3.buildString(37, "GeneratedJsonAdapter(BravelioBotConfig)");
    }
}
