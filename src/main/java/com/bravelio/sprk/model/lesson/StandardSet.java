/*
 * Holds a possibly null list of Standard entries, with names mapped for both Gson (SerializedName
 * on the field) and Moshi (Json on the constructor parameter). getStandards returns the list as
 * stored, getStandardsOrEmpty substitutes an empty list for null, and copy builds a fresh instance
 * from its argument alone.
 */
package com.bravelio.sprk.model.lesson;

import java.util.List;

import com.squareup.moshi.JsonClass;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

@JsonClass(generateAdapter = true)
public final class StandardSet {
    @SerializedName("standards")
    private List<Standard> _standards;

    /**
     * Callers that only iterate can use this method instead of checking for null; a null list
     * falls back to EmptyList.INSTANCE.
     */
    public final List<Standard> getStandardsOrEmpty() {
        List list = this._standards;
        if(list == null) {
            list = EmptyList.INSTANCE;
        }

        return list;
    }

    public final List getStandards() {
        return this._standards;
    }

    public StandardSet(@Json(name = "standards") List<Standard> _standards) {
        this._standards = _standards;
    }

    public final StandardSet copy(@Json(name = "standards") List<Standard> _standards) {
        return new StandardSet(_standards);
    }

    @Override
    public final String toString() {
        return "StandardSet(_standards=" + this._standards + ")";
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0 while an empty list hashes to 1, and equals likewise treats null
        // and empty as different, even though getStandardsOrEmpty returns an empty list for both.
        return this._standards != null?this._standards.hashCode():0;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            if(object instanceof StandardSet) {
                StandardSet other = (StandardSet)object;
                if(Intrinsics.areEqual(this._standards, other._standards)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
