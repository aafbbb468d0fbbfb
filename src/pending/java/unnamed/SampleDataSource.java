/*
 * Wraps an upstream DataSource whose stream interleaves payload runs of blockSize bytes with
 * length-prefixed side blocks. read passes through payload up to the remaining budget. Once the
 * budget reaches zero, the next read first consumes a one-byte prefix and that many 16-byte units.
 * It strips trailing zero bytes from them and, if any bytes remain, writes them as one sample to
 * the track output's sink. The timestamp is the base timestamp until a sample has been written,
 * then the larger of the base and the chunk index's largest timestamp.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class SampleDataSource implements DataSource {
    public final DataSource upstream;
    public final int blockSize;
    public final TrackOutput trackOutput;
    public final byte[] oneByte;
    public int remaining;

    public SampleDataSource(DataSource upstream, int blockSize, TrackOutput trackOutput) {
        // A blockSize of zero or less fails this check.
        Preconditions.checkArgument(blockSize > 0);
        this.upstream = upstream;
        this.blockSize = blockSize;
        this.trackOutput = trackOutput;
        this.oneByte = new byte[1];
        // Starts with a full budget, so the stream is read as beginning with payload, not a length
        // byte.
        this.remaining = blockSize;
    }

    @Override
    public final Uri getUri() { return upstream.getUri(); }
    @Override
    public final Map getResponseHeaders() { return upstream.getResponseHeaders(); }
    @Override
    public final void addTransferListener(TransferListener transferListener) { transferListener.getClass(); upstream.addTransferListener(transferListener); }
    @Override
    public final void close() { throw new UnsupportedOperationException(); }
    @Override
    public final long open(DataSpec dataSpec) { throw new UnsupportedOperationException(); }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (remaining == 0) {
            if (upstream.read(oneByte, 0, 1) == -1) {
                return -1;
            }
            // The mask reads the byte as unsigned, and the shift counts 16-byte units: 0x03 gives
            // 48 bytes, and 0xFF gives 255 << 4 = 4080 rather than a negative size.
            int blockLength = (oneByte[0] & 0xff) << 4;
            // A zero prefix carries no side block, but the budget is still reset below.
            if (blockLength != 0) {
                byte[] container = new byte[blockLength];
                int totalRead = blockLength;
                int currentOffset = 0;
                // Loops because upstream.read can return fewer bytes than asked. End of stream
                // inside a block returns -1 with remaining still 0.
                while (totalRead > 0) {
                    int bytesRead = upstream.read(container, currentOffset, totalRead);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    currentOffset += bytesRead;
                    totalRead -= bytesRead;
                }
                // Drops zero padding from the end: 48 bytes whose last 5 are zero give a 43-byte
                // sample, and an all-zero block trims to nothing and writes no sample.
                while (blockLength > 0 && container[blockLength - 1] == 0) {
                    --blockLength;
                }
                if (blockLength > 0) {
                    ParsableByteArray wrapper = new ParsableByteArray(container, blockLength);
                    TrackOutput output = this.trackOutput;
                    long timestamp;
                    if (!output.sampleWritten) {
                        timestamp = output.baseTimestamp;
                    } else {
                        ChunkIndex index = output.chunkIndex;
                        // Math.max keeps the timestamp from dropping below baseTimestamp once
                        // samples exist.
                        timestamp = Math.max(index.getLargestTimestamp(true), output.baseTimestamp);
                    }
                    int size = wrapper.bytesLeft();
                    SampleSink sink = output.sampleSink;
                    sink.getClass();
                    sink.sampleData(wrapper, size, 0);
                    // Metadata uses the trimmed size, so it matches the bytes just written.
                    sink.sampleMetadata(timestamp, 1, size, 0, null);
                    output.sampleWritten = true;
                }
            }
            // The budget is reset whether or not a sample was written.
            this.remaining = blockSize;
        }

        // Caps each read at the remaining budget so no read crosses into the next length byte:
        // with blockSize 100, 30 left and readLength 64, at most 30 bytes are read.
        int result = upstream.read(buffer, offset, Math.min(remaining, readLength));
        if (result != -1) {
            // A -1 result leaves remaining unchanged.
            remaining -= result;
        }
        return result;
    }
}
