/*
 * Numeric value that always reports the long it was built with.
 */
package unnamed;

import java.io.Serializable;

public final class FixedLongValue extends NumericValue implements Serializable {

    private static final long serialVersionUID = 3299096530934209741L;
    public final long value;

    public FixedLongValue(long value) {
        super(0);
        this.value = value;
    }


    @Override
    public final long longValue() {
        return value;
    }

    @Override
    public final FixedLongValue simplify() {
        // The value is already a constant, so simplifying returns this same object.
        return this;
    }

}
