/*
 * Holds two ParsableByteArray buffers, one built from ContinuationHelper.DEFAULT_BYTES and one
 * from 4, plus closed and active flags and the int fields channelCount and sequence.
 */
package unnamed;

public final class StreamState extends AppHost {
    public final ParsableByteArray inputBuffer;
    public final ParsableByteArray outputBuffer;
    public boolean closed;
    public boolean active;
    public int channelCount;
    public int sequence;

    public StreamState(SampleOutput sampleOutput) {
        super(sampleOutput, (byte) 4);
        this.inputBuffer = new ParsableByteArray(ContinuationHelper.DEFAULT_BYTES);
        this.outputBuffer = new ParsableByteArray(4);
    }
}
