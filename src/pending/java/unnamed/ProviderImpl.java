/*
 * Factory whose product depends on the id given at construction. Id 0 builds an EmptyExtension,
 * registers it with the host component's registry and returns it. Any other id returns a new
 * BackPressDispatcher, and each create call builds a fresh object.
 */
package unnamed;

public final class ProviderImpl implements InstanceFactory {
    public final byte $id;
    public final ComponentHost $serviceLocator;

    public ProviderImpl(ComponentHost databasePlayback, byte i) {
        this.$id = i;
        this.$serviceLocator = databasePlayback;
    }

    @Override
    public final Object create() {
        byte i = this.$id;
        ComponentHost obj = this.$serviceLocator;
        switch (i) {
            case 0: {
                EmptyExtension instanceHolder = new EmptyExtension();
                obj.getComponent().registry.register(instanceHolder);
                return instanceHolder;
            }
            default:
                return new BackPressDispatcher(new DispatcherCallback(obj, (byte) 9));
        }
    }
}
