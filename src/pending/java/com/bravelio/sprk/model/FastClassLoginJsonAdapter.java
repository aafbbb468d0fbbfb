package com.bravelio.sprk.model;

import unnamed.JsonDataExceptions;
import unnamed.JsonReader3;
import unnamed.ResourceSpec;
import unnamed.TypeAdapter2;
import unnamed.TypedFactory;
import unnamed.cf2;
import unnamed.kg1;
import unnamed.m33;

/**
 * Reads and writes FastClassLogin as a JSON object with the keys "first_name" and "last_name";
 * both are required and neither may be null.
 */
public final class FastClassLoginJsonAdapter extends TypeAdapter2 {

    private final ResourceSpec options;
    private final TypeAdapter2 stringAdapter;

    @Override
    public final String toString() {
        // 36 is exactly the length of the label below, so the builder never grows.
        byte width = 36;
        StringBuilder sb = new StringBuilder(width);
        sb.append("GeneratedJsonAdapter(FastClassLogin)");
        return sb.toString();
    }

    public FastClassLoginJsonAdapter(m33 moshi) {
        super();
        moshi.getClass();
        // The order of these names sets the indexes that selectName returns in fromJson.
        ResourceSpec names = ResourceSpec.parse(new String[]{"first_name", "last_name"});
        this.options = names;
        kg1 noAnnotations = kg1.D;
        TypeAdapter2 adapter = moshi.a(String.class, noAnnotations, "first_name");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader3 reader) {
        reader.getClass();
        String first_name = null;
        String last_name = null;
        reader.beginObject();

        // Every pass through this loop ends in a return or a throw, so it runs only once.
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
                        // If a key appears more than once, the last value wins. An explicit JSON
                        // null is rejected here, unlike a missing key.
                        first_name = (String)this.stringAdapter.fromJson(reader);
                        if(first_name == null) {
                            throw JsonDataExceptions.unexpectedNull("first_name", "first_name", reader);
                        }
                        break;
                    case 1:
                        last_name = (String)this.stringAdapter.fromJson(reader);
                        if(last_name == null) {
                            throw JsonDataExceptions.unexpectedNull("last_name", "last_name", reader);
                        }
                }
            }

            reader.endObject();
            // A key that never appeared is reported only after the whole object has been read.
            if(first_name == null) {
                throw JsonDataExceptions.missingProperty("first_name", "first_name", reader);
            } else if(last_name == null) {
                throw JsonDataExceptions.missingProperty("last_name", "last_name", reader);
            } else {
                return new FastClassLogin(first_name, last_name);
            }
        }
    }

    @Override
    public final void toJson(cf2 writer, Object value_) {
        FastClassLogin value = (FastClassLogin)value_;
        writer.getClass();
        // A null value is not written; it goes to throwNullPointer, with a hint to use nullSafe().
        if(value != null) {
            writer.g();
            // These keys must match the names in options, so that output can be read back by
            // fromJson.
            writer.k("first_name");
            String firstName = value.getFirstName();
            this.stringAdapter.toJson(writer, firstName);
            writer.k("last_name");
            String lastName = value.getLastName();
            this.stringAdapter.toJson(writer, lastName);
            writer.i();
        } else {
            TypedFactory.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

}
