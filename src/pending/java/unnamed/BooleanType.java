/*
 * Represents a CBOR boolean as a value that is ordered, compared and hashed alongside other
 * CborValue kinds by major type.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanType extends CborValue {

    public final boolean enabled;

    public BooleanType(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final int getMajorType() {
        return CborValue.majorTypeOf((byte) -32);
    }

    /**
     * Values of a different major type are ordered by the difference of major types alone; between
     * two booleans, false sorts before true, since 20 - 21 gives -1.
     */
    @Override
    public final int compareTo(Object obj) {
        CborValue cborValue = (CborValue) obj;
        if (cborValue.getMajorType() != CborValue.majorTypeOf((byte) -32)) {
            return CborValue.majorTypeOf((byte) -32) - cborValue.getMajorType();
        }
        // simple values: false is 20, true is 21
        return (this.enabled != true ? 20 : 21) - (((BooleanType) cborValue).enabled != true ? 20 : 21);
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class, so equality holds only between two BooleanType instances with
        // the same flag.
        if (this != obj) {
            if (obj != null && BooleanType.class == obj.getClass()) {
                return this.enabled == ((BooleanType) obj).enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the major type with the flag, so equal instances always produce equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.majorTypeOf((byte) -32)), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.enabled);
    }
}
