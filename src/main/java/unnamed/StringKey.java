/*
 * Wraps a string so that it compares, hashes and prints exactly as the string itself.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another StringKey can be equal; a plain String with the same text is not.
        if (other instanceof StringKey) {
            String otherValue = ((StringKey) other).value;
            return value.equals(otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
