/*
 * Runs byte buffers through an ordered list of processors, where each active stage reads the
 * previous stage's output buffer. flushAll must run before drain or isDone, because it picks the
 * stages that produce output and sizes the parallel buffers array. drain then keeps pushing input
 * forward until no stage makes progress.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Contains a sequence of {@link FrameProcessor} instances
 * whose output value will be read in order
 * by the next processor in the sequence
 */
public final class FrameChain {

    /**
     * Processors that reported output at the last flushAll, in chain order; index i matches
     * buffers[i].
     */
    public final ArrayList<FrameProcessor> activeStages;
    public final StageList chain;
    public ByteBuffer[] buffers;
    /**
     * Must be true for isDone to report completion; flushAll resets it to false.
     */
    public boolean finished;

    public FrameChain(StageList chain) {
        this.chain = chain;
        activeStages = new ArrayList<>();
        buffers = new ByteBuffer[0];
        FrameFormat unsetFormat = FrameFormat.UNSET;
        this.finished = false;

    }

    /**
     * Loops over each step in the processor chain,
     * flushes each processor and keeps the ones
     * that produce output
     */
    public final void flushAll() {
        activeStages.clear();
        finished = false;
        for (int i = 0; i < chain.count; i++) {
            final FrameProcessor processor = (FrameProcessor) chain.get(i);
            processor.flush();
            if (processor.hasOutput()) {
                activeStages.add(processor);
            }
        }
        buffers = new ByteBuffer[activeStages.size()];
        for (int i = 0; i < buffers.length; i++) {
            buffers[i] = activeStages.get(i).getBuffer();
        }
    }

    public final int lastIndex() {
        return buffers.length - 1;
    }

    public final boolean isDone() {
        // Reports done only when the last stage has ended and its output has been fully read.
        return finished
                && activeStages.get(lastIndex()).isEnded()
                && !buffers[lastIndex()].hasRemaining();
    }

    public final boolean hasPending() {
        return !activeStages.isEmpty();
    }

    public final void drain(ByteBuffer inputBuffer) {
        boolean flag = true;

        // Each pass visits every stage. Another pass runs if any stage consumed input or has
        // output waiting, so the loop stops once a full pass changes nothing.
        while (flag) {
            flag = false;
            for (int i = 0; i <= lastIndex(); i++) {
                // A stage whose output still holds bytes is not written to again until the next
                // stage drains it.
                if (buffers[i].hasRemaining()) {
                    continue;
                }

                final FrameProcessor processor = activeStages.get(i);
                if (processor.isEnded()) {
                    // An ended stage tells the next stage to finish, so the end of the stream
                    // travels down the chain.
                    if (!buffers[i].hasRemaining() && i < lastIndex()) {
                        activeStages.get(i + 1).finish();
                    }
                    continue;
                }

                ByteBuffer codecInput;
                if (i > 0) {
                    codecInput = buffers[i - 1];
                } else if (inputBuffer.hasRemaining()) {
                    codecInput = inputBuffer;
                } else {
                    codecInput = FrameProcessor.EMPTY_BUFFER;
                }

                // Holds the bytes remaining, not a position; for example, 1024 before and 512
                // after write means 512 bytes were consumed, which counts as progress.
                long oldPosition = codecInput.remaining();
                processor.write(codecInput);
                buffers[i] = processor.getBuffer();
                flag |= ((oldPosition - codecInput.remaining()) > 0L) || buffers[i].hasRemaining();
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        FrameChain otherChain;
        if (this == other) {
            return true;
        } else if (!(other instanceof FrameChain)) {
            return false;
        }
        otherChain = (FrameChain) other;
        if (chain.count != otherChain.chain.count) {
            return false;
        }
        for (int stage = 0; stage < chain.count; stage++) {
            if (chain.get(stage) != otherChain.chain.get(stage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return chain.hashCode();
    }
}
