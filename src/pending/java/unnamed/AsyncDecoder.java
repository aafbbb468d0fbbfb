/*
 * Runs a SampleDecoder on its own thread, with two input buffers and two output buffers cycling
 * between the caller and that thread. The caller takes an empty input with acquire, fills it and
 * hands it back with recycle, which queues it. decodeNextBuffer waits until a queued input and a
 * free output both exist, then decodes without holding the lock. Finished outputs wait in a queue
 * until getConfig collects them. flush returns every input and every pending output to the free
 * stacks. release stops the thread and waits for it. All shared state is guarded by one lock. A
 * decode error is stored and then rethrown from acquire, recycle and getConfig.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class AsyncDecoder implements Decoder, ObjectPool2 {

    public final SampleDecoder decoder;
    /**
     * Guards every mutable field below; decodeBuffer runs outside it, so the caller can keep
     * queuing input during a decode.
     */
    public final Object lock;
    public final DecoderThread decodeThread;
    /**
     * Stack of free output buffers. Only indices below availableOutputCount hold usable entries,
     * and pushes and pops happen at that index.
     */
    public final OutputBuffer[] availableOutputBuffers;
    /**
     * Inputs the caller has filled, in FIFO order, waiting for the decoder thread.
     */
    public final ArrayDeque<BaseCounter> queuedInputBuffers;
    /**
     * Stack of free input buffers, indexed by availableInputCount in the same way as the output
     * stack.
     */
    public final BaseCounter[] availableInputBuffers;
    /**
     * Decoded outputs in decode order, waiting to be taken by getConfig.
     */
    public final ArrayDeque<OutputBuffer> outputBuffers;
    public int availableInputCount;
    /**
     * The single input handed out by acquire and not yet passed to recycle or reclaimed by flush.
     */
    public BaseCounter dequeuedInput;
    /**
     * First decode error recorded. Once set, acquire, recycle and getConfig rethrow it.
     */
    public DecoderException exception;
    /**
     * Set by flush and consumed by the next decode, which resets the SampleDecoder. It also tells
     * an in-flight decode that its result must be discarded.
     */
    public boolean flushed;
    public int availableOutputCount;
    public boolean released;

    public AsyncDecoder(SampleDecoder decoder) {

        // Exactly two buffers of each kind, so at most two inputs can be queued or decoding at
        // once.
        BaseCounter[] inputBuffers = new InputBuffer[2];
        OutputBuffer[] outputBuffers = new OutputBuffer[2];
        lock = new Object();
        queuedInputBuffers = new ArrayDeque<>();
        this.outputBuffers = new ArrayDeque<>();
        availableInputBuffers = inputBuffers;
        int i = 0;
        availableInputCount = availableInputBuffers.length;
        while (i < availableInputCount) {
            availableInputBuffers[i] = new InputBuffer(1);
            i++;
        }
        availableOutputBuffers = outputBuffers;
        availableOutputCount = availableOutputBuffers.length;
        i = 0;
        while (i < availableOutputCount) {
            availableOutputBuffers[i] = new OutputBuffer(this);
            i++;
        }
        decodeThread = new DecoderThread(this);
        decodeThread.start();
        // Nothing has been handed out yet, so all inputs must still be on the free stack before
        // their capacity is set.
        boolean allInputsAvailable = availableInputCount == availableInputBuffers.length;
        Checks.checkState(allInputsAvailable);
        for (BaseCounter inputBuffer : availableInputBuffers) {
            // Each input's data buffer gets room for 1024 bytes before first use.
            inputBuffer.ensureCapacity(1024);
        }
        this.decoder = decoder;
    }

    @Override
    public final void setOutputStartTimeUs(long arg0) {
    }

    /**
     * Returns the oldest decoded output, or null when none is ready. The caller then owns it until
     * it is released. A stored decode error is thrown first.
     */
    @Override
    public final OutputBuffer getConfig() {
        synchronized (lock) {
            if (exception != null) {
                throw sneakyThrow(exception);
            } else {
                if (!outputBuffers.isEmpty()) {
                    OutputBuffer outputBuffer = (OutputBuffer) outputBuffers.removeFirst();
                    return outputBuffer;
                } else {
                    return null;
                }
            }
        }
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
            if (exception != null) {
                throw sneakyThrow(exception);
            } else {
                // Only one input may be out at a time, so a second acquire before recycle fails
                // this check.
                Checks.checkState(dequeuedInput == null);
                BaseCounter inputBuffer = null;
                // Pops from the top of the stack. With 2 free, the count drops to 1 and index 1 is
                // returned. With 0 free, null is returned and dequeuedInput becomes null.
                if (availableInputCount != 0) {
                    availableInputCount--;
                    inputBuffer = availableInputBuffers[availableInputCount];
                }
                dequeuedInput = inputBuffer;
                return inputBuffer;
            }
        }
    }

    @Override
    public final void recycle(Object obj) {
        BaseCounter inputBuffer = (BaseCounter) obj;
        synchronized (lock) {
            if (exception != null) {
                throw sneakyThrow(exception);
            } else {
                // Only the buffer most recently returned by acquire may be queued.
                Checks.checkArgument(inputBuffer == dequeuedInput);
                queuedInputBuffers.addLast(inputBuffer);
                // Wakes the decoder thread only when it can make progress: there is queued input
                // and a free output buffer.
                if (!(queuedInputBuffers.isEmpty() || availableOutputCount <= 0)) {
                    lock.notify();
                }
                dequeuedInput = null;
            }
        }
    }

    /**
     * Decodes the input's bytes from offset 0 up to the buffer limit into the output. A
     * DecoderException is returned rather than thrown, so the caller can record it under the lock.
     */
    public final DecoderException decodeBuffer(BaseCounter input, OutputBuffer output, boolean reset) {
        InputBuffer inputBuffer = (InputBuffer) input;
        try {
            ByteBuffer byteBuffer = inputBuffer.data;
            // Fails fast with NullPointerException if the input has no data buffer.
            byteBuffer.getClass();
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            SampleDecoder sampleDecoder = decoder;
            // Reset happens only for the first buffer decoded after a flush.
            if (reset) {
                sampleDecoder.reset();
            }
            DecodedFrame remaining = sampleDecoder.decode(0, limit, array);
            long timeUs = inputBuffer.timeUs;
            long endTimeUs = inputBuffer.endTimeUs;
            output.timeUs = timeUs;
            output.decoded = remaining;
            long outputEndTimeUs = timeUs;
            // If the input has no end time (Long.MAX_VALUE), the output ends at its start. For
            // example, timeUs 1000 with endTimeUs MAX_VALUE gives output endTimeUs 1000.
            if (endTimeUs != Long.MAX_VALUE) {
                outputEndTimeUs = endTimeUs;
            }
            output.endTimeUs = outputEndTimeUs;
            // Masking with Integer.MAX_VALUE clears only the sign bit, that is the
            // Integer.MIN_VALUE flag, and keeps every other flag.
            output.flags &= Integer.MAX_VALUE;
            return null;
        } catch (DecoderException e) {
            return e;
        }
    }

    /**
     * Handles one input. It returns false when released or after recording a decode error, and
     * true once the input is back on the free stack.
     */
    public final boolean decodeNextBuffer() {
        BaseCounter inputBuffer;
        OutputBuffer outputBuffer;
        boolean resetDecoder;
        OutputBuffer outputBuffer2;
        synchronized (lock) {
            // Waits while there is nothing to do, and re-checks after each wakeup. release sets
            // released, which ends the wait so the method can return false.
            while (!released && (queuedInputBuffers.isEmpty() || availableOutputCount <= 0)) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    // Interruption is rethrown unchecked as the original InterruptedException.
                    throw sneakyThrow(e);
                }
            }
            if (released) {
                return false;
            }
            inputBuffer = (BaseCounter) queuedInputBuffers.removeFirst();
            // Pre-decrement pops the top free output; with 2 free, index 1 is taken.
            outputBuffer = availableOutputBuffers[--availableOutputCount];
            // The flush marker is read and cleared together, so only this decode resets the
            // decoder.
            resetDecoder = flushed;
            flushed = false;
        }
        // An input carrying flag 4 is not decoded; its output only gets flag 4.
        if (inputBuffer.hasFlag(4)) {
            outputBuffer2 = outputBuffer;
            outputBuffer2.addFlag(4);
        } else {
            outputBuffer2 = outputBuffer;
            outputBuffer2.timeUs = inputBuffer.timeUs;
            synchronized (lock) {
            }
            // The Integer.MIN_VALUE and 134217728 flags are copied from input to output before
            // decoding.
            if (inputBuffer.hasFlag(Integer.MIN_VALUE)) {
                outputBuffer2.addFlag(Integer.MIN_VALUE);
            }
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer2.addFlag(134217728);
            }


            DecoderException decodeBuffer = null;
            try {
                decodeBuffer = decodeBuffer(inputBuffer, outputBuffer2, resetDecoder);
            } catch (RuntimeException | OutOfMemoryError e) {
                decodeBuffer = new DecoderException("Unexpected decode error", e);
            }


            // Records the error so the caller's next acquire, recycle or getConfig throws it, then
            // tells the caller of this method to stop.
            if (decodeBuffer != null) {
                synchronized (lock) {
                    exception = decodeBuffer;
                }
                return false;
            }
        }
        synchronized (lock) {
            // A flush that happened while decoding outside the lock makes this result stale, so it
            // goes straight back to the free stack.
            if (flushed) {
                releaseOutputBufferInternal(outputBuffer2);
            } else {
                if (!outputBuffer2.hasFlag(4)) {
                    synchronized (lock) {
                    }
                }
                // Outputs still carrying the Integer.MIN_VALUE flag are recycled instead of queued
                // for getConfig.
                if (outputBuffer2.hasFlag(Integer.MIN_VALUE)) {
                    releaseOutputBufferInternal(outputBuffer2);
                } else {
                    outputBuffers.addLast(outputBuffer2);
                }
            }
            // The input is cleared and pushed back onto the free stack, which lets acquire hand it
            // out again.
            inputBuffer.clear();
            availableInputCount++;
            availableInputBuffers[availableInputCount - 1] = inputBuffer;
        }
        return true;
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            flushed = true;
            // Reclaims the buffer held by the caller, which also lets acquire pass its
            // single-outstanding check again.
            if (dequeuedInput != null) {
                dequeuedInput.clear();
                availableInputCount++;
                availableInputBuffers[availableInputCount - 1] = dequeuedInput;
                dequeuedInput = null;
            }
            while (!queuedInputBuffers.isEmpty()) {
                BaseCounter inputBuffer = (BaseCounter) queuedInputBuffers.removeFirst();
                inputBuffer.clear();
                availableInputCount++;
                availableInputBuffers[availableInputCount - 1] = inputBuffer;
            }
            while (!outputBuffers.isEmpty()) {
                releaseOutputBufferInternal((OutputBuffer) outputBuffers.removeFirst());
            }
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt status that join consumed, so the interruption is not lost.
            Thread.currentThread().interrupt();
        }
    }

    // Clears an output buffer and returns it to the free stack. Called under lock.
    private void releaseOutputBufferInternal(OutputBuffer outputBuffer) {
        outputBuffer.clear();
        // Post-increment pushes onto the stack: with 0 free, the buffer goes to index 0 and the
        // count becomes 1.
        availableOutputBuffers[availableOutputCount++] = outputBuffer;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        // Callers write throw sneakyThrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }

}
