/*
 * Converts CMSVersionManifest to and from a JSON object with "version" and "variants" keys. The
 * variants adapter is built for List<CMSVariant>, so decoding a manifest decodes each variant in
 * turn and, through each variant, its assets. Missing keys become null fields and unknown keys are
 * skipped. toJson writes both keys from the getters.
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


public final class CMSVersionManifestJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter nullableListOfCMSVariantAdapter;

    public CMSVersionManifestJsonAdapter(Moshi moshi) {
        // Table order fixes the selectName indices used in fromJson: 0 for "version" and 1 for
        // "variants".
        this.options = JsonReader.Options.of(new String[] {"version", "variants"});
        Class<String> stringType = String.class;
        java.util.Set<java.lang.annotation.Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "version");
        // The parameterized type carries CMSVariant as the element type; a raw List would leave
        // Moshi with no type for the elements.
        this.nullableListOfCMSVariantAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, CMSVariant.class), noAnnotations, "variants");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String version = null;
        List variants = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int selectionIndex = reader.selectName(this.options);
            switch (selectionIndex) {
                case 0:
                    version =
                            (String) this.nullableStringAdapter.fromJson(reader);
                    break;

                case 1:
                    variants = (List) this.nullableListOfCMSVariantAdapter
                            .fromJson(reader);
                    break;

                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // endObject consumes the closing brace, which leaves the reader after this object for
        // whatever reads next.
        reader.endObject();
        CMSVersionManifest manifest = new CMSVersionManifest(version, variants);
        return manifest;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CMSVersionManifest manifest = (CMSVersionManifest) value;
        if (manifest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("version");
            this.nullableStringAdapter.toJson(writer, manifest.getVersion());
            writer.name("variants");
            this.nullableListOfCMSVariantAdapter.toJson(writer, manifest.getVariants());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CMSVersionManifest)";
    }
}
