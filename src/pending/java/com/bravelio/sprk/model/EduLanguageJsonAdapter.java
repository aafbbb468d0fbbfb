package com.bravelio.sprk.model;

import unnamed.EmptySet;
import unnamed.ExceptionUtils;
import unnamed.JsonReader3;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.ResourceSpec;
import unnamed.StringUtils3;
import unnamed.TypeAdapter2;
import unnamed.Util;

public final class EduLanguageJsonAdapter extends TypeAdapter2 {
    private final ResourceSpec options;
    private final TypeAdapter2 stringAdapter;
    private final TypeAdapter2 intAdapter;

    public EduLanguageJsonAdapter(Moshi moshi) {
        // Index 0 is "name" and 1 is "value"; both properties are required.
        this.options = ResourceSpec.parse(new String[] {"name", "value"});
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringType, noAnnotations, "name");
        Class<Integer> intType = Integer.TYPE;
        this.intAdapter = moshi.adapter(intType, noAnnotations, "value");
    }

    @Override
    public final Object fromJson(JsonReader3 reader) {
        String name = null;
        Integer value = null;
        reader.beginObject();

        while (reader.hasNext()) {
            int selectionIndex = reader.selectName(this.options);
            switch (selectionIndex) {
                case 0:
                    name = (String) this.stringAdapter.fromJson(reader);
                    // A null read fails at once with unexpectedNull; an absent key fails after the
                    // loop with missingProperty.
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name", "name", reader);
                    }
                    break;

                case 1:
                    value = (Integer) this.intAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull(
                            "value__", "value", reader);
                    }
                    break;

                // Last case, so falling out of the switch needs no break.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // Name is checked first, so when both keys are missing the error names "name".
        if (name == null) {
            throw Util.missingProperty(
                "name", "name", reader);
        }

        if (value == null) {
            throw Util.missingProperty(
                "value__", "value", reader);
        }

        // Both are known non-null here, so unboxing value cannot throw.
        EduLanguage language = new EduLanguage(name, value.intValue());
        return language;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        EduLanguage language = (EduLanguage) value;
        if (language == null) {
            ExceptionUtils.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, language.getName());
            writer.name("value");
            this.intAdapter.toJson(writer, language.getValue());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 33 is the literal's length: 20 for "GeneratedJsonAdapter" plus 13 for "(EduLanguage)".
        return StringUtils3.buildString(33, "GeneratedJsonAdapter(EduLanguage)");
    }
}
