/*
 * Response body wrapper that forwards close(), g() and i() to the wrapped body but serves j() from
 * its own buffered source.
 */
package unnamed;

import java.io.IOException;

public final class ProgressResponseBody extends a14 {
    public final a14 delegate;
    public final BufferingSource bufferedSource;

    public ProgressResponseBody(a14 responseBody) {
        this.delegate = responseBody;
        // The source is built once here around the delegate's j() and this wrapper, so every j()
        // call returns the same BufferingSource.
        ForwardingSourceWrapper source = new ForwardingSourceWrapper(this, responseBody.j(), (byte) 1);
        this.bufferedSource = new BufferingSource(source);
    }

    public IOException ioError;

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final long g() {
        return this.delegate.g();
    }

    @Override
    public final ContentTypeInfo i() {
        return this.delegate.i();
    }

    @Override
    public final rz j() {
        return this.bufferedSource;
    }
}
