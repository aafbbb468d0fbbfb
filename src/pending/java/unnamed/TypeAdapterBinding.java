/*
 * Pairs a value class and a key class with a SessionFactory. The constructor takes the value class
 * first and the key class second.
 */
package unnamed;

public final class TypeAdapterBinding {

    public final Class keyClass;

    public final SessionFactory factory;

    public final Class valueClass;

    public TypeAdapterBinding(Class valueClass, Class keyClass, SessionFactory sessionFactory) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.factory = sessionFactory;
    }
}
