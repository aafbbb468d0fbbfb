/*
 * Base checked exception that records no stack trace, because its fillInStackTrace override
 * returns null instead of capturing frames; the Throwable constructors call that method, so
 * subclasses skip frame capture when built.
 */
package unnamed;

public abstract class StacklessException extends Exception {

    public static final boolean IS_SUREFIRE_RUN = System.getProperty("surefire.test.class.path") != null;

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {}
        return null;
    }

    public StacklessException() {
    }

    public StacklessException(Throwable cause) {
        super(cause);
    }

}
