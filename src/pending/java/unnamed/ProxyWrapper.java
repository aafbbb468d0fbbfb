/*
 * Passes its ServiceCallback2 worker to AbstractWrapper and adds nothing else.
 */
package unnamed;

public final class ProxyWrapper extends AbstractWrapper {
    public ProxyWrapper(ServiceCallback2 worker) {
        super(worker);
    }
}
