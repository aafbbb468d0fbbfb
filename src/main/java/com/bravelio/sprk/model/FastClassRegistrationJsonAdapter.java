/*
 * Converts FastClassRegistration to and from a JSON object with string properties first_name and
 * last_name and a boolean is_collision. The constructor builds one name table, a String adapter
 * shared by both names and a boolean adapter. fromJson fills one local per property and checks all
 * three after the object closes, and toJson writes them in the same fixed order. Every property is
 * required and may not be JSON null.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FastClassRegistrationJsonAdapter extends JsonAdapter {

    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter booleanAdapter;

    @Override
    public final String toString() {
        // 43 is the exact length of the appended text, so the builder is sized once.
        byte width = 43;
        StringBuilder sb = new StringBuilder(width);
        sb.append("GeneratedJsonAdapter(FastClassRegistration)");
        return sb.toString();
    }

    public FastClassRegistrationJsonAdapter(Moshi moshi) {
        super();
        moshi.getClass();
        // selectName returns these positions, 0, 1 and 2, and the switch in fromJson relies on
        // them; reordering the array requires reordering the cases.
        JsonReader.Options names = JsonReader.Options.of(new String[]{"first_name", "last_name", "is_collision"});
        this.options = names;
        java.util.Set<java.lang.annotation.Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        JsonAdapter adapter = moshi.adapter(String.class, noAnnotations, "first_name");
        this.stringAdapter = adapter;
        // Boolean.TYPE is the primitive boolean class; values still pass through this adapter
        // boxed as Boolean.
        adapter = moshi.adapter(Boolean.TYPE, noAnnotations, "is_collision");
        this.booleanAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();
        String first_name = null;
        String last_name = null;
        // Kept boxed so that null means the property was not seen; a JSON false counts as present
        // and is stored as Boolean.FALSE.
        Boolean is_collision_ = null;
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
                        first_name = (String)this.stringAdapter.fromJson(reader);
                        if(first_name == null) {
                            throw Util.unexpectedNull("first_name", "first_name", reader);
                        }
                        break;
                    case 1:
                        // A repeated name overwrites the earlier value; an explicit null throws
                        // here rather than reaching the constructor.
                        last_name = (String)this.stringAdapter.fromJson(reader);
                        if(last_name == null) {
                            throw Util.unexpectedNull("last_name", "last_name", reader);
                        }
                        break;
                    case 2:
                        is_collision_ = (Boolean)this.booleanAdapter.fromJson(reader);
                        if(is_collision_ == null) {
                            throw Util.unexpectedNull("is_collision", "is_collision", reader);
                        }
                }
            }

            reader.endObject();
            // Missing properties are reported in declaration order, so an object lacking both
            // first_name and is_collision fails on first_name.
            if(first_name == null) {
                throw Util.missingProperty("first_name", "first_name", reader);
            } else if(last_name == null) {
                throw Util.missingProperty("last_name", "last_name", reader);
            } else if(is_collision_ == null) {
                throw Util.missingProperty("is_collision", "is_collision", reader);
            } else {
                // Unboxing cannot throw here because the null case was rejected just above.
                return new FastClassRegistration(first_name, last_name, (boolean)is_collision_);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        FastClassRegistration value = (FastClassRegistration)value_;
        writer.getClass();
        if(value != null) {
            writer.beginObject();
            writer.name("first_name");
            String firstName = value.getFirstName();
            this.stringAdapter.toJson(writer, firstName);
            writer.name("last_name");
            String lastName = value.getLastName();
            this.stringAdapter.toJson(writer, lastName);
            writer.name("is_collision");
            Boolean isCollision = Boolean.valueOf(value.getIsCollision());
            this.booleanAdapter.toJson(writer, isCollision);
            writer.endObject();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

}
