/*
 * Provides one lazily created, process-wide registry. getGlobalRegistry uses double-checked
 * locking on the volatile field. The first caller inside the lock calls the static
 * getEmptyRegistry of ExtensionRegistryFactory.registryClass by reflection. It falls back to the
 * shared empty instance when that class is absent or the call throws. Later callers return the
 * stored value without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
    public static volatile ExtensionRegistry globalRegistry;
    public static final ExtensionRegistry emptyRegistry;

    static {
        try {
            // Only checks that the class can be loaded; its absence is ignored.
            Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {
        }
        ExtensionRegistry registry = new ExtensionRegistry();
        Map map = Collections.EMPTY_MAP;
        emptyRegistry = registry;
    }

    public static ExtensionRegistry getGlobalRegistry() {
        // The volatile field is read once into a local, so the fast path costs a single volatile
        // read.
        ExtensionRegistry globalRegistry = ExtensionRegistry.globalRegistry;
        if (globalRegistry == null) {
            ExtensionRegistry registry;
            synchronized (ExtensionRegistry.class) {
                registry = ExtensionRegistry.globalRegistry;
                if (registry == null) {
                    Class registryClass = ExtensionRegistryFactory.registryClass;
                    // Prefers the empty registry of the full registry class when it is present.
                    lookup: {
                        if (registryClass != null) {
                            try {
                                // The null arguments call the static, parameterless method with no
                                // receiver.
                                registry = (ExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                                break lookup;
                            } catch (Exception e) {
                            }
                        }
                        registry = ExtensionRegistry.emptyRegistry;
                    }
                    ExtensionRegistry.globalRegistry = registry;
                }
            }
            return registry;
        }
        return globalRegistry;
    }
}
