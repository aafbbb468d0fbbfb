/*
 * Shares one instance whose get returns the RemoteConfigKeys held by an InstanceSupplier2, which
 * is built once in the constructor.
 */
package unnamed;

public final class SingletonProvider4 implements ValueProvider {
    public static final SingletonProvider4 instance = new SingletonProvider4();
    public final InstanceSupplier2 lazyValue;

    public SingletonProvider4() {
        RemoteConfigKeys keys = new RemoteConfigKeys();
        lazyValue = new InstanceSupplier2(keys);
    }

    @Override
    public final Object get() {
        return (RemoteConfigKeys) lazyValue.value;
    }
}
