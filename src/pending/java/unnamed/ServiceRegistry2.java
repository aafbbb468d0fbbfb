/*
 * Fills services once, at class load, with a single PreHandlerExceptionHandler, turning the
 * array's iterator into a list through a sequence.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry2 {
    public static final Collection services;

    static {
        Iterator iterator;
        try {
            PreHandlerExceptionHandler[] handlers = new PreHandlerExceptionHandler[]{new PreHandlerExceptionHandler()};
            Iterable service = Arrays.asList(handlers);
            iterator = service.iterator();
        } catch (Throwable e) {
            // ServiceConfigurationError is an Error, so it leaves the static initializer unwrapped
            // and the class cannot be used afterward.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        services = (Collection) SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}
