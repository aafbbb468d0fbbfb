/*
 * Wraps another DataSource and forwards every call to it, adding up the bytes each read returns.
 * The open method stores the requested uri first, then replaces it with the uri the upstream
 * reports once its open succeeds. A null upstream, listener or post-open uri ends in a
 * NullPointerException, because throw null raises one.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements DataSource {
    /**
     * Running total across all reads; nothing in this class resets it, not even a new open call.
     */
    public long bytesRead;
    public final DataSource upstream;
    public Uri uri;

    public CountingDataSource(DataSource dataSource) {
        if (dataSource != null) {
            this.upstream = dataSource;
            this.uri = Uri.EMPTY;
            Map map = Collections.EMPTY_MAP;
        } else {
            throw null;
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        if (transferListener != null) {
            this.upstream.addTransferListener(transferListener);
        } else {
            throw null;
        }
    }

    @Override
    public final void close() throws SourceCloseException, StreamCloseException, ResourceCloseException, ChannelCloseException, FileCloseException {
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws UnsupportedEncodingException, ProcessException, StatusIoException {
        // Set before the upstream open, so the requested uri is kept even if that call throws.
        this.uri = dataSpec.uri;
        Map map = Collections.EMPTY_MAP;
        DataSource dataSource = this.upstream;
        long open = dataSource.open(dataSpec);
        Uri uri = dataSource.getUri();
        // If the upstream reports no uri, open throws instead of returning the length.
        if (uri != null) {
            this.uri = uri;
            dataSource.getResponseHeaders();
            return open;
        }
        throw null;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.upstream.read(bArr, i, i2);
        // A return of -1 marks end of input and is not added; reads of 100, 50 and then -1 leave
        // the total at 150.
        if (read != -1) {
            this.bytesRead += read;
        }
        return read;
    }
}
