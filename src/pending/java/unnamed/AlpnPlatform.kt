/*
 * Puts the offered ALPN protocol names on a TLS socket's SSLParameters and reads back the
 * negotiated one; supportsAlpn tells whether the running JVM has that API.
 */
package unnamed

import java.util.ArrayList
import javax.net.ssl.SSLSocket

class AlpnPlatform : TlsPlatform() {

    override fun configureTls(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<HttpProtocol>
    ) {
        val sslParameters = socket.sslParameters
        val names = ArrayList<String>()
        for (protocol in protocols) {
            // HTTP_1_0 is never offered; every other protocol keeps its given order.
            if (protocol !== HttpProtocol.HTTP_1_0) {
                names.add(protocol.protocolName)
            }
        }
        sslParameters.applicationProtocols = names.toTypedArray()
        socket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            // A null or empty name means nothing was negotiated, so both become null.
            socket.applicationProtocol.takeIf { !it.isNullOrEmpty() }
        } catch (_: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        /**
         * Version 9 or higher means true; a missing or non-integer value such as "1.8" falls back
         * to looking up getApplicationProtocol by reflection.
         */
        val supportsAlpn = System.getProperty("java.specification.version")
            ?.toIntOrNull()
            ?.let { it >= 9 }
            ?: run {
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (_: NoSuchMethodException) {
                    false
                }
            }
    }
}
