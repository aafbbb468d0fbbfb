/*
 * Holds a raw, mutable HashMap of entries that callers access directly.
 */
package unnamed;

import java.util.HashMap;

public final class ProfileCache {
    public HashMap entries;
}
