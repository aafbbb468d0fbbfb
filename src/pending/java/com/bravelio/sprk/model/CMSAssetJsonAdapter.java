package com.bravelio.sprk.model;

import unnamed.EmptySet;
import unnamed.ExceptionUtils;
import unnamed.JsonReader3;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.ResourceSpec;
import unnamed.StringUtils3;
import unnamed.TypeAdapter2;

public final class CMSAssetJsonAdapter extends TypeAdapter2 {
    private final ResourceSpec options = ResourceSpec.parse("url");
    private final TypeAdapter2 nullableStringAdapter;

    public CMSAssetJsonAdapter(Moshi moshi) {
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    }

    @Override
    public final Object fromJson(JsonReader3 jsonreader) {
        String s = null;
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            // -1 marks a key not in options; its name and value are both skipped.
            switch (jsonreader.selectName(options)) {
            case -1: 
                jsonreader.skipName();
                jsonreader.skipValue();
                break;

            case 0:
                // An absent url leaves s null; a repeated url key keeps the last value read.
                s = (String)nullableStringAdapter.fromJson(jsonreader);
                break;
            }
        }
        jsonreader.endObject();
        CMSAsset obj = new CMSAsset(s);
        return obj;
    }

    @Override
    public final void toJson(JsonWriter jsonwriter, Object value) {
        CMSAsset asset = (CMSAsset)value;
        if (asset == null) {
            // Null values are rejected; callers that need null output must wrap the adapter with
            // nullSafe().
            ExceptionUtils.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            jsonwriter.beginObject();
            jsonwriter.name("url");
            nullableStringAdapter.toJson(jsonwriter, asset.getUrl());
            jsonwriter.endObject();
            return;
        }
    }

    @Override
    public final String toString() {
        // 30 is the literal's length: 20 characters for "GeneratedJsonAdapter" plus 10 for
        // "(CMSAsset)".
        return StringUtils3.buildString(30, "GeneratedJsonAdapter(CMSAsset)");
    }
}
