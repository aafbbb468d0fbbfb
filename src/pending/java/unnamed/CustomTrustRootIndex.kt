/*
 * Finds the trusted root that issued a certificate by reflectively calling a supplied lookup
 * method on an X509TrustManager and unwrapping the returned TrustAnchor. Equality and hashing
 * cover both the manager and the method, so equal indexes share a hash.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex
  ( val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method) : TrustRootFinder {
    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        var result: X509Certificate? = null
        try {
              // The method is invoked on trustManager with the certificate as its only argument,
              // and its result must be a TrustAnchor for the cast below.
              val o = findByIssuerAndSignatureMethod.invoke(trustManager, certificate)
              val trustAnchor = o as TrustAnchor
              result =  trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException)  {
            // An exception thrown inside the lookup method counts as no root found, unlike an
            // access failure, which surfaces as AssertionError.
            result =  null
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is CustomTrustRootIndex) {
            val otherIndex = other
            this.trustManager == otherIndex.trustManager && this.findByIssuerAndSignatureMethod == otherIndex.findByIssuerAndSignatureMethod

        } else {
             false
        }
    }

    override fun hashCode(): Int {
        val i = trustManager.hashCode()
        // Combines both hashes in the same fields that equals compares.
        return findByIssuerAndSignatureMethod.hashCode() + i * 31
    }

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=$trustManager, findByIssuerAndSignatureMethod=$findByIssuerAndSignatureMethod)"
    }
}
