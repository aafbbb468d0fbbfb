/*
 * Abstract base that passes zero to its superclass constructor; DEFAULT_FLAGS is also zero.
 */
package unnamed;

public abstract class BaseFlagsHolder extends SignInCallbacksStub implements FlagsMarker {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseFlagsHolder() {
        super(0);
    }
}
