/*
 * Immutable pair of boolean sharing flags, shared_with_teacher and shared_with_classmates, marked
 * for Moshi adapter generation; both fields are primitives, so no null checks are needed, and
 * equality and hashing use both.
 */
package com.bravelio.sprk.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FastClassShareProgram {
    private final boolean shared_with_teacher;
    private final boolean shared_with_classmates;

    /**
     * Parameter order is teacher first, then classmates, while the getters are declared in the
     * opposite order; callers passing arguments by position must follow the constructor.
     */
    public FastClassShareProgram(boolean sharedWithTeacher, boolean sharedWithClassmates) {
        this.shared_with_teacher = sharedWithTeacher;
        this.shared_with_classmates = sharedWithClassmates;
    }

    public final boolean getSharedWithClassmates() {
        return this.shared_with_classmates;
    }

    public final boolean getSharedWithTeacher() {
        return this.shared_with_teacher;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof FastClassShareProgram)) {
            return false;
        } else {
            FastClassShareProgram other = (FastClassShareProgram)object;
            if(this.shared_with_teacher != other.shared_with_teacher) {
                return false;
            } else {
                return this.shared_with_classmates == other.shared_with_classmates;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The teacher flag is weighted by 31: both true gives 1231*31 + 1231 = 39392, and both
        // false gives 1237*31 + 1237 = 39584.
        return Boolean.hashCode(this.shared_with_teacher) * 31 + Boolean.hashCode(this.shared_with_classmates);
    }

    @Override
    public final String toString() {
        return "FastClassShareProgram(shared_with_teacher=" + this.shared_with_teacher + ", shared_with_classmates=" + this.shared_with_classmates + ")";
    }

}
