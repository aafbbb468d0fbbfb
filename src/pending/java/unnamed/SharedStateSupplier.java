/*
 * Process-wide singleton ValueProvider: the constructor builds one SharedState wrapped in an
 * InstanceSupplier2, and get returns that holder's value cast to SharedState.
 */
package unnamed;

public final class SharedStateSupplier implements ValueProvider {
    public static final SharedStateSupplier INSTANCE = new SharedStateSupplier();

    public final InstanceSupplier2 holder;

    public SharedStateSupplier() {
        SharedState state = new SharedState();
        holder = new InstanceSupplier2(state);
    }

    @Override
    public final Object get() {
        return (SharedState) holder.value;
    }
}
