/*
 * Holds one ReleasableHolder as a value: two instances are equal when their holders are equal
 * (null-safe through Intrinsics.areEqual). The hash is 0 for a null holder and the holder's own
 * hash otherwise, and toString always prints job as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RetiredMode {
    public final ReleasableHolder ownership;

    public RetiredMode(ReleasableHolder recordingScopeOwnership) {
        this.ownership = recordingScopeOwnership;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RetiredMode) {
                RetiredMode retiredMode = (RetiredMode) other;
                if (Intrinsics.areEqual(this.ownership, retiredMode.ownership)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        ReleasableHolder ownership = this.ownership;
        if (ownership == null) {
            return 0;
        }
        return ownership.hashCode();
    }

    public final String toString() {
        return "RetiredMode(job=null, recordingScopeOwnership=" + this.ownership + ")";
    }
}
