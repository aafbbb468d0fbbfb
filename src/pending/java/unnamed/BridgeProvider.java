/*
 * Singleton provider whose get returns the one Bridge created when INSTANCE is built, held inside
 * an InstanceSupplier2.
 */
package unnamed;

public final class BridgeProvider
        implements ValueProvider {
    public static final BridgeProvider INSTANCE = new BridgeProvider();

    public final InstanceSupplier2 holder;

    public BridgeProvider() {
        Bridge bridge = new Bridge();
        this.holder = new InstanceSupplier2(bridge);
    }

    @Override
    public final Object get() {
        return (Bridge) holder.instance;
    }
}
