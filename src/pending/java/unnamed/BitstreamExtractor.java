/*
 * Detects the bitstream format of the input and then drives the matching stream reader through a
 * small state machine. init must supply the output before read. The first read sniffs the input if
 * no reader was chosen, creates a single track and wires the reader to it. After that, each read
 * either parses header packets, emits one sample packet, asks the caller to move to a new
 * position, or reports the end. seek clears the shared header and scratch buffer and either
 * restarts the reader or sets a pending target time.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BitstreamExtractor implements Extractor {
    public BaseStreamReader reader;
    public boolean initialized;
    public StreamCallbacks output;

    /**
     * Parses one frame header and requires its flags to include the bit of value 2. It then reads
     * at most 8 bytes of payload and tries three readers in order. A leading byte of 127 followed
     * by a fixed 4-byte value selects SignatureReader. A successful HeaderVerifier check selects
     * VorbisReader, with a ProcessException counted as a failed check. A matching FlacReader
     * signature selects FlacReader. If none match, the result is false.
     */
    public final boolean sniff(DefaultExtractorInput input) throws IOException {
        FrameHeader streamHeader = new FrameHeader();
        if (streamHeader.parse(input, true) && (streamHeader.flags & 2) == 2) {
            int readLimit = Math.min(streamHeader.dataSize, 8);
            ParsableByteArray scratch = new ParsableByteArray(readLimit);
            input.readFully(scratch.data, 0, readLimit, false);
            scratch.setPosition(0);
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
                this.reader = new SignatureReader();
                return true;
            }
            scratch.setPosition(0);
            boolean handled2;
            try {
                handled2 = HeaderVerifier.verifyHeader(1, scratch, true);
            } catch (ProcessException e) {
                handled2 = false;
            }
            if (!handled2) {
                scratch.setPosition(0);
                byte[] expectedSignature = FlacReader.SIGNATURE;
                if (!FlacReader.matchesSignature(scratch, expectedSignature)) {
                    return false;
                }
                this.reader = new FlacReader();
                return true;
            } else {
                this.reader = new VorbisReader();
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        long position;
        // init must have stored the output before any read.
        Preconditions.checkNotNull(this.output);
        if (this.reader == null) {
            DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
            if (!sniff(defaultInput)) {
                throw ProcessException.createForMalformed(null, "Failed to determine bitstream type");
            }
            // Rewinds the peek position after sniffing, so the bytes that were peeked are read
            // again as data.
            defaultInput.peekPosition = 0;
        }
        // One-time setup: creates track 0 of type 1, signals the output, attaches both to the
        // reader, and resets the reader with true.
        if (!this.initialized) {
            SampleOutput track = this.output.createTrack(0, 1);
            this.output.onClose();
            BaseStreamReader streamReader = this.reader;
            streamReader.extractorOutput = this.output;
            streamReader.trackOutput = track;
            streamReader.resetState(true);
            this.initialized = true;
        }
        BaseStreamReader reader = this.reader;
        ParsableByteArray packet = (ParsableByteArray) reader.scratchBuffer.buffer;
        Preconditions.checkNotNull(reader.trackOutput);
        int i = Handlers.SDK_INT;
        // Reader states: 0 parses header packets, 1 skips to lastPosition, 2 emits samples, and 3
        // is the end.
        switch (reader.readState) {
            // Reads packets until readPacket returns false, which marks the end of the headers.
            // Running out of input here ends the stream with -1.
            case 0:
                FrameScratch frameScratch = reader.scratchBuffer;
                while (true) {
                    DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
                    if (!frameScratch.fill(defaultInput)) {
                        reader.readState = 3;
                        return -1;
                    }
                    long payloadStart = reader.lastPosition;
                    // byteOffset records how far the input has moved past the last header payload
                    // start.
                    reader.byteOffset = defaultInput.position - payloadStart;
                    if (!reader.readPacket(packet, payloadStart, reader.pendingResult)) {
                        break;
                    }
                    reader.lastPosition = ((DefaultExtractorInput) input).position;
                }
                androidx.media3.common.b format = (androidx.media3.common.b) reader.pendingResult.format;
                // This value later serves as the divisor when sample time is converted to
                // microseconds, and as the multiplier when a seek time is converted back.
                reader.stateIndex = format.c0;
                // The format is handed to the track only once, even if headers are parsed again
                // after a reset.
                if (!reader.outputReady) {
                    reader.trackOutput.setFormat(format);
                    reader.outputReady = true;
                }
                // Uses the seeker supplied by the header result if there is one. With an unknown
                // input length (-1) it falls back to DispatchingHandler(9). Otherwise it builds a
                // FrameSeeker spanning from lastPosition to the end of the current frame, with a
                // last-frame flag taken from the flags bit of value 4.
                EngagementTimer seeker = (EngagementTimer) reader.pendingResult.reader;
                if (seeker != null) {
                    reader.sampleReader = seeker;
                } else {
                    long dataSize = ((DefaultExtractorInput) input).length;
                    if (dataSize == -1) {
                        reader.sampleReader = new DispatchingHandler((byte) 9);
                    } else {
                        FrameScratch frameScratch2 = reader.scratchBuffer;
                        FrameHeader flacOggSeeker = (FrameHeader) frameScratch2.header;
                        boolean isLastFrame = (flacOggSeeker.flags & 4) != 0;
                        reader.sampleReader = new FrameSeeker(reader, reader.lastPosition, dataSize, flacOggSeeker.dataOffset + flacOggSeeker.dataSize, flacOggSeeker.offset, isLastFrame);
                    }
                }
                reader.readState = 2;
                byte[] dataArray = packet.data;
                // Grows the packet buffer to at least 65025 bytes and keeps its current limit. For
                // example, data of length 100 with limit 100 becomes a 65025-byte array that still
                // has limit 100.
                if (dataArray.length == 65025) {
                    return 0;
                }
                packet.setData(Arrays.copyOf(dataArray, Math.max(65025, packet.limit)), packet.limit);
                return 0;
            case 2:
                // A position of 0 or more is a seek request: it is stored in positionHolder and 1
                // is returned. A value below -1 encodes a time as -(position + 2), so -5 becomes
                // 3.
                position = reader.sampleReader.read((DefaultExtractorInput) input);
                if (!(position >= 0)) {
                    if (position < -1) {
                        reader.setTimeUs(-(position + 2));
                    }
                    // The seek map from the sample reader is sent to the output once per reader.
                    if (!reader.seekDone) {
                        ChunkSource chunkSource = reader.sampleReader.timeout();
                        Preconditions.checkNotNull(chunkSource);
                        reader.extractorOutput.onEvent(chunkSource);
                        reader.seekDone = true;
                    }
                    // Reuses the packet left over from header parsing when byteOffset is positive;
                    // otherwise it reads the next packet.
                    if (reader.byteOffset > 0 || reader.scratchBuffer.fill((DefaultExtractorInput) input)) {
                        reader.byteOffset = 0L;
                        long packetTimestamp = reader.readPacketTimestamp(packet);
                        // Packets before pendingSeekUs are read but not emitted. After the first
                        // emitted sample, pendingSeekUs is -1, so every later packet passes the
                        // check.
                        if (packetTimestamp >= 0 && reader.timeUs + packetTimestamp >= reader.pendingSeekUs) {
                            long j = reader.timeUs * 1000000L / reader.stateIndex;
                            reader.trackOutput.appendData(packet, packet.limit, 0);
                            reader.trackOutput.commitSample(j, 1, packet.limit, 0, null);
                            reader.pendingSeekUs = -1L;
                        }
                        // Time advances by the packet's duration even when the packet was skipped,
                        // keeping later timestamps correct.
                        reader.timeUs += packetTimestamp;
                        return 0;
                    }
                    reader.readState = 3;
                    return -1;
                }
                positionHolder.position = position;
                return 1;
            case 3:
                return -1;
            default:
                BundleDispatcher.fail();
                return 0;
            // Skips lastPosition bytes of input, then continues as state 2.
            case 1:
                DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) input;
                defaultExtractorInput.skipFully((int) reader.lastPosition);
                reader.readState = 2;
                return 0;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        try {
            return sniff((DefaultExtractorInput) input);
        } catch (ProcessException e) {
            return false;
        }
    }

    @Override
    public final void release() {
    }

    /**
     * Clears the frame header fields and the scratch buffer in all cases. Seeking to position 0
     * resets the reader, passing true only if the seek map has not been sent yet. Any other
     * position converts timeUs into stream units, for example 48000 × 500000 / 1000000 = 24000,
     * then skips the sample reader there and resumes emitting. While the reader is still in state
     * 0, it stays there.
     */
    @Override
    public final void seek(long position, long timeUs) {
        if (this.reader != null) {
            FrameScratch frameScratch = this.reader.scratchBuffer;
            FrameHeader flacOggSeeker = (FrameHeader) frameScratch.header;
            flacOggSeeker.flags = 0;
            flacOggSeeker.offset = 0L;
            flacOggSeeker.segmentCount = 0;
            flacOggSeeker.dataOffset = 0;
            flacOggSeeker.dataSize = 0;
            ((ParsableByteArray) frameScratch.buffer).reset(0);
            frameScratch.index = -1;
            frameScratch.filled = false;
            if (position == 0) {
                this.reader.resetState(!this.reader.seekDone);
            } else if (this.reader.readState != 0) {
                long pendingSeekUs = this.reader.stateIndex * timeUs / 1000000L;
                this.reader.pendingSeekUs = pendingSeekUs;
                ReadableSource sampleReader = this.reader.sampleReader;
                int i = Handlers.SDK_INT;
                sampleReader.skip(pendingSeekUs);
                this.reader.readState = 2;
            }
        }
    }

    /**
     * Must be called before read, which checks that output is set.
     */
    @Override
    public final void init(StreamCallbacks output) {
        this.output = output;
    }
}
