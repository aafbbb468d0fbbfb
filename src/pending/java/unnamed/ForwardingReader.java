/*
 * Implements DataSource3 by forwarding read and available to the delegate inside the wrapped
 * DelegatingWrapper2, adding no state.
 */
package unnamed;

public final class ForwardingReader implements DataSource3 {
    public final DelegatingWrapper2 delegate;

    public ForwardingReader(DelegatingWrapper2 arrayReader) {
        this.delegate = arrayReader;
    }

    @Override
    public final int read(AsyncPagedListDiffer message, String str, int i) {
        // A null str throws here before reaching the delegate.
        return delegate.delegate.read(message, str.toString(), i);
    }

    @Override
    public final int available() {
        return delegate.delegate.available();
    }
}
