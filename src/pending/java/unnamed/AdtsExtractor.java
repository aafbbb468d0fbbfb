/*
 * Extracts ADTS-framed audio. sniff looks for consecutive frame headers after any ID3 tags; init
 * stores the output and registers the reader's tracks, and it must run before read; each read
 * pulls up to 2048 bytes into frameBuffer and feeds them to AdtsReader. When constant-bitrate
 * seeking is enabled, the first read scans up to 1000 frame headers to estimate the average frame
 * size, and the seek map is published once, either constant-bitrate or unseekable. id3Buffer
 * doubles as header scratch, with adtsScratch reading bits over the same array. seek resets the
 * reader and records the time for the next packet start.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class AdtsExtractor implements Extractor {
    public final AdtsReader reader;
    public final int flags;
    public final ParsableByteArray frameBuffer;
    public final ParsableByteArray id3Buffer;
    public final ParsableBitArray adtsScratch;
    /**
     * Stays -1 until skipId3Header first runs; after that it holds the byte offset just past the
     * leading ID3 tags, which the constant-bitrate seek map uses as its data start.
     */
    public long firstFramePosition;
    /**
     * -1 means no estimate; a constant-bitrate seek map is only built when this is positive.
     */
    public int averageFrameSize;
    /**
     * Set once so the frame scan runs at most once per extractor; it is also set before the
     * malformed-stream exception, so a retried read does not rescan.
     */
    public boolean scannedFrames;
    public boolean formatSent;
    public long seekPositionUs;
    public boolean seekMapSent;
    public StreamCallbacks output;

    public AdtsExtractor(final int flags) {
        // The always flag (2) implies constant-bitrate seeking (1).
        this.flags = (flags & 2) != 0 ? flags | 1 : flags;
        this.reader = new AdtsReader(true, null);
        // Read buffer of 2048 bytes
        this.frameBuffer = new ParsableByteArray(2048);
        this.averageFrameSize = -1;
        this.firstFramePosition = -1L;
        this.id3Buffer = new ParsableByteArray(10);
        // Construct a ParsableBitArray over the id3Buffer's data array
        this.adtsScratch = new ParsableBitArray(this.id3Buffer.data, this.id3Buffer.data.length);
    }

    /**
     * Peeks 10-byte ID3 headers back to back, adding each tag's size plus its 10 header bytes. At
     * the first non-ID3 header it rewinds the peek and advances it past all the tags, so the next
     * peek starts at audio data. For example, one tag of size 4086 returns 4096.
     */
    public final int skipId3Header(DefaultExtractorInput input) throws IOException {
        int totalLength = 0;
        while (true) {
            ParsableByteArray id3Buffer = this.id3Buffer;
            input.peekFully(id3Buffer.data, 0, 10, false);
            id3Buffer.setPosition(0);
            // 0x494433 is the "ID3" tag marker
            if (id3Buffer.readUnsignedInt24() != 4801587) {
                input.peekBufferPosition = 0;
                input.advancePeekPosition(totalLength, false);
                // Only the first call records the offset, so a later call from sniff or read does
                // not overwrite it.
                if (firstFramePosition == -1L) {
                    firstFramePosition = totalLength;
                }
                return totalLength;
            }
            // Skips the two version bytes and the flags byte so that the read lands on the
            // four-byte synch-safe size.
            id3Buffer.skipBytes(3);
            int tagLength = id3Buffer.readSynchSafeInt();
            totalLength += tagLength + 10;
            input.advancePeekPosition(tagLength, false);
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPositionHolder) throws IOException {
        StateChecks.checkNotNull(this.output);
        long streamLength = ((DefaultExtractorInput) input).streamLength;
        int flags = this.flags;
        int alwaysConstantBitrate = flags & 2;
        // Scanning runs when constant-bitrate seeking is forced, or when it is enabled and the
        // stream length is known (not -1).
        if (alwaysConstantBitrate != 0 || (flags & 1) != 0 && streamLength != -1L) {
            ParsableBitArray adtsScratch = this.adtsScratch;
            ParsableByteArray id3Buffer = this.id3Buffer;
            if (!scannedFrames) {
                this.averageFrameSize = -1;
                DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
                defaultInput.peekBufferPosition = 0;
                long position = defaultInput.position;
                long totalFramesSize = 0L;
                if (position == 0L) {
                    skipId3Header(defaultInput);
                }
                int frameCount = 0;
                try {
                    while (true) {
                        if (!defaultInput.peekFully(id3Buffer.data, 0, 2, true)) {
                            break;
                        }
                        id3Buffer.setPosition(0);
                        // 0xFFF0 is the ADTS sync word
                        if ((id3Buffer.readUnsignedShort() & 0xfff6) != 65520) {
                            // A lost sync discards the count, so no average is computed and
                            // constant-bitrate seeking is not used.
                            frameCount = 0;
                            break;
                        }
                        if (!defaultInput.peekFully(id3Buffer.data, 0, 4, true)) {
                            break;
                        }
                        // These four bytes are header bytes 2 to 5, so bit 14 of the scratch is
                        // header bit 30, where the 13-bit frame length starts; that length covers
                        // the whole frame, header included.
                        adtsScratch.setPosition(14);
                        int frameSize = adtsScratch.readBits(13);
                        if (frameSize <= 6) {
                            scannedFrames = true;
                            throw StreamParseException.createMalformed(null, "Malformed ADTS stream");
                        }
                        totalFramesSize += (long) frameSize;
                        if (++frameCount != 1000) {
                            // Six header bytes are already peeked, so only the rest of the frame
                            // is skipped to reach the next header; a 372-byte frame skips 366.
                            frameSize -= 6;
                            if (defaultInput.advancePeekPosition(frameSize, true)) {
                                continue;
                            }
                        }
                        break;
                    }
                } catch (EOFException e) {}
                // The peek is rewound so that the real read below starts at the current position,
                // not after the scanned frames.
                defaultInput.peekBufferPosition = 0;
                if (frameCount > 0) {
                    // For example, 1000 frames totalling 372000 bytes give an average of 372.
                    this.averageFrameSize = (int) (totalFramesSize / frameCount);
                } else {
                    this.averageFrameSize = -1;
                }
                scannedFrames = true;
            }
        }
        ParsableByteArray frameBuffer = this.frameBuffer;
        int bytesRead = ((DefaultExtractorInput) input).read(frameBuffer.data, 0, 2048);
        boolean endOfInput = bytesRead == -1;
        AdtsReader reader = this.reader;
        if (!this.seekMapSent) {
            boolean useConstantBitrate = (flags & 1) != 0 && this.averageFrameSize > 0;
            // With constant bitrate usable, the seek map waits until the reader reports a sample
            // duration (-9223372036854775807 meaning not yet known) or the input ends. Otherwise
            // it is sent at once. seekMapSent then stops any further map.
            if (!useConstantBitrate || reader.sampleDurationUs != -9223372036854775807L || endOfInput) {
                long sampleDurationUs;
                if (useConstantBitrate && (sampleDurationUs = reader.sampleDurationUs) != -9223372036854775807L) {
                    StreamCallbacks output = this.output;
                    boolean allowSeeksIfLengthUnknown = alwaysConstantBitrate != 0;
                    int frameSize = this.averageFrameSize;
                    // Bits per frame times one million over the frame duration in microseconds;
                    // 372 bytes at 23219 us gives 2976000000 / 23219, about 128170 bits per
                    // second.
                    int bitrate = (int) (((long) frameSize << 3) * 1000000L / sampleDurationUs);
                    output.seekMap(new ConstantBitrateSeekMap(streamLength, this.firstFramePosition, bitrate, frameSize, allowSeeksIfLengthUnknown));
                } else {
                    this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                }
                this.seekMapSent = true;
            }
        }
        if (endOfInput) {
            return -1;
        }
        frameBuffer.setPosition(0);
        frameBuffer.setLimit(bytesRead);
        // The first packet after init or after a seek is started with the stored seek time.
        if (!formatSent) {
            reader.packetStarted(4, seekPositionUs);
            formatSent = true;
        }
        reader.consume(frameBuffer);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        int position;
        // position is the byte offset of the current candidate first frame, counted from the
        // stream start; it only moves on a failed candidate.
        int startPosition = position = skipId3Header(defaultInput);
        int validFrames = 0;
        int validFramesSize = 0;
        do {
            ParsableByteArray id3Buffer = this.id3Buffer;
            defaultInput.peekFully(id3Buffer.data, 0, 2, false);
            id3Buffer.setPosition(0);
            if ((id3Buffer.readUnsignedShort() & 0xfff6) == 65520) {
                // Accepts at the fourth header in a row, but only once the earlier frames add up
                // to more than 188 bytes; otherwise it keeps walking frame by frame.
                if (++validFrames >= 4 && validFramesSize > 188) {
                    return true;
                }
                defaultInput.peekFully(id3Buffer.data, 0, 4, false);
                ParsableBitArray adtsScratch = this.adtsScratch;
                adtsScratch.setPosition(14);
                int frameSize = adtsScratch.readBits(13);
                // Lengths of 6 or less cannot hold a frame, so such a header is treated as a false
                // sync.
                if (frameSize > 6) {
                    defaultInput.advancePeekPosition(frameSize - 6, false);
                    validFramesSize += frameSize;
                    continue;
                }
                // On a false sync the peek restarts one byte after the previous candidate with
                // both counters cleared; the search gives up once candidates have moved 8192 bytes
                // past the tags.
                position++;
                defaultInput.peekBufferPosition = 0;
                defaultInput.advancePeekPosition(position, false);
            } else {
                position++;
                defaultInput.peekBufferPosition = 0;
                defaultInput.advancePeekPosition(position, false);
            }
            validFrames = 0;
            validFramesSize = 0;
        } while (position - startPosition < 8192);
        return false;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing formatSent makes the next read start a packet at timeUs; reader.seek resets the
        // reader before data from the new position arrives.
        this.formatSent = false;
        this.reader.seek();
        this.seekPositionUs = timeUs;
    }

    @Override
    public final void init(StreamCallbacks output) {
        this.output = output;
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(0, 1);
        this.reader.createTracks(output, trackIdGenerator);
        output.endTracks();
    }

    @Override
    public final void release() {
    }
}
