/*
 * Converts CMSVariant to and from a JSON object with "name" and "assets" keys. The constructor
 * asks Moshi for a String adapter and a List<CMSAsset> adapter, and Moshi builds a collection
 * adapter around whatever adapter it resolves for CMSAsset. fromJson fills whichever keys are
 * present, skips unknown members and leaves absent keys null. toJson writes both keys from the
 * getters.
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


public final class CMSVariantJsonAdapter extends JsonAdapter {

    private final JsonReader.Options options;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableListOfCMSAssetAdapter;

    public CMSVariantJsonAdapter(Moshi moshi) {
        super();
        // Positions in this table are the selectName indices in fromJson: 0 is "name" and 1 is
        // "assets". Reordering the array would send values to the wrong field.
        this.options = JsonReader.Options.of(new String[] {"name", "assets"});
        Class<String> stringType = String.class;
        java.util.Set<java.lang.annotation.Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "name");
        // Types.newParameterizedType keeps CMSAsset as the element type, which the raw List.class
        // would lose, so Moshi can decode each element as a CMSAsset.
        this.nullableListOfCMSAssetAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, CMSAsset.class), noAnnotations, "assets");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String str = null;
        List<CMSAsset> cmsAssets = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int selectionIndex = reader.selectName(this.options);
            switch (selectionIndex) {
                case 0:
                    str =
                            (String) this.nullableStringAdapter.fromJson(reader);
                    break;

                case 1:
                    cmsAssets =
                            (List) this.nullableListOfCMSAssetAdapter.fromJson(reader);
                    break;

                case -1:
                    // An unknown member's name is skipped first, then its value, which leaves the
                    // reader on the next member.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // No member is required here: any key that never appeared leaves its constructor argument
        // null.
        CMSVariant cmsVariant = new CMSVariant(str, cmsAssets);
        return cmsVariant;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CMSVariant variant = (CMSVariant) value;
        if (variant == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, variant.getName());
            writer.name("assets");
            this.nullableListOfCMSAssetAdapter.toJson(writer, variant.getAssets());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CMSVariant)";
    }
}
