/*
 * Immutable manifest pairing a version string with a list of CMSVariant entries, either of which
 * may be null. equals compares the version first and then the variant list, returning false at the
 * first mismatch. The hash combines the same two fields in the same order.
 */
package com.bravelio.sprk.model;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CMSVersionManifest {
    @SerializedName("version") private final String version;
    @SerializedName("variants") private final List<CMSVariant> variants;

    public CMSVersionManifest(String version, List<CMSVariant> variants) {
        this.version = version;
        this.variants = variants;
    }

    public final List<CMSVariant> getVariants() {
        return variants;
    }

    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CMSVersionManifest)) {
            return false;
        }
        CMSVersionManifest manifest = (CMSVersionManifest) o;
        if (!Intrinsics.areEqual(version, manifest.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(variants, manifest.variants)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes version hash * 31 + list hash, with each null taken as 0, which matches equals:
        // two manifests with equal versions and equal lists get equal hashes.
        return (version == null ? 0 : version.hashCode()) * 31 + (variants != null ? variants.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CMSVersionManifest(version=" + version + ", variants=" + variants + ")";
    }
}
