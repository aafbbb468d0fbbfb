package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Map of entries that are released and removed all at once.
 */
public final class LoaderRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Calls {@code closeAll()} on every entry, then clears the map.
     */
    public final void releaseAll() {
        // Every value must be a CloseableViewModel or the cast fails. If a closeAll() throws, the
        // loop stops and the map is not cleared.
        for (CloseableViewModel entry : (Collection<CloseableViewModel>) entries.values()) {
            entry.closeAll();
        }
        entries.clear();
    }
}
