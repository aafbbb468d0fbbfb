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

public final class CMSVariantJsonAdapter extends TypeAdapter2 {

    private final ResourceSpec options;
    private final TypeAdapter2 nullableStringAdapter;
    private final TypeAdapter2 nullableListOfCMSAssetAdapter;

    public CMSVariantJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is "name" and 1 is "assets"; the cases in fromJson depend on this order.
        this.options = ResourceSpec.parse(new String[] {"name", "assets"});
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "name");
        // Assets are parsed as the parameterized type List<CMSAsset>.
        this.nullableListOfCMSAssetAdapter = moshi.adapter(
                ScopeFactory.newParameterizedType(List.class, CMSAsset.class), noAnnotations, "assets");
    }

    @Override
    public final Object fromJson(JsonReader3 reader) {
        String str = null;
        List<CMSAsset> cmsAssets = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int selectionIndex = reader.selectName(this.options);
            // Keys may arrive in any order; unknown keys are skipped, absent ones stay null, and a
            // repeated key keeps its last value.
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
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        CMSVariant cmsVariant = new CMSVariant(str, cmsAssets);
        return cmsVariant;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        CMSVariant variant = (CMSVariant) value;
        if (variant == null) {
            // Writing a null variant throws; wrap the adapter with nullSafe() to allow it.
            ExceptionUtils.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, variant.getName());
            writer.name("assets");
            // Both names are always written, even when the field is null.
            this.nullableListOfCMSAssetAdapter.toJson(writer, variant.getAssets());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 32 equals the literal's length: 20 for "GeneratedJsonAdapter" plus 12 for
        // "(CMSVariant)".
        return StringUtils3.buildString(32, "GeneratedJsonAdapter(CMSVariant)");
    }
}
