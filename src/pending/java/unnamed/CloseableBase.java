package unnamed;

import java.io.Closeable;

/**
 * Makes DispatcherBase subclasses closeable, so they can be used in try-with-resources.
 */
public abstract class CloseableBase extends DispatcherBase implements Closeable, AutoCloseable {
    static {
        // Forces initialization of the dispatcher key.
        DispatcherBase.KEY.getClass();
    }
}
