/*
 * Immutable value holding a language id, a name and an integer value. Equality, hashing and the
 * text form are all built from these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EduLanguageEntity {
    public final long eduLanguageId;
    public final String name;
    public final int value;

    public EduLanguageEntity(String name, long eduLanguageId, int value) {
        // Null check: a null name throws NullPointerException before any field is set.
        name.getClass();
        this.eduLanguageId = eduLanguageId;
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EduLanguageEntity)) {
            return false;
        }
        EduLanguageEntity eduLanguageEntity = (EduLanguageEntity) other;
        return this.eduLanguageId == eduLanguageEntity.eduLanguageId && Intrinsics.areEqual(this.name, eduLanguageEntity.name) && this.value == eduLanguageEntity.value;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares.
        return Integer.hashCode(this.value) + CommonHelpers.combineHash(Long.hashCode(this.eduLanguageId) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return "EduLanguageEntity(eduLanguageId=" + this.eduLanguageId + ", name=" + this.name + ", value=" + this.value + ")";
    }
}
