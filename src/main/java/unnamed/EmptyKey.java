/*
 * A field-less key type: every EmptyKey equals every other EmptyKey and all share one constant
 * hash code, so any instance finds the same map entry.
 */
package unnamed;

public final class EmptyKey {

    public EmptyKey() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if ((EmptyKey.class) == other.getClass()) {
                    EmptyKey key = (EmptyKey) other;
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 16337;
    }
}
