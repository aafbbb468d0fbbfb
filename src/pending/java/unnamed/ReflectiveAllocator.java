/*
 * Creates instances of a class through a stored reflective Method called statically. It first asks
 * for an instantiation error and raises an assertion failure for any class that reports one.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends Allocator {

    public final Method method;

    public ReflectiveAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String error = ActivityBinding.getInstantiationError(cls);
        if (error == null) {
            // The method is invoked with no receiver and two arguments, the target class and
            // Object.class; whatever it returns is handed back as the allocated object.
            Object[] args = new Object[]{cls, Object.class};
            return method.invoke((Object)null, args);
        } else {
            TypedFactory.throwAssertion("UnsafeAllocator is used for non-instantiable type: " + error);
            return null;
        }
    }

}
