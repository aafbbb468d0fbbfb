package com.bravelio.sprk.model;

import java.util.List;

import unnamed.EmptySet;
import unnamed.ExceptionUtils;
import unnamed.JsonReader3;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.ResourceSpec;
import unnamed.ScopeFactory;
import unnamed.StringUtils3;
import unnamed.TypeAdapter2;

public final class CMSVersionsResponseJsonAdapter extends TypeAdapter2 {
    private final ResourceSpec options;
    private final TypeAdapter2 nullableListOfStringAdapter;

    public CMSVersionsResponseJsonAdapter(Moshi moshi) {
        this.options = ResourceSpec.parse(new String[] {"versions"});
        this.nullableListOfStringAdapter = moshi.adapter(
                ScopeFactory.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "versions");
    }

    @Override
    public final Object fromJson(JsonReader3 reader) {
        List<String> versions = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Only "versions" (index 0) is read; -1 keys are skipped whole, and a repeated
            // "versions" key keeps the last list.
            int selectionIndex = reader.selectName(this.options);
            if (selectionIndex == 0) {
                versions = (List) this.nullableListOfStringAdapter.fromJson(reader);
            } else if (selectionIndex == -1) {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // An object without "versions" still builds a response, with a null list.
        CMSVersionsResponse response = new CMSVersionsResponse(versions);
        return response;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        CMSVersionsResponse response = (CMSVersionsResponse) value;
        if (response == null) {
            // A null response throws; wrap the adapter with nullSafe() to write null.
            ExceptionUtils.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("versions");
            this.nullableListOfStringAdapter.toJson(writer, response.getVersions());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 41 is the literal's length: 20 for "GeneratedJsonAdapter" plus 21 for
        // "(CMSVersionsResponse)".
        return StringUtils3.buildString(41, "GeneratedJsonAdapter(CMSVersionsResponse)");
    }
}
