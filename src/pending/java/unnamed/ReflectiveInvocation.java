/*
 * Supplies a model by invoking a stored Method on a stored target, with the stored Class as its
 * only argument. toString reports that class's name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvocation extends SensorMlUtils {
    public final Method method;
    public final Object target;
    public final Class type;

    public ReflectiveInvocation(Method method, Object target, Class type) {
        this.method = method;
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object getModel() {
        try {
            Object[] objects = {this.type};
            return this.method.invoke(this.target, objects);
        } catch (Throwable e) {
            // The caught Throwable, checked ones included, is rethrown itself without wrapping.
            // The RuntimeException return type only lets the throw statement compile.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final String toString() {
        return this.type.getName();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
