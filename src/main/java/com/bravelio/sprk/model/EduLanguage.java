/*
 * Immutable value pairing a name with an int value, marked for Moshi adapter generation. Equality,
 * hashing and toString all use both fields, so instances built from the same pair compare equal
 * and hash alike.
 */
package com.bravelio.sprk.model;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EduLanguage {

    private final String name;
    private final int value;

    public EduLanguage(String name, int value) {
        // getClass on a null name throws NullPointerException, so name is never null and hashCode
        // can call name.hashCode without a check.
        name.getClass();
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof EduLanguage)) {
            return false;
        } else {
            EduLanguage other = (EduLanguage)object;
            if(!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return this.value == other.value;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "EduLanguage(name=" + this.name + ", value=" + this.value + ")";
    }

}
