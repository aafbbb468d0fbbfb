/*
 * Reflection WildcardType that holds one upper bound and at most one lower bound, both
 * canonicalized. A lower bound forces the upper bound to Object, as in ? super T. Equality goes
 * through ScopeFactory.typesEqual so that it can match other WildcardType implementations, and
 * toString renders ?, ? extends T or ? super T.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(final Type[] upperBounds, final Type[] lowerBounds) {
        // Rejects more than one lower bound, and anything other than exactly one upper bound.
        if (lowerBounds.length > 1) {
            SwitchTaskHandler.throwIllegalArgument();
            throw null;
        }

        if (upperBounds.length != 1) {
            SwitchTaskHandler.throwIllegalArgument();
            throw null;
        }

        if (lowerBounds.length == 1) {
            // getClass() throws NullPointerException on a null bound before the bound is checked
            // for being primitive.
            lowerBounds[0].getClass();
            JsonDataExceptions.checkNotPrimitive(lowerBounds[0]);
            // With a lower bound present, the only upper bound accepted is Object.
            if (upperBounds[0] != Object.class) {
                SwitchTaskHandler.throwIllegalArgument();
                throw null;
            }
            this.upperBound = Object.class;
            this.lowerBound = JsonDataExceptions.canonicalize(lowerBounds[0]);
            return;
        }

        upperBounds[0].getClass();
        JsonDataExceptions.checkNotPrimitive(upperBounds[0]);

        lowerBound = null;
        upperBound = JsonDataExceptions.canonicalize(upperBounds[0]);

    }

    public final boolean equals(final Object other) {
        return other instanceof WildcardType && ScopeFactory.typesEqual(this, (WildcardType) other);
    }

    public final Type[] getLowerBounds() {
        // Returns a new one-element array on each call, or the shared empty array when there is no
        // lower bound.
        return lowerBound != null ? new Type[] { lowerBound } : JsonDataExceptions.EMPTY_TYPES;
    }

    public final Type[] getUpperBounds() {
        return new Type[] { upperBound };
    }

    public final int hashCode() {
        // By operator precedence this is (31 + upper hash) XOR (31 + lower hash, or 1 when there
        // is no lower bound).
        return 31 + upperBound.hashCode() ^ (lowerBound != null ? 31 + lowerBound.hashCode() : 1);
    }

    public final String toString() {
        if (lowerBound != null) {
            return "? super " + JsonDataExceptions.typeToString(lowerBound);
        }
        else if (upperBound == Object.class) {
            return "?";
        }
        else {
            return "? extends " + JsonDataExceptions.typeToString(upperBound);
        }
    }
}
