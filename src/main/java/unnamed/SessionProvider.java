/*
 * Interface for any object that can hand out its androidx DataStore.
 */
package unnamed;

import androidx.datastore.core.DataStore;

public interface SessionProvider {
    DataStore getDataStore();
}
