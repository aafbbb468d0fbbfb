/*
 * Supplies Android-specific TLS behaviour to Platform. The constructor builds an ordered list of
 * ALPN providers and keeps only those that report support. configureTls and selectProtocol each
 * hand the socket to the first provider in that list whose matchesSocket accepts it. Certificate
 * chain cleaning prefers the Android trust-manager extensions. When those extensions cannot wrap
 * the given manager, it falls back to a cleaner built from the trust root index. Cleartext checks
 * are answered by the system network security policy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends Platform {
    public static final boolean isSupported = StringUtils.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;

    public AndroidPlatform() {
        AndroidSocketAdapter androidSocketAdapter = null;
        if (StringUtils.isAndroid() && Build.VERSION.SDK_INT >= 29) {
            androidSocketAdapter = new AndroidSocketAdapter();
        }
        // List order sets priority. The native socket adapter comes first, but it is null below
        // API 29 and filterNotNull drops it. The three delegating providers follow in order.
        Iterable candidates = ArrayUtils.filterNotNull(new AlpnProvider[]{androidSocketAdapter, new DelegatingSocketProvider(ReflectiveBase.FACTORY), new DelegatingSocketProvider(SocketProviderFactory.INSTANCE), new DelegatingSocketProvider(BcAlpnProvider.INSTANCE)});
        ArrayList arrayList = new ArrayList();
        for (Object obj : candidates) {
            // Support is checked once here, so a provider that is unsupported at construction is
            // never consulted later.
            if (((AlpnProvider) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final CollectionUtils2 buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        AndroidChainCleaner chainCleaner = null;
        X509TrustManagerExtensions extensions = null;
        try {
            // X509TrustManagerExtensions throws IllegalArgumentException for a manager it cannot
            // use. That leaves extensions null, which selects the fallback cleaner below.
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
        }
        if (extensions != null) {
            chainCleaner = new AndroidChainCleaner(x509TrustManager, extensions);
        }
        return chainCleaner != null ? chainCleaner : new CertChainCleaner(trustRootIndex(x509TrustManager));
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException {
        Object obj;
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((AlpnProvider) obj).matchesSocket(sSLSocket)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        // obj stays null when no provider claims the socket. In that case the TLS extensions are
        // left untouched and no error is raised.
        AlpnProvider alpnProvider = (AlpnProvider) obj;
        if (alpnProvider != null) {
            alpnProvider.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final boolean isCleartextTrafficPermitted2(String str) {
        // A null host throws NullPointerException here, before the policy is consulted.
        str.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        Object obj;
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((AlpnProvider) obj).matchesSocket(sSLSocket)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        AlpnProvider alpnProvider = (AlpnProvider) obj;
        if (alpnProvider != null) {
            return alpnProvider.getSelectedProtocol(sSLSocket);
        }
        // Also reached when no provider matches the socket, so null does not distinguish a failed
        // negotiation from an unclaimed socket.
        return null;
    }
}
