/*
 * Finds the issuer of a certificate among a fixed set of certificates indexed by subject name. The
 * constructor groups the certificates under their subject principal in insertion order.
 * findTrustRoot looks up the certificate's issuer name and returns the first candidate whose
 * public key verifies the certificate's signature, or null. Two indexes are equal when their maps
 * are equal.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedCertificateIndex implements TrustRootFinder {
   public final LinkedHashMap certificatesBySubject;

   public TrustedCertificateIndex(X509Certificate... certificates) {
      LinkedHashMap map = new LinkedHashMap<>();
      for (X509Certificate certificate : certificates) {
         X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
         Object certificatesForSubject = map.get(subjectX500Principal);
         if (certificatesForSubject == null) {
            // The linked set keeps candidates in the order given, and a certificate equal to one
            // already stored is added only once.
            certificatesForSubject = new LinkedHashSet<>();
            map.put(subjectX500Principal, certificatesForSubject);
         }

         ((Set) certificatesForSubject).add(certificate);
      }

      this.certificatesBySubject = map;
   }

   @Override
   public final X509Certificate findTrustRoot(X509Certificate cert) {
      X500Principal issuerX500Principal = cert.getIssuerX500Principal();
      // Only certificates whose subject equals this certificate's issuer are tried, so a
      // certificate issued by a name that is not in the index returns null at once.
      Set candidates = (Set) this.certificatesBySubject.get(issuerX500Principal);
      if (candidates != null) {
         // the first certificate whose key verifies the signature is the issuer
         for (Object element : candidates) {
            X509Certificate candidate = (X509Certificate) element;
            try {
               cert.verify(candidate.getPublicKey());
            } catch (Exception e) {
               // Any verification failure, including a wrong key or an unsupported algorithm, just
               // moves on to the next candidate.
               continue;
            }

            return candidate;
         }
      }

      return null;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this || other instanceof TrustedCertificateIndex && ((TrustedCertificateIndex) other).certificatesBySubject.equals(this.certificatesBySubject);
   }

   @Override
   public final int hashCode() {
      return this.certificatesBySubject.hashCode();
   }
}
