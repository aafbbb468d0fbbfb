/*
 * Service lookup keyed by ServiceKey. Implementers supply the three provider methods, and the
 * default methods wrap a Class in a key or call get on a provider.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator3 {
    default Object getService(Class serviceClass) {
        return getInstance(ServiceKey.of(serviceClass));
    }

    default Set getServiceSet(ServiceKey type) {
        return (Set) getSetProvider(type).get();
    }

    default ObjectProvider getProviderFor(Class serviceClass) {
        return getProvider(ServiceKey.of(serviceClass));
    }

    ObjectProvider getSetProvider(ServiceKey type);

    LazySupplier getFactory(ServiceKey type);

    ObjectProvider getProvider(ServiceKey type);

    default Object getInstance(ServiceKey type) {
        ObjectProvider provider = getProvider(type);
        // A missing provider gives null instead of an error.
        return provider == null ? null : provider.get();
    }
}
