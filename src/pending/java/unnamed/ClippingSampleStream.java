/*
 * Wraps a sample stream so reads stop at ClippingState's end position, returning nothing while a
 * discontinuity is pending and repeating the end flag once the end is reached.
 */
package unnamed;

public final class ClippingSampleStream implements SampleStream {
    public final SampleStream delegate;
    public final ClippingState clipping;
    /**
     * Set once a read is clipped and never reset here, so later reads return -4 with flags 4
     * without touching the delegate.
     */
    public boolean endReached;

    public ClippingSampleStream(ClippingState clippingState, SampleStream sampleStream) {
        this.clipping = clippingState;
        this.delegate = sampleStream;
    }

    @Override
    public final boolean isReady() {
        SampleStream sampleStream = this.delegate;
        ClippingState clippingState = this.clipping;
        return !clippingState.isPendingDiscontinuity() && sampleStream.isReady();
    }

    @Override
    public final int readData(VerifyAgeBinding verifyAgeBinding, BaseCounter baseCounter, int i) {
        ClippingState clippingState = this.clipping;
        if (clippingState.isPendingDiscontinuity()) {
            return -3;
        }
        if (this.endReached) {
            baseCounter.flags = 4;
            return -4;
        }
        long bufferedPosition = clippingState.getBufferedPosition();
        int readData = this.delegate.readData(verifyAgeBinding, baseCounter, i);
        // A -5 read leaves a format in verifyAgeBinding.format; if e0 or f0 is nonzero the format
        // is rebuilt with e0 as delay and f0 as padding, and padding is forced to 0 when an end is
        // set.
        if (readData == -5) {
            androidx.media3.common.b bVar = (androidx.media3.common.b) verifyAgeBinding.format;
            bVar.getClass();
            int i2 = bVar.f0;
            int i3 = bVar.e0;
            if (i3 != 0 || i2 != 0) {
                if (clippingState.endPosition != Long.MIN_VALUE) {
                    i2 = 0;
                }
                FormatBuilder builder = bVar.a();
                builder.delay = i3;
                builder.padding = i2;
                verifyAgeBinding.format = new androidx.media3.common.b(builder);
            }
            return -5;
        }
        long j = clippingState.endPosition;
        // The read is cut when an end is set and either a read sample has timeUs at or past it
        // (end 5000000, sample at 5000000), or nothing was read while the buffered position was
        // Long.MIN_VALUE and no keys are awaited.
        if (j == Long.MIN_VALUE || ((readData != -4 || baseCounter.timeUs < j) && (readData != -3 || bufferedPosition != Long.MIN_VALUE || baseCounter.waitingForKeys))) {
            return readData;
        }
        baseCounter.clear();
        baseCounter.flags = 4;
        this.endReached = true;
        return -4;
    }

    @Override
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override
    public final int skipData(long j) {
        if (this.clipping.isPendingDiscontinuity()) {
            return -3;
        }
        return this.delegate.skipData(j);
    }
}
