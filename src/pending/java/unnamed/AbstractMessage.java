/*
 * Abstract base for messages whose subclasses compute their hash and write themselves to a
 * WriteRequestF; a ValueSerializer computes the serialized size once and the result is cached.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractMessage {
    protected int memoizedHashCode;

    public abstract int computeHashCode();

    // A cached size of -1 means the size has not been computed yet.
    public final int getSerializedSize(ValueSerializer valueSerializer) {
        // The cache lives in AbstractMessage2, so calling this on any other subclass throws
        // ClassCastException.
        AbstractMessage2 abstractMessage2 = (AbstractMessage2) this;
        int i = abstractMessage2.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int serializedSize = valueSerializer.serializedSize(this);
        abstractMessage2.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public abstract void writeTo(WriteRequestF writeRequestF) throws IOException;
}
