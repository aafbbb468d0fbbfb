/*
 * IllegalStateException subclass whose three constructors pass the message and cause straight to
 * the superclass.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException() {
        super();
    }

    public StateException(String s) {
        super(s);
    }

    public StateException(String s, Throwable exception) {
        super(s, exception);
    }
}
