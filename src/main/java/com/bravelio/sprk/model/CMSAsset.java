/*
 * Immutable value holding one nullable asset URL, which the Moshi and Gson annotations both map to
 * the JSON key "url"; equality, hash code and string form all depend on that single field.
 */
package com.bravelio.sprk.model;

import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonHelpers;

@JsonClass(generateAdapter = true)
public final class CMSAsset {
    @SerializedName("url")
    private final String url;

    public CMSAsset(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CMSAsset)) {
            return false;
        }
        CMSAsset asset = (CMSAsset) o;
        // Intrinsics.areEqual counts two null URLs as equal and otherwise compares with
        // String.equals.
        if (!Intrinsics.areEqual(url, asset.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null URL hashes to 0, so two assets without URLs, which equals treats as equal, also
        // share a hash.
        if (url == null) {
            return 0;
        }
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("CMSAsset(url=", url, ")");
    }
}
