/*
 * Reads and writes CMSAsset as a JSON object with a single "url" key. fromJson walks the object's
 * members, keeps the "url" value and skips every other member, then builds the asset. toJson
 * writes the asset's URL back under the same key.
 */
package com.bravelio.sprk.model;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class CMSAssetJsonAdapter extends JsonAdapter {
    /**
     * Name table for selectName: index 0 is "url", and a name that is not in the table comes back
     * as -1.
     */
    private final JsonReader.Options options = JsonReader.Options.of("url");
    private final JsonAdapter nullableStringAdapter;

    public CMSAssetJsonAdapter(Moshi moshi) {
        nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "url");
    }

    @Override
    public final Object fromJson(JsonReader jsonreader) throws IOException {
        String s = null;
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            switch (jsonreader.selectName(options)) {
            case -1: 
                // An unrecognised member's name and then its value are both skipped, so the reader
                // stays aligned on the next member.
                jsonreader.skipName();
                jsonreader.skipValue();
                break;

            case 0:
                // A JSON null is accepted, and if "url" appears more than once the later value
                // overwrites the earlier one.
                s = (String)nullableStringAdapter.fromJson(jsonreader);
                break;
            }
        }
        jsonreader.endObject();
        // If "url" never appears, the asset is built with a null URL instead of failing.
        CMSAsset obj = new CMSAsset(s);
        return obj;
    }

    @Override
    public final void toJson(JsonWriter jsonwriter, Object value) throws IOException {
        CMSAsset asset = (CMSAsset)value;
        if (asset == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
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
        return "GeneratedJsonAdapter(CMSAsset)";
    }
}
