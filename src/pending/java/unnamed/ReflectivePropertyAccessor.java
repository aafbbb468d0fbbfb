/*
 * Reflective property with no bound receiver, whose getValue forwards to get and whose getGetter
 * returns the object itself.
 */
package unnamed;

public abstract class ReflectivePropertyAccessor extends ReflectiveProperty implements Accessor {
    public ReflectivePropertyAccessor(Class owner, String name, String signature) {
        super(ReceiverType.NONE, owner, name, signature, 0);
    }

    @Override
    public final Object getValue(Object args) {
        return get(args);
    }

    @Override
    public final Getter getGetter() {
        ReflectionSupport.factory.getClass();
        return this;
    }
}
