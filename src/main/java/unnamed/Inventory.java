/*
 * Holds a required map of models and a set of remote ids, and derives its equality, hash and text
 * form from the contents of those two collections.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class Inventory {

    public final LinkedHashMap models;

    public final LinkedHashSet remoteIds;

    /**
     * A null argument is rejected with a message naming it; the collections are kept by reference,
     * so later changes to them show through this object.
     */
    public Inventory(LinkedHashMap models, LinkedHashSet remoteIds) {
        if (models == null) {
            throw new NullPointerException("models is null");
        }
        if (remoteIds == null) {
            throw new NullPointerException("remoteIds is null");
        }
        this.models = models;
        this.remoteIds = remoteIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof Inventory)) {
                Inventory inventory = (Inventory) other;
                // Compares by collection content, so two distinct inventories built from equal
                // maps and sets are equal.
                if (models.equals(inventory.models) && remoteIds.equals(inventory.remoteIds))
                    return true;
                else
                    return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Built from the collections' current hashes, so changing them after storing an Inventory
        // in a hash set changes its hash.
        return models.hashCode() * 31 + remoteIds.hashCode();
    }

    @Override
    public final String toString() {
        return "Inventory(models=" + (Object) models + ", remoteIds=" + (Object) remoteIds + ")";
    }
}
