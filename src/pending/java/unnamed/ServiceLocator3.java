package unnamed;

import java.util.Set;

public interface ServiceLocator3 {
    default Object getService(Class serviceClass) {
        return getInstance(ServiceKey.of(serviceClass));
    }

    default Set getServiceSet(ServiceKey type) {
        // The provider is used without a null check, so one must exist.
        return (Set) getSetProvider(type).get();
    }

    default ValueProvider2 getProviderFor(Class serviceClass) {
        return getProvider(ServiceKey.of(serviceClass));
    }

    ValueProvider2 getSetProvider(ServiceKey type);

    LazySupplier getFactory(ServiceKey type);

    ValueProvider2 getProvider(ServiceKey type);

    default Object getInstance(ServiceKey type) {
        ValueProvider2 provider = getProvider(type);
        // Gives null instead of failing when no provider exists for the key.
        return provider == null ? null : provider.get();
    }
}
