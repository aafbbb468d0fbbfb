/*
 * Serializable two-value holder with value equality. Both elements are compared with nulls
 * allowed, hashed as 31 times the first hash plus the second, and printed as (first, second).
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair<A, B> implements Serializable {

    public final A first;

    public final B second;

    public ObjectPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {


            return true;
        } else if (!(other instanceof ObjectPair)) {
            return false;
        } else {
            // Null-aware comparison through Intrinsics.areEqual, so two null elements match.
            if (!Intrinsics.areEqual(this.first, ((ObjectPair) other).first)) {


                return false;
            }

            if (!Intrinsics.areEqual(this.second, ((ObjectPair) other).second)) {
                return false;
            }

            return true;
        }


    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        int secondHash = 0;
        // A null element counts as 0. Example: a first hash of 2 and a null second give 2*31 + 0 =
        // 62.
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }

        return hashCode + secondHash;
    }

    @Override
    public final String toString() {
        // Example: first 1 and second null print (1, null), because StringBuilder.append writes
        // null as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.first);

        sb.append(", ");
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }
}
