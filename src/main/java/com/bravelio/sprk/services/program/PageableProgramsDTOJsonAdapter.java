/*
 * Reads and writes one page of programs as a PageableProgramsDTO through Moshi. The constructor
 * builds a name table and three sub-adapters, which fromJson and toJson then reuse. Reading walks
 * the object's keys and routes each known name, by its index in the table, to the matching
 * sub-adapter. It skips unknown keys and builds the DTO once the object ends. count and results
 * are required and non-null, while next and previous may be absent or null. Writing emits the four
 * names in table order.
 */
package com.bravelio.sprk.services.program;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.List;


public final class PageableProgramsDTOJsonAdapter extends JsonAdapter {
    public final JsonAdapter countAdapter;
    public final JsonAdapter nextAdapter;
    /**
     * Built from a parameterized List type so Moshi decodes each element with its adapter for
     * ProgramDTO.
     */
    public final JsonAdapter resultsAdapter;
    public final JsonReader.Options options;

    public PageableProgramsDTOJsonAdapter(Moshi moshi) {
        Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        // selectName returns the index in this table: 0 count, 1 next, 2 previous, 3 results, and
        // -1 for any other name.
        this.options = JsonReader.Options.of("count", "next", "previous", "results");
        this.countAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "count");
        this.nextAdapter = moshi.adapter(String.class, noAnnotations, "next");
        this.resultsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProgramDTO.class), noAnnotations, "results");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        PageableProgramsDTO pageableProgramsDTO;
        String previous = null;
        // getClass() throws NullPointerException for a null reader before anything is read.
        reader.getClass();
        reader.beginObject();
        // count stays null until read, so an absent key can be told apart from 0 and reported
        // after the loop.
        Integer count = null;
        String next = null;
        List list = null;
        // A repeated key is decoded again and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    count = (Integer) this.countAdapter.fromJson(reader);
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader);
                    }
                } else if (index != 1) {
                    if (index != 2) {
                        // results is assigned and null-checked in one condition, so a JSON null
                        // list fails here with unexpectedNull rather than later as missing.
                        if (index == 3 && (list = (List) this.resultsAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("results", "results", reader);
                        }
                    }
                    else {
                        // previous has the same String type as next, so it reuses nextAdapter, and
                        // both keep a JSON null.
                        previous = (String) this.nextAdapter.fromJson(reader);
                    }
                }
                else {
                    next = (String) this.nextAdapter.fromJson(reader);
                }
            }
            else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked only after the whole object is consumed, so a missing count
        // throws even when results was read.
        if (count == null) {
            throw Util.missingProperty("count", "count", reader);
        }
        int countValue = count.intValue();
        if (list != null) {
            pageableProgramsDTO = new PageableProgramsDTO(countValue, next, previous, list);
        } else {
            throw Util.missingProperty("results", "results", reader);
        }
        return pageableProgramsDTO;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        // Anything other than a PageableProgramsDTO fails this cast, and a null passes it and is
        // rejected below.
        PageableProgramsDTO pageableProgramsDTO = (PageableProgramsDTO) obj;
        jsonWriter.getClass();
        if (pageableProgramsDTO != null) {
            // All four names are always written in table order, and next and previous go through
            // the adapter even when null.
            jsonWriter.beginObject();
            jsonWriter.name("count");
            this.countAdapter.toJson(jsonWriter, pageableProgramsDTO.count);
            jsonWriter.name("next");
            this.nextAdapter.toJson(jsonWriter, pageableProgramsDTO.next);
            jsonWriter.name("previous");
            this.nextAdapter.toJson(jsonWriter, pageableProgramsDTO.previous);
            jsonWriter.name("results");
            this.resultsAdapter.toJson(jsonWriter, pageableProgramsDTO.results);
            jsonWriter.endObject();
            return;
        }
        // A null DTO is refused, and wrapping this adapter with nullSafe() is how callers allow
        // null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PageableProgramsDTO)";
    }
}
