/*
 * AlpnProvider that builds its real provider from socketAdapterFactory the first time it sees an
 * SSL socket the factory matches. It then forwards protocol lookup and TLS configuration to that
 * provider. Until one exists, getSelectedProtocol returns null and configureTls does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketProvider implements AlpnProvider {
    public AlpnProvider delegate;
    public final SocketAdapterFactory socketAdapterFactory;

    public DelegatingSocketProvider(SocketAdapterFactory socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    @Override
    public final boolean supportsAlpn() {
        // Reports ALPN support even before any delegate exists.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        AlpnProvider delegate = getDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String str, List list) throws IOException, NoSuchMethodException {
        AlpnProvider delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureTls(sslSocket, str, list);
        }
    }

    public final synchronized AlpnProvider getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Synchronized, so concurrent callers create at most one delegate; once set, it is
        // returned for every later socket without checking whether the factory matches that
        // socket.
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.socketAdapterFactory.create(sslSocket);
        }
        return this.delegate;
    }
}
