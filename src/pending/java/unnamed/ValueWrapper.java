/*
 * Boxes a single value, which may be null, and takes its equality and hash code from that value.
 * Two wrappers holding equal values therefore compare equal and hash alike.
 */
package unnamed;

public final class ValueWrapper {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ValueWrapper && ObjectCompare.equal(value, ((ValueWrapper) o).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, matching equality between two null-holding wrappers.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        // ValueInfo values print as themselves; any other value prints wrapped, so 42 becomes
        // "Value(42)".
        return value instanceof ValueInfo ?
                value.toString() :
                new StringBuilder().append("Value(").append(value).append(')').toString();
    }
}
