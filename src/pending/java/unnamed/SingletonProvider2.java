/*
 * A shared provider that wraps one StringFlagKeys in an InstanceSupplier2 at construction and
 * returns that supplier's value field from get.
 */
package unnamed;

public final class SingletonProvider2 implements ValueProvider{

    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    public final InstanceSupplier2 provider;

    public SingletonProvider2() {
        final StringFlagKeys flagKeys = new StringFlagKeys();
        this.provider = new InstanceSupplier2(flagKeys);
    }

    @Override
    public final Object get() {
        return (StringFlagKeys) provider.value;
    }
}
