/*
 * Calls a stored reflective method with a null receiver, passing targetClass and the boxed int
 * argument, and returns the result as the model; toString shows the target class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveStaticInvoker extends SensorMlUtils {

    public final Method method;

    public final Class targetClass;
    public final int argument;

    public ReflectiveStaticInvoker(Method method, Class targetClass, int argument) {
        this.method = method;
        this.targetClass = targetClass;
        this.argument = argument;
    }

        @Override
        public final Object getModel () {
            try {
                Integer integer = argument;
                // A null receiver means the method must be static, and its parameters must accept
                // a Class and an Integer.
                return method.invoke(null, targetClass, integer);
            } catch (Throwable throwable) {
                // Anything thrown, including the InvocationTargetException that wraps the method's
                // own exception, leaves unchecked and unchanged; sneakyThrow never returns, so
                // this throw only ends the path.
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public final String toString () {
            return targetClass.getName();
        }

        // Rethrows any throwable unchanged without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
