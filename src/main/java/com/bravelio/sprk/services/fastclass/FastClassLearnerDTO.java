/*
 * Immutable value holder for a learner's first name, initial and avatar string, marked so Moshi
 * generates its JSON adapter, with field-by-field equality, hashing and a readable string form.
 */
package com.bravelio.sprk.services.fastclass;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FastClassLearnerDTO {

    public final String firstName;
    public final String initial;
    public final String avatar;

    public FastClassLearnerDTO(
        String firstName,
        String initial,
        String avatar
    ) {
        this.firstName = firstName;
        this.initial = initial;
        this.avatar = avatar;
    }

    @Override public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof FastClassLearnerDTO)) {
            return false;
        }
        FastClassLearnerDTO other = (FastClassLearnerDTO) obj;
        // All three fields are dereferenced here, so equality needs every field non-null; a null
        // field throws NullPointerException.
        return firstName.equals(other.firstName) && initial.equals(other.initial) && avatar.equals(other.avatar);
    }

    @Override public final int hashCode() {
        // Combines the hashes as (31 × first + initial) × 31 + avatar, so equal objects always
        // hash alike.
        return (((31 * firstName.hashCode()) + initial.hashCode()) * 31) + avatar.hashCode();
    }

    @Override public final String toString() {
        return "FastClassLearnerDTO(first_name=" + firstName + ", initial=" + initial + ", avatar=" + avatar + ')';
    }
}
