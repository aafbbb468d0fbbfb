/*
 * Singleton ValueProvider holding one ConfigFlags; init calls get on INSTANCE, which forces class
 * initialization and so creates the flags early.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final InstanceHolder provider = new InstanceHolder(new ConfigFlags());

    public SingletonProvider() {
    }

    public static void init() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (ConfigFlags) provider.value;
    }
}
