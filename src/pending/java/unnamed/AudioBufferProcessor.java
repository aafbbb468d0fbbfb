/*
 * Drops a set number of leading frames from the audio stream and holds the most recent
 * outputFrames frames back in a byte array, passing on only the bytes that overflow that array.
 * onConfigure marks a new format as pending, and the next onFlush sizes the array and the skip
 * count from the frame size. queueInput then skips, emits the overflow and refills the array. Once
 * the base reports end of stream, getOutput releases whatever is still held, and isEnded stays
 * false until it has. emittedFrames counts the frames skipped at the start and the frames
 * discarded at end of stream.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AudioBufferProcessor extends AudioProcessorBase {
    /**
     * Set by onConfigure and cleared by the next onFlush, which is where the buffer and the skip
     * count are rebuilt.
     */
    public boolean active;
    public byte[] buffer;
    public int bufferedBytes;
    public int delayFrames;
    public long emittedFrames;
    public int outputFrames;
    public int remainingDelay;

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.bufferedBytes > 0) {
            ByteBuffer output = replaceOutputBuffer(this.bufferedBytes);
            output.put(this.buffer, 0, this.bufferedBytes);
            output.flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.bufferedBytes == 0;
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo format) throws UnsupportedFormatException {
        // only encoding 2 is handled
        if (format.encoding != 2) {
            throw new UnsupportedFormatException(format);
        }
        this.active = true;
        // With nothing to skip and nothing to hold back, the method returns NOT_SET in place of
        // the format.
        if (this.delayFrames == 0 && this.outputFrames == 0) {
            return AudioFormatInfo.NOT_SET;
        }
        return format;
    }

    @Override
    public final void onFlush() {
        if (this.active) {
            this.active = false;
            // Sizes are in bytes. For example, 100 held-back frames of 4 bytes give a 400-byte
            // array, and a delay of 10 frames skips 40 bytes.
            this.buffer = new byte[this.outputFrames * this.inputFormat.bytesPerFrame];
            this.remainingDelay = this.delayFrames * this.inputFormat.bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.active) {
            // Frames still held when the stream ends are counted and discarded, not emitted, but
            // only while a reconfiguration is pending.
            if (this.bufferedBytes > 0) {
                this.emittedFrames += this.bufferedBytes / this.inputFormat.bytesPerFrame;
            }
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.buffer = MediaUtils.EMPTY_BYTES;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int length = limit - position;
        if (length == 0) {
            return;
        }
        // Example: with 40 delay bytes left and a 100-byte input, 40 bytes (10 frames of 4 bytes)
        // are skipped and 60 continue. An input used up entirely by the delay returns early.
        int skipped = Math.min(length, this.remainingDelay);
        this.emittedFrames += skipped / this.inputFormat.bytesPerFrame;
        this.remainingDelay -= skipped;
        buffer.position(position + skipped);
        if (this.remainingDelay > 0) {
            return;
        }
        int remaining = length - skipped;
        // bytes beyond what the held-back tail can keep are emitted now
        int overflow = (this.bufferedBytes + remaining) - this.buffer.length;
        ByteBuffer output = replaceOutputBuffer(overflow);
        // Overflow comes first from the oldest held bytes, then from the input. For example, a
        // 400-byte array holding 300 bytes plus 150 new bytes gives an overflow of 50, all taken
        // from the held bytes.
        int fromBuffer = MediaUtils.clamp(overflow, 0, this.bufferedBytes);
        output.put(this.buffer, 0, fromBuffer);
        int fromInput = MediaUtils.clamp(overflow - fromBuffer, 0, remaining);
        // Narrowing the limit makes put copy exactly fromInput bytes. Restoring it leaves the rest
        // readable for the hold-back copy.
        buffer.limit(buffer.position() + fromInput);
        output.put(buffer);
        buffer.limit(limit);
        int leftover = remaining - fromInput;
        int kept = this.bufferedBytes - fromBuffer;
        this.bufferedBytes = kept;
        byte[] bytes = this.buffer;
        // Shifts the kept bytes to the front so the array stays oldest-first before the new input
        // is appended after them.
        System.arraycopy(bytes, fromBuffer, bytes, 0, kept);
        buffer.get(this.buffer, this.bufferedBytes, leftover);
        this.bufferedBytes += leftover;
        output.flip();
    }
}
