/*
 * Coroutine exception handler element that, below API 28, passes each handled exception to the
 * thread pre-handler. That handler comes from a static method looked up by name on Thread. The
 * lookup runs when the field still holds this instance, and its result, the method or null, is
 * stored in the volatile field for later calls. On API 28 and above nothing happens.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractContextElement implements Keyed {

    // Holds this instance until the pre-handler lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    public final void handleException(Throwable th) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object cached = _preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            // A value other than this means the lookup already ran. Two threads may each do the
            // lookup and store their own result.
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[]) null);
                    // Only a public static method is kept, since it is invoked with a null
                    // receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable lookupError) {
                    // Any lookup failure stores null, so the lookup is not retried.
                    method = null;
                }
                _preHandler = method;
            }
            Object preHandler;
            if (method != null) {
                preHandler = method.invoke(null, (Object[]) null);
            } else {
                preHandler = null;
            }
            // A null pre-handler, or one that is not an UncaughtExceptionHandler, is skipped.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
