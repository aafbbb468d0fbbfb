/*
 * Converts FastClassShareProgram to and from a JSON object with two required boolean keys,
 * "shared_with_teacher" and "shared_with_classmates". One boolean adapter serves both keys.
 * fromJson keeps each value boxed until the object ends so that absence can be told apart from
 * false. It then throws for any key that was missing and builds the program from the two unboxed
 * booleans.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class FastClassShareProgramJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter booleanAdapter;

    public FastClassShareProgramJsonAdapter(Moshi moshi) {
        // Index 0 is shared_with_teacher and index 1 is shared_with_classmates; the switch in
        // fromJson depends on this order.
        this.options = JsonReader.Options.of(new String[] {"shared_with_teacher", "shared_with_classmates"});
        Class<Boolean> booleanType = Boolean.TYPE;
        java.util.Set<java.lang.annotation.Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        // One primitive boolean adapter is fetched once and reused for both keys, since both hold
        // the same type.
        this.booleanAdapter = moshi.adapter(booleanType, noAnnotations, "shared_with_teacher");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Boolean sharedWithTeacher = null;
        Boolean sharedWithClassmates = null;
        reader.beginObject();

        while (reader.hasNext()) {
            int selectionIndex = reader.selectName(this.options);
            switch (selectionIndex) {
                case 0:
                    sharedWithTeacher = (Boolean) this.booleanAdapter.fromJson(reader);
                    // Rejects an explicit JSON null for this key; a key that never appears is
                    // caught after the loop instead.
                    if (sharedWithTeacher == null) {
                        throw Util.unexpectedNull(
                            "shared_with_teacher", "shared_with_teacher", reader);
                    }
                    break;

                case 1:
                    sharedWithClassmates = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (sharedWithClassmates == null) {
                        throw Util.unexpectedNull(
                            "shared_with_classmates", "shared_with_classmates", reader);
                    }
                    break;

                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // teacher is checked before classmates, so when both keys are missing the error names
        // shared_with_teacher; for example, an empty object {} fails on that key.
        if (sharedWithTeacher == null) {
            throw Util.missingProperty(
                "shared_with_teacher", "shared_with_teacher", reader);
        }

        // Each value is unboxed right after its own null test, so neither conversion can run on a
        // null.
        boolean teacher = sharedWithTeacher.booleanValue();
        if (sharedWithClassmates == null) {
            throw Util.missingProperty(
                "shared_with_classmates", "shared_with_classmates", reader);
        }

        boolean classmates = sharedWithClassmates.booleanValue();
        FastClassShareProgram program = new FastClassShareProgram(
            teacher, classmates);
        return program;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FastClassShareProgram program = (FastClassShareProgram) value;
        if (program == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("shared_with_teacher");
            // Both values are written from the program's getters, in the same key order the
            // reader's table uses.
            this.booleanAdapter.toJson(writer, program.getSharedWithTeacher());
            writer.name("shared_with_classmates");
            this.booleanAdapter.toJson(writer, program.getSharedWithClassmates());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FastClassShareProgram)";
    }
}
