/*
 * Abstract base that passes 0 to SignInCallbacksStub and fixes DEFAULT_FLAG at 0.
 */
package unnamed;

public abstract class BaseConstantHolder extends SignInCallbacksStub implements RemoteService {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    protected BaseConstantHolder() {
        super(0);
    }
}
