/*
 * A digest key that wraps another Digestable and tells keys apart by a one-byte id, both in digest
 * updates and in equality and hashing.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class TaggedDigestKey implements Digestable {
    public final byte id;
    public final Digestable inner;

    public TaggedDigestKey(int i, Digestable digestable) {
        // The int is narrowed to a byte, so 256 and 0 give the same id, and 255 becomes -1.
        this.id = (byte) i;
        this.inner = digestable;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.inner.updateDigest(messageDigest);
        // The id is added after the inner digest as four big-endian bytes: id 3 adds 00 00 00 03,
        // and id -1 adds FF FF FF FF.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.id).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TaggedDigestKey)) {
            return false;
        }
        TaggedDigestKey other = (TaggedDigestKey) obj;
        if (this.id != other.id || !this.inner.equals(other.inner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return BundleCompat2.hashOf(this.id, this.inner);
    }
}
