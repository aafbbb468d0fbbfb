/*
 * Holds a secret key and a key spec as one immutable value whose equality, hash and text form are
 * all built from both parts.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptionKeys {
    public final SecretKey secretKey;
    public final SecretKeySpec keySpec;

    public EncryptionKeys(SecretKey secretKey, SecretKeySpec secretKeySpec) {
        this.secretKey = secretKey;
        this.keySpec = secretKeySpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || EncryptionKeys.class != other.getClass()) {
            return false;
        }
        EncryptionKeys encryptionKeys = (EncryptionKeys) other;
        // Both parts must match, and each one is compared by its key class's own equals.
        return this.keySpec.equals(encryptionKeys.keySpec) && this.secretKey.equals(encryptionKeys.secretKey);
    }

    @Override
    public final int hashCode() {
        return this.keySpec.hashCode() + ((this.secretKey.hashCode() + 31) * 31);
    }

    @Override
    public final String toString() {
        // Each key's encoded bytes become Base64 with flag 2 (NO_WRAP), so the result is a single
        // line with the two parts split by a colon.
        return Base64.encodeToString(this.secretKey.getEncoded(), 2) + ":" + Base64.encodeToString(this.keySpec.getEncoded(), 2);
    }
}
