/*
 * Immutable holder of a UUID, a WorkSpecRecord and a LinkedHashSet of services; the given set is
 * stored as is, not copied.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class ServiceRecord {

    public final LinkedHashSet services;

    public final WorkSpecRecord device;
    public final UUID uuid;

    public ServiceRecord(UUID fileId, WorkSpecRecord device, LinkedHashSet services) {
        this.uuid = fileId;
        this.device = device;
        this.services = services;
    }
}
