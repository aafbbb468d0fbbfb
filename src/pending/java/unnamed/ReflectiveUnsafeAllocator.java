/*
 * Allocates instances of a given class by reflectively calling a stored static method with the
 * class and a fixed type id, after checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends Allocator {
    public final int typeId;
    public final Method allocateMethod;

    public ReflectiveUnsafeAllocator(int typeId, Method allocateMethod) {
        this.typeId = typeId;
        this.allocateMethod = allocateMethod;
    }

    @Override
    public final Object allocate(Class runtimeType) throws IllegalAccessException, InvocationTargetException {
        Object[] args;
        Object result;
        String problem = Alloc.checkInstantiable(runtimeType);
        if (problem != null) {
            // A non-null problem text means the type is not instantiable, and no reflective call
            // is made then.
            TypedFactory.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
            result = null;
        } else {
            Method allocateMethod = this.allocateMethod;
            args = new Object[]{runtimeType, typeId};
            result = allocateMethod.invoke(null, args);
        }
        return result;
    }
}
