package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable pair. Equality and hash cover both elements, and either may be null.
 */
public final class ObjectPair<A, B> implements Serializable {

    public final A first;

    public final B second;

    public ObjectPair(A obj, B obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {


            return true;
        } else if (!(obj instanceof ObjectPair)) {
            return false;
        } else {
            // Null-aware comparison through Intrinsics.areEqual, so two null elements match.
            if (!Intrinsics.areEqual(this.first, ((ObjectPair) obj).first)) {


                return false;
            }

            if (!Intrinsics.areEqual(this.second, ((ObjectPair) obj).second)) {
                return false;
            }

            return true;
        }


    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The hash is 31 * hash(first) + hash(second), with null hashing to 0, so (null, null)
        // hashes to 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }

        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Prints "(first, second)", with null shown as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(this.first);

        sb.append(", ");
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }
}
