/*
 * Immutable wrapper around a nullable list of version strings, mapped to the JSON key "versions".
 * Equality, hashing and the string form all delegate to that one list.
 */
package com.bravelio.sprk.model;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CMSVersionsResponse {
    @SerializedName("versions") private final List<String> versions;

    public CMSVersionsResponse(List<String> versions) {
        this.versions = versions;
    }

    public final List<String> getVersions() {
        return versions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CMSVersionsResponse)) {
            return false;
        }
        CMSVersionsResponse response = (CMSVersionsResponse) o;
        // areEqual counts a null list as equal only to another null list; otherwise List.equals
        // compares the strings in order.
        if (!Intrinsics.areEqual(versions, response.versions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, so two responses that both lack a list, which equals treats as
        // equal, also hash alike.
        if (versions == null) {
            return 0;
        }
        return versions.hashCode();
    }

    @Override
    public final String toString() {
        return "CMSVersionsResponse(versions=" + versions + ")";
    }
}
