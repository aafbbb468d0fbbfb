/*
 * Pairs a size with a one-byte code, rejecting negative sizes and narrowing both values by cast.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class BoundedSize {
    public final byte sizeCode;
    public final int size;

    public BoundedSize(int sizeCode, long size) {
        Preconditions.checkArgument(size >= 0);
        this.sizeCode = (byte) sizeCode;
        this.size = (int) size;
    }
}
