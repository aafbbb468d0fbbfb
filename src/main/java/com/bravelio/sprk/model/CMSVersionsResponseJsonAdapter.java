/*
 * Reads and writes CMSVersionsResponse as a JSON object whose only recognised key is "versions",
 * which holds a list of strings. Because there is a single key, the member loop uses an if chain
 * instead of a switch. An absent key leaves the list null.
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


public final class CMSVersionsResponseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter nullableListOfStringAdapter;

    public CMSVersionsResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[] {"versions"});
        // List<String> is requested as a parameterized type, so each element is read through
        // Moshi's String adapter.
        this.nullableListOfStringAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "versions");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        List<String> versions = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int selectionIndex = reader.selectName(this.options);
            // With a one-entry table, selectName can return only 0 or -1, so these two branches
            // cover every member.
            if (selectionIndex == 0) {
                versions = (List) this.nullableListOfStringAdapter.fromJson(reader);
            } else if (selectionIndex == -1) {
                // The name and the value must both be skipped; without skipValue, the unread value
                // would be taken as the next member's name.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        CMSVersionsResponse response = new CMSVersionsResponse(versions);
        return response;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CMSVersionsResponse response = (CMSVersionsResponse) value;
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("versions");
            this.nullableListOfStringAdapter.toJson(writer, response.getVersions());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CMSVersionsResponse)";
    }
}
