/*
 * CallbackDispatcher that adds nothing and only hands its host to the superclass.
 */
package unnamed;

public final class HolderWrapper extends CallbackDispatcher {
    public HolderWrapper(CallbackHost callbackHost) {
        super(callbackHost);
    }
}
