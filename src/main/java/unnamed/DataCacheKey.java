/*
 * Combines a source key and a signature into one cache key. The digest feeds the source key and
 * then the signature into the same MessageDigest. Equality and hashing both require the pair to
 * match. Both parts must be non-null, since every method dereferences them.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements Digestable {
    public final Digestable sourceKey;
    public final Digestable signature;

    public DataCacheKey(Digestable sourceKey2, Digestable signature2) {
        this.sourceKey = sourceKey2;
        this.signature = signature2;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The order matters: swapping these two calls would give a different digest for the same
        // pair.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object candidate) {
        if (!(candidate instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) candidate;
        if (!this.sourceKey.equals(other.sourceKey) || !this.signature.equals(other.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
