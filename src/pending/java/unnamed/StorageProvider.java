/*
 * Supplies a process-wide storage value that is computed once under a lock on AppContext and then
 * cached in AppContext.instance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class StorageProvider implements ValueProvider {

    public Context context;

    @Override
    public final Object get() {
        // context is needed only on the loading path, where a context not yet in device-protected
        // storage is swapped for its device-protected counterpart.
        Context context = this.context;
        StorageValue storageContext = AppContext.instance;
        // The field is checked again inside the lock so that only one thread builds the value;
        // later calls return the cached value even if context has changed.
        if (storageContext == null) {
            synchronized (AppContext.class) {
                storageContext = AppContext.instance;

                if (storageContext == null) {
                    String buildType = Build.TYPE;
                    String buildTags = Build.TAGS;
                    DefaultsConfig defaults = StorageDefaults.instance;

                    // Only eng/userdebug builds signed with dev or test keys load from device-protected storage
                    storageContext = !buildType.equals("eng") && !buildType.equals("userdebug") ||
                            (!buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) ?
                            EmptyStorageValue.INSTANCE :
                            FragmentUtils.loadFromContext(
                                    !context.isDeviceProtectedStorage() ? context.createDeviceProtectedStorageContext() : context
                            );
                    AppContext.instance = storageContext;
                }
            }
            return storageContext;
        }

        return storageContext;
    }
}
