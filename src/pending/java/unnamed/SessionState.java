package unnamed;

import java.util.HashMap;

/**
 * Mutable state: an enabled flag and two maps.
 */
public final class SessionState {
    /**
     * Starts disabled with both maps empty. The maps are final, so only their contents change.
     */
    public boolean isEnabled = false;
    public final CompactMap lock = new CompactMap(0);
    public final HashMap cache = new HashMap();
}
