/*
 * Receives reset, start and stop notifications; NONE is a shared stub instance.
 */
package unnamed;

public interface StateCallbacks {
    public static final CallbackStub NONE = new CallbackStub((byte) 25);

    void onReset();

    void onStart();

    void onStop();
}
