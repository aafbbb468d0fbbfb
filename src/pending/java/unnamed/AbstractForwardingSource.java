/*
 * Base for a source that reads through a codec's upstream source while exposing its own timeout
 * wrapper. Reads pass straight through. An IOException marks the connection unusable, releases
 * this source and is rethrown unchanged, while other exceptions propagate untouched.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractForwardingSource implements Headers2 {
    public boolean closed;
    public final HttpStreamCodec session;
    public final DelegatingTimeout timeout;

    public AbstractForwardingSource(HttpStreamCodec session) {
        this.session = session;
        this.timeout = new DelegatingTimeout(session.source.upstream.timeout());
    }


    public final void releaseResources() {
        HttpStreamCodec session = this.session;
        byte state = session.state;
        // State 6 means already released, so repeat calls return quietly; only state 5 may move to
        // 6, and any other state throws.
        if (state == 6) {
            return;
        } else if (state != 5) {
            throw new IllegalStateException("state: " + state);
        } else {
            DelegatingTimeout timeout = this.timeout;
            IoTimeout originalTimeout = timeout.delegate;
            // The wrapper is pointed at NONE before the old timeout's deadline and timeout are
            // cleared, so later timeout() callers no longer reach the upstream timeout.
            timeout.delegate = IoTimeout.NONE;
            originalTimeout.clearDeadline();
            originalTimeout.clearTimeout();
            session.state = 6;
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        HttpStreamCodec sessionObj = this.session;
        try {
            return sessionObj.source.read(sink, byteCount);
        } catch (Exception exception) {
            if (!(exception instanceof IOException)) {
                throw exception;
            }
            sessionObj.connection.markUnusable();
            this.releaseResources();
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
