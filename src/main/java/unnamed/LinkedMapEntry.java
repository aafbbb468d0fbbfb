/*
 * Immutable key-value pair implementing Map.Entry, with next and previous links so entries can be
 * chained in both directions. setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
    public final Object key;
    public LinkedMapEntry next;
    public LinkedMapEntry previous;
    public final Object value;

    public LinkedMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LinkedMapEntry) {
            LinkedMapEntry linkedMapEntry = (LinkedMapEntry) other;
            // Key and value must be non-null, because equals and hashCode call methods on them
            // directly. Only another LinkedMapEntry can compare equal, even when a different
            // Map.Entry holds the same pair.
            if (this.key.equals(linkedMapEntry.key) && this.value.equals(linkedMapEntry.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        // XOR of the key and value hashes, the formula that Map.Entry specifies.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        Object key = this.key;
        Object value = this.value;
        String valueOf = String.valueOf(key);
        String valueOf2 = String.valueOf(value);
        // Renders key=value, with a null printed as null by String.valueOf.
        return valueOf.concat("=".concat(valueOf2));
    }
}
