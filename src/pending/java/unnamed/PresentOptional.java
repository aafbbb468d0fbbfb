/*
 * Wraps a single PublicKeyCredentialParameters value as a present optional: isPresent always
 * returns true, and getValue returns the wrapped value.
 */
package unnamed;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class PresentOptional extends OptionalBase {
    public final PublicKeyCredentialParameters parameters;

    public PresentOptional(PublicKeyCredentialParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object getValue() {
        return parameters;
    }

    @Override
    public final boolean equals(Object object) {
        // Only another PresentOptional with equal parameters is equal; any other object is not.
        if (object instanceof PresentOptional) {
            PresentOptional other = (PresentOptional) object;
            return parameters.equals(other.parameters);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the wrapped value's hash.
        return 1502476572 + parameters.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Optional.of(", parameters.toString(), ")");
    }
}
