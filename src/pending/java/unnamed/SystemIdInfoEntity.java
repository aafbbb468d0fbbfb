/*
 * Value type for a work spec's system id, keyed by workSpecId and generation. equals, hashCode and
 * toString all use workSpecId, generation and systemId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfoEntity {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfoEntity(String str, int i, int i2) {
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfoEntity)) {
            return false;
        }
        SystemIdInfoEntity systemIdInfoEntity = (SystemIdInfoEntity) obj;
        // workSpecId is compared null-tolerantly, while both ints must match exactly.
        if (!Intrinsics.areEqual(this.workSpecId, systemIdInfoEntity.workSpecId) || this.generation != systemIdInfoEntity.generation || this.systemId != systemIdInfoEntity.systemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // workSpecId's hash times 31 and generation are combined through Outlines.mixHash, then
        // systemId is added. Integer.hashCode of an int is the int itself, so systemId 7 adds
        // exactly 7. workSpecId must be non-null here.
        return Integer.hashCode(this.systemId) + Outlines.mixHash(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed class name is SystemIdInfo, not the Java class name.
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
