/*
 * Implements AlpnProvider over Bouncy Castle JSSE sockets. Availability comes from BcSupport, the
 * negotiated protocol is read back from a BCSSLSocket, and configure writes ALPN names into the
 * socket's parameters only when isAlpnEnabled returns true.
 */
package unnamed

import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BcAlpnProvider : AlpnProvider {
    override fun isAvailable(): Boolean {
        return BcSupport.isSupported
    }

    override fun isAlpnEnabled(sslSocket: SSLSocket): Boolean {
        return false
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast means any SSLSocket that is not a BCSSLSocket throws ClassCastException. Null
        // and the empty string both become null for callers.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (protocol == null || protocol == "") {
            null
        } else {
            protocol
        }
    }

    override fun configure(socket: SSLSocket, hostname: String?, protocols: List<*>) {
        if (isAlpnEnabled(socket)) {
            val sslParams = (socket as BCSSLSocket).parameters
            sslParams.applicationProtocols = ProtocolNames.alpnProtocolNames(protocols).toTypedArray()
            socket.parameters = sslParams
        }
    }

    companion object
}
