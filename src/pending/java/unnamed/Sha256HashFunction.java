/*
 * Holds a SHA-256 MessageDigest, its output length in bytes, and a fixed description. It probes
 * once, at construction, whether the digest supports clone and stores the answer in supportsClone.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256HashFunction extends ObjectUtils implements Serializable {
    public final MessageDigest digest;
    public final int digestLength;
    public final String toString;
    public final boolean supportsClone;

    public Sha256HashFunction() {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            this.digest = instance;
            this.digestLength = instance.getDigestLength();
            this.toString = "Hashing.sha256()";
            boolean z = false;
            try {
                this.digest.clone();
                z = true;
            } catch (CloneNotSupportedException unused) {
            }
            this.supportsClone = z;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so its absence is raised as an
            // AssertionError rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        return this.toString;
    }
}
