/*
 * Holds one Object buffer whose type is set by the chosen constructor, and reuses lengthKnown and
 * varintLength for that constructor's own state. With the no-argument constructor it reads
 * variable-length integers whose byte count is marked by the highest set bit of the first byte;
 * with the data-source constructor it delivers page results. Each method casts buffer, so a method
 * called on an instance built by another constructor throws ClassCastException.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VarintReader {
    /**
     * Bit values from 128 down to 1; a first set bit at index i means a length of i + 1 bytes.
     */
    public static final long[] masks = {128, 64, 32, 16, 8, 4, 2, 1};

    public final Object buffer;

    public boolean lengthKnown;

    public int varintLength;

    public VarintReader(FloatingActionButton fab) {
        this.lengthKnown = false;
        this.varintLength = 0;
        this.buffer = fab;
    }

    public VarintReader(BasePositionalDataSource basePositionalDataSource, boolean placeholdersEnabled, int pageSize, ValueChecks checks) {
        this.buffer = new OnceResultCallback(basePositionalDataSource, 0, null, checks);
        this.lengthKnown = placeholdersEnabled;
        this.varintLength = pageSize;
        // pageSize must be at least 1.
        if (pageSize < 1) {
            Intrinsics.throwIllegalState("Page size must be non-negative");
            throw null;
        }
    }

    public static long decodeVarint(int length, boolean removeLengthMask, byte[] buf) {
        long j = buf[0] & 255;
        if (removeLengthMask) {
            // Example, length 2 with bytes 0x40 0x05: clearing the 64 marker gives 5, and keeping
            // it gives 64 * 256 + 5 = 16389.
            j &= ~masks[length - 1];
        }
        for (int index = 1; index < length; index++) {
            j = (j << 8) | (buf[index] & 255);
        }
        return j;
    }

    public final void deliverEmptyResult(List list) {
        OnceResultCallback onceResultCallback = (OnceResultCallback) this.buffer;
        // An invalidated owner gets LoadResult.EMPTY; otherwise the list is delivered at position
        // 0 only when placeholders are off.
        if (onceResultCallback.owner.isInvalid()) {
            onceResultCallback.deliverResult(LoadResult.EMPTY);
            return;
        }
        list.isEmpty();
        if (!this.lengthKnown) {
            onceResultCallback.deliverResult(new LoadResult(0, list));
            return;
        }
        Intrinsics.throwIllegalState("Placeholders requested, but totalCount not provided. Please call the three-parameter onResult method, or disable placeholders in the PagedList.Config");
    }

    public long readVarint(DefaultExtractorInput input, boolean allowEndOfInput, boolean signed, int maxVarintLength)
            throws IOException {
        byte[] buf = (byte[]) this.buffer;
        if (!this.lengthKnown) {
            if (!input.readFully(buf, 0, 1, allowEndOfInput)) {
                // -1 is returned when readFully reports no first byte.
                return -1;
            }
            int firstByte = buf[0] & 255;
            int detectedLength = -1;

            for (int maskIndex = 0; maskIndex < 8; maskIndex++) {
                long mask = masks[maskIndex];
                if ((mask & firstByte) != 0) {
                    detectedLength = maskIndex + 1;
                    break;
                }
            }

            int shiftedLength = detectedLength;
            this.varintLength = shiftedLength;
            if (shiftedLength == -1) {
                // A first byte of 0 has no marker bit and ends in Intrinsics.throwIllegalState.
                Intrinsics.throwIllegalState("No valid varint length mask found");
                return 0L;
            }
            // If the read of the remaining bytes throws, lengthKnown stays true, so the next call
            // skips the first-byte read and reuses buf[0].
            this.lengthKnown = true;
        }
        int requiredLength = this.varintLength;
        if (requiredLength > maxVarintLength) {
            this.lengthKnown = false;
            // -2 signals a varint longer than maxVarintLength; the state is reset and the
            // remaining bytes stay unread.
            return -2;
        }
        if (requiredLength != 1) {
            input.readFully(buf, 1, requiredLength - 1, false);
        }
        this.lengthKnown = false;
        // The signed argument is passed on as removeLengthMask.
        return decodeVarint(this.varintLength, signed, buf);
    }

    public VarintReader() {
        this.buffer = new byte[8];
    }

    public VarintReader(MessageDigest messageDigest, int length) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = messageDigest;
        this.varintLength = length;
    }
}
