/*
 * Converts FastClassLogin to and from a JSON object with two string properties, first_name and
 * last_name. The constructor builds a name table and a String adapter from the given Moshi.
 * fromJson matches each incoming name against that table by index, collects both values and only
 * then builds the object, while toJson writes the two properties in fixed order. Both properties
 * are required and neither may be JSON null.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FastClassLoginJsonAdapter extends JsonAdapter {

    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    @Override
    public final String toString() {
        // 36 is the exact length of the appended text, so the builder never has to grow.
        byte width = 36;
        StringBuilder sb = new StringBuilder(width);
        sb.append("GeneratedJsonAdapter(FastClassLogin)");
        return sb.toString();
    }

    public FastClassLoginJsonAdapter(Moshi moshi) {
        super();
        moshi.getClass();
        // Positions in this table are the indexes selectName returns, 0 for first_name and 1 for
        // last_name, matching the switch cases in fromJson.
        JsonReader.Options names = JsonReader.Options.of(new String[]{"first_name", "last_name"});
        this.options = names;
        java.util.Set<java.lang.annotation.Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "first_name");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        String first_name = null;
        String last_name = null;
        reader.beginObject();

        while(true) {
            while(reader.hasNext()) {
                int index = reader.selectName(this.options);
                switch(index) {
                    case -1:
                        // unknown property: skip its name and value
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated first_name replaces the earlier value; a JSON null throws
                        // instead of being stored.
                        first_name = (String)this.stringAdapter.fromJson(reader);
                        if(first_name == null) {
                            throw Util.unexpectedNull("first_name", "first_name", reader);
                        }
                        break;
                    case 1:
                        last_name = (String)this.stringAdapter.fromJson(reader);
                        if(last_name == null) {
                            throw Util.unexpectedNull("last_name", "last_name", reader);
                        }
                }
            }

            reader.endObject();
            // Checked only after endObject, so a property absent from the object is reported as
            // missing, which is a different error from the explicit-null case above.
            if(first_name == null) {
                throw Util.missingProperty("first_name", "first_name", reader);
            } else if(last_name == null) {
                throw Util.missingProperty("last_name", "last_name", reader);
            } else {
                return new FastClassLogin(first_name, last_name);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        FastClassLogin value = (FastClassLogin)value_;
        writer.getClass();
        if(value != null) {
            writer.beginObject();
            writer.name("first_name");
            String firstName = value.getFirstName();
            this.stringAdapter.toJson(writer, firstName);
            writer.name("last_name");
            String lastName = value.getLastName();
            this.stringAdapter.toJson(writer, lastName);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

}
