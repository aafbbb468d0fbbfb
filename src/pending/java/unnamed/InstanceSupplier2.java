/*
 * Supplier that returns the same stored value on every get; two instances are equal when
 * MediaTypeParser.equal accepts their values.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier2 implements ValueProvider, Serializable {
    
    private static final long serialVersionUID = 0L;
    public final Object value;

    public InstanceSupplier2(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof InstanceSupplier2) {
            InstanceSupplier2 that = (InstanceSupplier2) other;
            return MediaTypeParser.equal(value, that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 31 plus the value's hash, or 31 when the value is null.
        return Arrays.hashCode(new Object[] { value });
    }

    @Override
    public final String toString() {
        String valueString = String.valueOf(value);
        // 22 covers the 21-character fixed prefix plus the closing parenthesis.
        return new StringBuilder(valueString.length() + 22).append("Suppliers.ofInstance(").append(valueString).append(")").toString();
    }
}
