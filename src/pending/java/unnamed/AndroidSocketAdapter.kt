/*
 * Provides ALPN through Android's SSLSockets API: callers check isSupported and matchesSocket,
 * offer protocol names with configureTls before the handshake, then read the negotiated name with
 * getSelectedProtocol.
 */
package unnamed

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : AlpnProvider {
    override fun matchesSocket(sslSocket: SSLSocket) = SSLSockets.isSupportedSocket(sslSocket)

    /**
     * Needs API level 29 or higher, where SSLSockets and the socket's application protocol
     * accessors exist.
     */
    override fun isSupported() = StringUtils.isAndroid() && Build.VERSION.SDK_INT >= 29

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        return when (protocol) {
            null, "" -> null // No protocol was negotiated.
            else -> protocol
        }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            setUseSessionTickets(sslSocket)
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols =
                StringUtils.alpnProtocolNames(protocols)
                    .toTypedArray<String>()
            sslSocket.sslParameters = sslParameters
        } catch (illegalArgumentException: IllegalArgumentException) {
            // An IllegalArgumentException from either setup step reaches callers as an
            // IOException.
            throw IOException("Android internal error", illegalArgumentException)
        }
    }
}
