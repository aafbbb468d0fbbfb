/*
 * Holds the position, timing and seek state shared by packet readers whose subclasses implement
 * readPacket, and offers a helper that reads a count from a packet's leading bytes. resetState is
 * where this state is cleared, fully or partly.
 */
package unnamed;

public abstract class BaseStreamReader {
    public StreamCallbacks extractorOutput;
    public SampleOutput trackOutput;
    public boolean outputReady;

    public long timeUs;

    public final PacketBuffer scratchBuffer = new PacketBuffer();
    public byte readState;
    public int stateIndex;
    public ReadableSource sampleReader;
    public long lastPosition;
    public long pendingSeekUs;
    public long byteOffset;
    public boolean seekDone;
    public TaggedHolder pendingResult = new TaggedHolder(false, (byte) 23);

    public void setTimeUs(long timeUs) {
        this.timeUs = timeUs;
    }

    /**
     * Returns -1 unless the first byte is 0xFF, which reads as -1 when signed. For flag values 6
     * and 7, taken from the high four bits of byte 2, four bytes and a variable-length number are
     * skipped before AppContext.readBlockSizeSamples reads its value. The position is then reset
     * to 0 so the caller reads the packet from its start.
     */
    public long readPacketTimestamp(ParsableByteArray byteArray) {
        byte[] d = byteArray.data;

        if (d[0] != -1) {
            return -1;
        } else {
            int flags = (byteArray.data[2] & 255) >> 4;
            if (flags == 6 || flags == 7) {
                byteArray.skipBytes(4);
                byteArray.readUtf8EncodedLong();
            }

            int timestamp = AppContext.readBlockSizeSamples(flags, byteArray);
            byteArray.setPosition(0);

            return timestamp;
        }
    }

    public abstract boolean readPacket(ParsableByteArray input, long timeUs, TaggedHolder timestampHolder) throws ProcessException;

    /**
     * A forced reset also replaces pendingResult, zeroes lastPosition and sets readState to 0;
     * otherwise only readState changes, to 1. Both paths set timeUs to 0 and pendingSeekUs to -1,
     * which marks that no seek is pending.
     */
    public void resetState(boolean force) {
        if (force) {
            this.pendingResult = new TaggedHolder(false, (byte) 23);
            this.lastPosition = 0L;
            this.readState = 0;
        } else {
            this.readState = 1;
        }

        this.pendingSeekUs = -1L;
        this.timeUs = 0L;
    }
}
