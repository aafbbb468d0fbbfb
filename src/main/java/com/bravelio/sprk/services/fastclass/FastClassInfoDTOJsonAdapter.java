/*
 * Converts FastClassInfoDTO to and from a JSON object with the keys id, name, class_code and
 * learners, each required and non-null. Reading walks the object's members once and matches each
 * name against the options table. It hands each value to a per-type adapter obtained from Moshi in
 * the constructor, and only after the object closes does it check that every field was seen.
 * Writing emits the four keys in a fixed order through the same adapters, with one String adapter
 * serving both name and class_code.
 */
package com.bravelio.sprk.services.fastclass;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.List;


public final class FastClassInfoDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter longAdapter;
    public final JsonAdapter learnersAdapter;
    public final JsonAdapter stringAdapter;
    /**
     * The positions here are the case numbers fromJson switches on: 0 id, 1 name, 2 class_code, 3
     * learners; reordering this list means changing the switch to match.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name", "class_code", "learners");

    public FastClassInfoDTOJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // Requests an adapter for List<FastClassLearnerDTO>, so each array element is parsed by
        // whatever adapter Moshi resolves for the learner type.
        this.learnersAdapter = moshi.adapter(Types.newParameterizedType(List.class, FastClassLearnerDTO.class), Util.NO_ANNOTATIONS, "learners");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed and reference locals start as null to mean "not seen yet"; a key that appears
        // twice simply overwrites the earlier value.
        Long id = null;
        String name = null;
        String classCode = null;
        List learners = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a name that is not in options; both the name and its
                // whole value, nested objects included, must be skipped so the reader lands on the
                // next member.
                case -1:
                    // unknown property: skip it
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Long) this.longAdapter.fromJson(reader);
                    // An explicit JSON null for a key that is present fails here with
                    // unexpectedNull, separately from the missing-key error raised after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    classCode = (String) this.stringAdapter.fromJson(reader);
                    if (classCode == null) {
                        throw Util.unexpectedNull("class_code", "class_code", reader);
                    }
                    break;
                case 3:
                    learners = (List) this.learnersAdapter.fromJson(reader);
                    if (learners == null) {
                        throw Util.unexpectedNull("learners", "learners", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // The closing brace is consumed before the presence checks, so a missing key is reported
        // only after the whole object has been read; for example {"id":1,"name":"A","learners":[]}
        // passes the id and name checks and then fails on class_code.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing happens only after the null check above, so it cannot throw
        // NullPointerException.
        long idValue = id;
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (classCode == null) {
            throw Util.missingProperty("class_code", "class_code", reader);
        }
        if (learners == null) {
            throw Util.missingProperty("learners", "learners", reader);
        }
        return new FastClassInfoDTO(idValue, name, classCode, learners);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FastClassInfoDTO fastClassInfoDTO = (FastClassInfoDTO) obj;
        // A null value throws instead of writing JSON null; callers that need null output must
        // wrap the adapter with nullSafe(), as the message says.
        if (fastClassInfoDTO != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The primitive id is boxed because the Long adapter takes an object.
            this.longAdapter.toJson(jsonWriter, Long.valueOf(fastClassInfoDTO.id));
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, fastClassInfoDTO.name);
            jsonWriter.name("class_code");
            this.stringAdapter.toJson(jsonWriter, fastClassInfoDTO.class_code);
            jsonWriter.name("learners");
            this.learnersAdapter.toJson(jsonWriter, fastClassInfoDTO.learners);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(FastClassInfoDTO)";
    }
}
