/*
 * Wraps a required non-null byte array, held by reference without copying, and passes 0 to its
 * superclass constructor.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ByteArrayKey extends AbstractHashCode implements Serializable {
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        super(0);
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
    }
}
