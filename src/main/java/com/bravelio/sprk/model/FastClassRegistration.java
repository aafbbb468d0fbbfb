/*
 * Immutable record of a first name, a last name and an is_collision flag, marked for Moshi adapter
 * generation and handled by FastClassRegistrationJsonAdapter; equality, hashing and toString cover
 * all three fields.
 */
package com.bravelio.sprk.model;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FastClassRegistration {

    private final String first_name;
    private final String last_name;
    private final boolean is_collision;

    public FastClassRegistration(String first_name, String last_name, boolean is_collision) {
        // Only the two strings need a null check; is_collision is a primitive and cannot be null.
        first_name.getClass();
        last_name.getClass();
        this.first_name = first_name;
        this.last_name = last_name;
        this.is_collision = is_collision;
    }

    public final String getFirstName() {
        return this.first_name;
    }

    public final String getLastName() {
        return this.last_name;
    }

    public final boolean getIsCollision() {
        return this.is_collision;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof FastClassRegistration)) {
            return false;
        } else {
            FastClassRegistration other = (FastClassRegistration)object;
            if(!Intrinsics.areEqual(this.first_name, other.first_name)) {
                return false;
            } else if(!Intrinsics.areEqual(this.last_name, other.last_name)) {
                return false;
            } else {
                return this.is_collision == other.is_collision;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computed as (first*31 + last)*31 + Boolean.hashCode(is_collision), where the flag adds
        // 1231 for true and 1237 for false, so two registrations that differ only in the flag hash
        // differently.
        return (this.first_name.hashCode() * 31 + this.last_name.hashCode()) * 31 + Boolean.hashCode(this.is_collision);
    }

    @Override
    public final String toString() {
        return "FastClassRegistration(first_name=" + this.first_name + ", last_name=" + this.last_name + ", is_collision=" + this.is_collision + ")";
    }

}
