/*
 * Rebuilds a certificate chain from the leaf towards a trust root. Each round extends the result
 * from its last certificate. It adds either a trust anchor from the TrustRootFinder or the
 * remaining certificate whose subject matches that certificate's issuer and whose key verifies it.
 * A verified self-signed anchor ends the chain. Running out of issuers is accepted only once an
 * anchor has been seen.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

class CertChainCleaner(
    private val trustRootFinder: TrustRootFinder,
) : CollectionUtils2() {

    override fun clean(
        hostname: String,
        chain: List<Certificate>,
    ): List<Certificate> {
        var foundTrustedCertificate = false

        val queue = ArrayDeque(chain)

        val result = mutableListOf<Certificate>()

        // The first certificate is taken as the leaf; an empty chain makes removeFirst throw
        // NoSuchElementException.
        result.add(queue.removeFirst())

        followIssuerChain@
        // At most nine rounds. For example, with a leaf, an intermediate and a self-signed anchor,
        // round one appends the intermediate and round two appends the anchor and returns three
        // certificates.
        for (c in 0 until 9) {
            val toVerify = result.last() as X509Certificate

            val trustedCert =
                trustRootFinder.findTrustRoot(toVerify)

            if (trustedCert != null) {
                // A lone leaf that is itself the anchor is not added a second time.
                if (result.size > 1 || toVerify != trustedCert) {
                    result.add(trustedCert)
                }

                // A self-signed trusted certificate ends the chain.
                if (trustedCert.issuerDN == trustedCert.subjectDN) {
                    try {
                        trustedCert.verify(trustedCert.publicKey)
                        return result
                    } catch (e: GeneralSecurityException) {
                    }
                }

                foundTrustedCertificate = true
                continue
            }

            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next() as X509Certificate
                if (toVerify.issuerDN == candidate.subjectDN) {
                    try {
                        toVerify.verify(candidate.publicKey)
                    } catch (e: GeneralSecurityException) {
                        continue
                    }
                    iterator.remove()
                    result.add(candidate)
                    continue@followIssuerChain
                }
            }

            // No issuer was found among the given certificates, so the chain is accepted only if
            // an anchor was already added.
            if (foundTrustedCertificate) {
                return result
            }

            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }

        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
            other is CertChainCleaner &&
            other.trustRootFinder == trustRootFinder
    }

    override fun hashCode(): Int {
        return trustRootFinder.hashCode()
    }

}
