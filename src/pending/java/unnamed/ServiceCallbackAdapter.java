/*
 * Passes the given ServiceCallback straight to the AbstractWrapper constructor.
 */
package unnamed;

public final class ServiceCallbackAdapter extends AbstractWrapper {
    public ServiceCallbackAdapter(ServiceCallback callback) {
        super(callback);
    }
}
