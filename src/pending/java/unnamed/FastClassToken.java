/*
 * Immutable value pair of two non-null strings, token and kind, with equality, hashing and text
 * form all based on both fields.
 */
package unnamed;

public final class FastClassToken {
    private final String token;
    private final String kind;

    public FastClassToken(String token, String kind) {
        // Null arguments throw NullPointerException here through getClass.
        token.getClass();
        kind.getClass();
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FastClassToken)) {
            return false;
        }
        FastClassToken that = (FastClassToken) other;
        if (!RuntimeHelpers.areEqual(token, that.token)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(kind, that.kind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the token hash plus the kind hash, so equal pairs hash equal.
        int result = token.hashCode() * 31;
        return kind.hashCode() + result;
    }

    @Override
    public final String toString() {
        return TextJoiner.join("FastClassToken(token=", token, ", kind=", kind, ")");
    }
}
