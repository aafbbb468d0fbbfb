/*
 * Converts EduLanguage to and from a JSON object in which both "name" (a string) and "value" (an
 * int) are required. fromJson rejects either key when it holds JSON null and, once the object is
 * closed, rejects either key that never appeared, so an EduLanguage is built only when both values
 * are present. toJson writes both keys from the getters.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class EduLanguageJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter intAdapter;

    public EduLanguageJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[] {"name", "value"});
        Class<String> stringType = String.class;
        java.util.Set<java.lang.annotation.Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.stringAdapter = moshi.adapter(stringType, noAnnotations, "name");
        Class<Integer> intType = Integer.TYPE;
        // Integer.TYPE asks Moshi for its primitive int adapter.
        this.intAdapter = moshi.adapter(intType, noAnnotations, "value");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String name = null;
        // Boxed so that null can mean the key has not been seen yet, which a primitive int could
        // not express.
        Integer value = null;
        reader.beginObject();

        while (reader.hasNext()) {
            int selectionIndex = reader.selectName(this.options);
            switch (selectionIndex) {
                case 0:
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull(
                            "name", "name", reader);
                    }
                    break;

                case 1:
                    value = (Integer) this.intAdapter.fromJson(reader);
                    if (value == null) {
                        // The first argument is the property name, value__, and the second is the
                        // JSON name, value, so the error reports both.
                        throw Util.unexpectedNull(
                            "value__", "value", reader);
                    }
                    break;

                // No break is needed because this is the last case; skipping the name and then the
                // value leaves the reader on the next member.
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // The missing-key checks run after endObject, so a missing key is reported only once the
        // whole object has been read. name is checked first, so if both keys are absent the error
        // names name.
        if (name == null) {
            throw Util.missingProperty(
                "name", "name", reader);
        }

        if (value == null) {
            throw Util.missingProperty(
                "value__", "value", reader);
        }

        // value is unboxed here; the check above guarantees it is non-null.
        EduLanguage language = new EduLanguage(name, value.intValue());
        return language;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        EduLanguage language = (EduLanguage) value;
        if (language == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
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
        return "GeneratedJsonAdapter(EduLanguage)";
    }
}
