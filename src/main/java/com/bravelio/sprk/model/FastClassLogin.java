/*
 * Immutable first-name and last-name pair, marked for Moshi adapter generation and read and
 * written by FastClassLoginJsonAdapter under the keys first_name and last_name; equality and
 * hashing use both names.
 */
package com.bravelio.sprk.model;

import com.squareup.moshi.JsonClass;
import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FastClassLogin {

    private final String first_name;
    private final String last_name;

    public FastClassLogin(String first_name, String last_name) {
        // These getClass calls throw NullPointerException for a null argument, so neither name is
        // ever null.
        first_name.getClass();
        last_name.getClass();
        this.first_name = first_name;
        this.last_name = last_name;
    }

    public final String getFirstName() {
        return this.first_name;
    }

    public final String getLastName() {
        return this.last_name;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof FastClassLogin)) {
            return false;
        } else {
            FastClassLogin other = (FastClassLogin)object;
            if(!Intrinsics.areEqual(this.first_name, other.first_name)) {
                return false;
            } else if(!Intrinsics.areEqual(this.last_name, other.last_name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computed as first_name.hashCode()*31 + last_name.hashCode(), so the order matters and
        // swapping the two names generally changes the hash.
        return this.first_name.hashCode() * 31 + this.last_name.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.concat("FastClassLogin(first_name=", this.first_name, ", last_name=", this.last_name, ")");
    }

}
