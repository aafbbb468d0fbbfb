/*
 * A key with no state: every SingletonKey equals every other, and all share one hash derived from
 * the class object.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonKey implements KeyType {
    public final boolean equals(Object obj) {
        return obj instanceof SingletonKey;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SingletonKey.class});
    }
}
