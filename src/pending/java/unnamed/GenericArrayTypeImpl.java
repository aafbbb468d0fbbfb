/*
 * Describes an array of a generic type, with the component type canonicalized when constructed.
 * Equality is delegated to a shared type comparison, the hash uses only the component, and the
 * text form appends "[]" to the component's name.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = JsonDataExceptions.canonicalize(componentType);
    }

    @Override
    public final boolean equals(Object o) {
        // Any GenericArrayType is accepted, so an instance can equal one built elsewhere.
        return o instanceof GenericArrayType
                && CoroutineScopeFactory.typesEqual(this, (GenericArrayType) o);
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public final String toString() {
        return JsonDataExceptions.typeToString(componentType) + "[]";
    }
}
