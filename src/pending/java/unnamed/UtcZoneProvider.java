package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * An implementation of {@link ZoneProvider} that supports only the "UTC" time zone
 */
public final class UtcZoneProvider implements ZoneProvider {

    public static final Set SUPPORTED_IDS;

    @Override
    public ZoneRecord getZone(String id) {
        // Matches without regard to case, so "utc" works. Any other id, including null, gives
        // null.
        return "UTC".equalsIgnoreCase(id) ? ZoneRecord.UTC : null;
    }

    @Override
    public Set getAvailableIds() {
        return SUPPORTED_IDS;
    }

    static {
        SUPPORTED_IDS = Collections.singleton("UTC");
    }
}
