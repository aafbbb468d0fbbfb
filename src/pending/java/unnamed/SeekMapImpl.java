/*
 * Estimates the byte position for a time by linear interpolation. The sample count at that time,
 * divided by the total sample count, scales the span between the owner's start and end positions.
 */
package unnamed;

import java.math.BigInteger;

public final class SeekMapImpl implements ChunkSource {

    public final PageSeeker owner;

    public SeekMapImpl(PageSeeker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean hasMore() {
        return true;
    }

    @Override
    public final TypePair getChunk(long timeUs) {
       long adjusted = owner.streamInfo.sampleRate * timeUs / 1000000;
       long minOffset = owner.startPosition;
       // BigInteger keeps the product of the sample count and the byte span from overflowing a
       // long.
       BigInteger adjusted2 = BigInteger.valueOf(adjusted).
               multiply(BigInteger.valueOf(owner.endPosition - minOffset));

        long position = (long) (adjusted2.divide(BigInteger.valueOf(owner.totalSamples))).longValue()
                + minOffset;
        // Backs off 30000 bytes, then clamps the result into [startPosition, endPosition - 1].
        position += -30000L;
        position = Handlers.constrain(position, owner.startPosition, owner.endPosition - 1);
        final SeekPosition seekPosition = new SeekPosition(timeUs, position);
        return new TypePair(seekPosition, seekPosition);
    }

    @Override
    public final long getSize() {
        return 1000000 * owner.totalSamples / owner.streamInfo.sampleRate;

    }

}
