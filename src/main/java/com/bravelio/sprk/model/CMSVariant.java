/*
 * Immutable named group of CMSAsset entries, in which both the name and the list may be null.
 * equals, hashCode and toString each combine the name first and then the assets. List equality and
 * hashing delegate to the List's own implementation, which under the List contract depends on
 * element order.
 */
package com.bravelio.sprk.model;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CMSVariant {

    @SerializedName("name") private final String name;
    @SerializedName("assets") private final List<CMSAsset> assets;

    public CMSVariant(String name, List<CMSAsset> assets) {
        this.name = name;
        this.assets = assets;
    }

    public final List<CMSAsset> getAssets() {
        return assets;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CMSVariant)) {
            return false;
        }
        CMSVariant variant = (CMSVariant) o;
        // Returns false at the first field that differs; both comparisons count two nulls as
        // equal.
        if (!Intrinsics.areEqual(name, variant.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(assets, variant.assets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes name hash * 31 + list hash, with each null counted as 0; for example, a null
        // name and a null list give 0.
        return (name == null ? 0 : name.hashCode()) * 31 + (assets != null ? assets.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CMSVariant(name=" + name + ", assets=" + assets + ")";
    }
}
