/*
 * Wraps a value that already exists as a Kotlin Lazy. isInitialized always returns true, getValue
 * returns the stored value without computing it, and a null value prints as "null".
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class ValueBox implements Lazy, Serializable {

    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(getValue());
    }
}
