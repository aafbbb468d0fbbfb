/*
 * Scans incoming bytes for a two-byte sync pattern, reads a 13-bit frame length, collects that
 * many bytes across calls to process, then parses the frame's mux header and writes the audio
 * payload to trackOutput. The fields state, frameSize and bytesRead carry a partly read frame from
 * one call to the next. buffer and bitReader share one byte array, so copied bytes can be read bit
 * by bit without a second copy. bind must run before process, setDelay supplies the first
 * timestamp, and reset discards the partial frame, the timestamp and the seen config.
 */
package unnamed;

import java.util.Collections;

/**
 * Reads LATM audio frames and writes them to the track output.
 */
public final class AdtsReader2 implements SessionListener {

    public final String language;
    public final ByteArrayBuffer buffer;
    public final BitReader bitReader;

    public String trackId;
    public androidx.media3.common.Format format;
    public long frameDurationUs;
    public String codecs;
    public int channelCount;
    public int sampleRate;

    public byte state; // 0 — SEARCHING_SYNC_BYTE, 1 — FILLING_SYNC_HEADER, 2 — FILLING_FRAME_HEADER, 3 — FILLING_FRAME

    // Used when searching for the frame-sync byte.
    public short syncHeader;
    /**
     * Frame length in bytes from the sync header, 0 to 8191 because it is built from 13 bits.
     */
    public int frameSize;

    // Used when reading the frame.
    public boolean seenConfig;
    public SampleOutput trackOutput;
    public long nextTimeUs;
    /**
     * Bytes of the current frame copied so far; the frame is complete when this equals frameSize.
     */
    public int bytesRead;
    public int subframeCount;
    /**
     * These values are kept across frames, so frames that reuse the config are checked against the
     * last parsed config.
     */
    public int muxReserved;
    public int frameLengthType;
    public boolean otherDataPresent;
    public long otherDataLenBits;

    /**
     * @param language The language to set on the output format.
     */
    public AdtsReader2(String language) {
        this.language = language;
        this.buffer = new ByteArrayBuffer(1024);
        // The bit reader wraps buffer.data itself, so bytes copied into bitReader.data in state 3
        // are the same bytes that buffer later passes to sampleData.
        this.bitReader = new BitReader(this.buffer.data, this.buffer.data.length);
        // This value marks the timestamp as unset: setDelay ignores it, and process writes no
        // sample metadata until a real time replaces it.
        this.nextTimeUs = -9223372036854775807L;
    }

    /**
     * Fails while trackOutput is null, so bind has to be called first.
     */
    @Override
    public final void process(ByteArrayBuffer buffer) throws ProcessException {
        Assertions.checkNotNull(this.trackOutput);

        // States 0 to 2 each read one byte, and state 3 copies as much as is available, so the
        // loop can end partway through a frame.
        while (buffer.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // 0x56 is the first sync byte; any other byte is discarded while searching.
                    if (buffer.readUnsignedByte() == 0x56) {
                        this.state = 1;
                    }
                    break;

                case 1:
                    int value = buffer.readUnsignedByte();
                    // A second byte with its top three bits set completes the sync, and its low
                    // five bits are the high part of the frame length. A repeated 0x56 keeps this
                    // state, because that byte may itself begin the pattern.
                    if ((value & 0xE0) == 224) {
                        this.syncHeader = (short) value;
                        this.state = 2;
                    } else if (value != 0x56) {
                        this.state = 0;
                    }
                    break;

                case 2:
                    // Example: syncHeader 0xE1 followed by 0x20 gives (0x01 << 8) | 0x20 = 288
                    // bytes.
                    this.frameSize = (this.syncHeader & ~0xE0) << 8 | buffer.readUnsignedByte();

                    // A frame larger than the shared array enlarges it, and the bit reader is
                    // pointed at buffer.data again so both still use the same array.
                    if (this.frameSize > this.buffer.data.length) {
                        this.buffer.reserve(this.frameSize);
                        this.bitReader.reset(this.buffer.data, this.buffer.data.length);
                    }

                    this.bytesRead = 0;
                    this.state = 3;
                    break;

                case 3:
                    // Copies only what this call holds and the frame still lacks: with frameSize
                    // 288, bytesRead 200 and 150 bytes left, 88 are copied and the rest go back to
                    // the sync search.
                    int min = Math.min(buffer.bytesLeft(), this.frameSize - this.bytesRead);
                    byte[] bytes = this.bitReader.data;
                    buffer.readBytes(this.bytesRead, min, bytes);
                    this.bytesRead += min;
                    if (this.bytesRead == this.frameSize) {
                        // The whole frame is now in the array, so parsing starts at bit 0.
                        this.bitReader.setPosition(0);
                        boolean useSameStreamMux = this.bitReader.readBit();
                        // Frames that reuse the stream mux config are skipped until a config has been read.
                        if (!useSameStreamMux || this.seenConfig) {
                            if (!useSameStreamMux) {
                                this.seenConfig = true;
                                // A version bit of 1 is followed by a second bit that must be 0;
                                // any other value throws ProcessException.
                                int audioMuxVersion = this.bitReader.readBits(1);
                                int audioMuxVersionA = audioMuxVersion == 1 ? this.bitReader.readBits(1) : 0;
                                this.muxReserved = audioMuxVersionA;

                                if (muxReserved != 0) {
                                    throw ProcessException.create(null, null);
                                }

                                if (audioMuxVersion == 1) {
                                    // The 2-bit count plus one is a byte count, so a stored 1
                                    // skips a 16-bit field.
                                    int taraBufferFullness = this.bitReader.readBits(2) + 1;
                                    this.bitReader.readBits(taraBufferFullness << 3);
                                }

                                // A cleared flag here is rejected.
                                if (!this.bitReader.readBit()) {
                                    throw ProcessException.create(null, null);
                                }

                                this.subframeCount = this.bitReader.readBits(6);
                                // Only one program with one layer is accepted; subframeCount is
                                // checked against 0 further down.
                                int numProgram = this.bitReader.readBits(4);
                                int numLayer = this.bitReader.readBits(3);
                                if (numProgram != 0 || numLayer != 0) {
                                    throw ProcessException.create(null, null);
                                }

                                if (audioMuxVersion == 0) {
                                    // Both positions refer to the same bit. The config is parsed
                                    // once to learn its length, then the reader rewinds to copy
                                    // its raw bits.
                                    int startPosition = (this.bitReader.byteOffset << 3) + this.bitReader.bitOffset;
                                    int audioSpecificConfigStartPosition = this.bitReader.getBitPosition();
                                    CursorHolder audioSpecificConfig = ControlUtils.readAudioConfig(this.bitReader, true);
                                    this.codecs = (String) audioSpecificConfig.codecs;
                                    this.channelCount = audioSpecificConfig.channelCount;
                                    this.sampleRate = audioSpecificConfig.sampleRate;
                                    int audioSpecificConfigLengthBits = this.bitReader.getBitPosition() - audioSpecificConfigStartPosition;
                                    this.bitReader.setPosition(startPosition);
                                    // Rounds the bit length up to whole bytes: a 13-bit config
                                    // gives (13 + 7) / 8 = 2 bytes.
                                    byte[] data = new byte[(audioSpecificConfigLengthBits + 7) / 8];
                                    this.bitReader.readBytes(data, audioSpecificConfigLengthBits);
                                    FormatBuilder format = new FormatBuilder();
                                    format.id = this.trackId;
                                    format.sampleMimeType = "audio/mp4a-latm";
                                    format.codecs = this.codecs;
                                    format.sampleRate = this.sampleRate;
                                    format.channelCount = this.channelCount;
                                    // The raw config bytes become the format's initialization
                                    // data.
                                    format.initializationData = Collections.singletonList(data);
                                    format.language = this.language;
                                    androidx.media3.common.Format newFormat = new androidx.media3.common.Format(format);
                                    // The format goes to trackOutput only when it differs from the
                                    // previous one, so a config repeated unchanged in every frame
                                    // is not sent again.
                                    if (!newFormat.equals(this.format)) {
                                        this.format = newFormat;
                                        // Frame time for 1024 samples in microseconds: at 48000
                                        // Hz, 1,024,000,000 / 48000 = 21333.
                                        this.frameDurationUs = 1_024_000_000L / newFormat.sampleRate;
                                        this.trackOutput.format(newFormat);
                                    }
                                } else {
                                    // Version 1 gives the config length in bits, read as a 2-bit
                                    // byte count plus one and then that many bytes; after parsing,
                                    // the rest of that length is skipped. This branch updates
                                    // codecs, channel count and sample rate but builds no format.
                                    int ascLength = this.bitReader.readBits(this.bitReader.readBits(2) + 1 << 3);
                                    int ascStartPos = this.bitReader.getBitPosition();
                                    CursorHolder audioSpecificConfig = ControlUtils.readAudioConfig(this.bitReader, true);
                                    this.codecs = (String) audioSpecificConfig.codecs;
                                    this.channelCount = audioSpecificConfig.channelCount;
                                    this.sampleRate = audioSpecificConfig.sampleRate;
                                    this.bitReader.skipBits(ascLength - (this.bitReader.getBitPosition() - ascStartPos));
                                }

                                // Each frame length type has a fixed-size field that is skipped
                                // here, and type 2 falls to the default branch. Any type other
                                // than 0 is still rejected by the check below.
                                this.frameLengthType = this.bitReader.readBits(3);
                                switch (this.frameLengthType) {
                                    case 0:
                                        this.bitReader.skipBits(8);
                                        break;
                                    case 1:
                                        this.bitReader.skipBits(9);
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                        this.bitReader.skipBits(6);
                                        break;
                                    case 6:
                                    case 7:
                                        this.bitReader.skipBits(1);
                                        break;
                                    default:
                                        BundleDispatcher.fail();
                                        return;
                                }

                                this.otherDataPresent = this.bitReader.readBit();
                                this.otherDataLenBits = 0;
                                if (this.otherDataPresent) {
                                    // Version 1 reads this length like the other length fields.
                                    // Version 0 builds it a byte at a time while an escape bit is
                                    // set: escape 1, byte 0x01, then escape 0, byte 0x10 gives (1
                                    // << 8) + 0x10 = 272 bits.
                                    if (audioMuxVersion == 1) {
                                        this.otherDataLenBits = this.bitReader.readBits(this.bitReader.readBits(2) + 1 << 3);
                                    } else {
                                        do {
                                            boolean otherDataLenEsc = this.bitReader.readBit();
                                            this.otherDataLenBits = (this.otherDataLenBits << 8) + this.bitReader.readBits(8);

                                            if (!otherDataLenEsc) {
                                                break;
                                            }
                                        } while (true);
                                    }
                                }

                                // A set flag means an 8-bit field follows, and that field is
                                // skipped.
                                if (this.bitReader.readBit()) {
                                    this.bitReader.skipBits(8);
                                }
                            }

                            // These checks use the values stored from the last parsed config, so
                            // they also apply to frames that reuse it.
                            if (this.muxReserved != 0) {
                                throw ProcessException.create(null, null);
                            }

                            if (this.subframeCount != 0) {
                                throw ProcessException.create(null, null);
                            }

                            if (this.frameLengthType != 0) {
                                throw ProcessException.create(null, null);
                            }

                            // The slot length is a run of bytes summed until one is below 255:
                            // 255, 255, 10 gives 520.
                            int payloadLength = 0;
                            int muxSlotLengthBytes;
                            do {
                                muxSlotLengthBytes = this.bitReader.readBits(8);
                                payloadLength += muxSlotLengthBytes;
                            } while (muxSlotLengthBytes == 255);

                            // This is the bit position where the payload starts. On a byte
                            // boundary such as bit 48, the payload already sits at byte 6 of the
                            // shared array and buffer only points there. Otherwise its bits are
                            // copied to the start of the array so they begin on a byte boundary.
                            int i = (this.bitReader.byteOffset << 3) + this.bitReader.bitOffset;
                            if ((i & 7) == 0) {
                                this.buffer.setPosition(i >> 3);
                            } else {
                                this.bitReader.readBytes(this.buffer.data, payloadLength << 3);
                                this.buffer.setPosition(0);
                            }

                            // Passes payloadLength bytes from buffer's current position to the
                            // track.
                            this.trackOutput.sampleData(this.buffer, payloadLength, 0);
                            // Metadata is written, and the time advanced by one frame, only after
                            // setDelay has supplied a timestamp.
                            if (this.nextTimeUs != -9223372036854775807L) {
                                this.trackOutput.sampleMetadata(this.nextTimeUs, 1, payloadLength, 0, null);
                                this.nextTimeUs += this.frameDurationUs;
                            }

                            // Skips the trailing other-data bits whose length was read in the
                            // header.
                            if (this.otherDataPresent) {
                                this.bitReader.skipBits((int) this.otherDataLenBits);
                            }
                        }
                        // Every finished frame, whether written or dropped, returns to the sync
                        // search.
                        this.state = 0;
                    }
                    break;
                default:
                    BundleDispatcher.fail();
                    return;
            }
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {

    }

    /**
     * Discards any partial frame and the timestamp, and requires a new mux config before output
     * resumes. format is kept, so an identical format is not sent again after reset.
     */
    @Override
    public final void reset() {
        this.state = 0;
        this.nextTimeUs = -9223372036854775807L;
        this.seenConfig = false;
    }

    /**
     * The track is created from resultSink.trackId with type 1. The value saved in trackId, later
     * used as the format id, comes from resultSink.language. This has to run before process.
     */
    @Override
    public final void bind(StreamCallbacks streamCallbacks, ResultSink resultSink) {
        resultSink.startSession();
        resultSink.endSession();
        this.trackOutput = streamCallbacks.createTrack(resultSink.trackId, 1);
        resultSink.endSession();
        this.trackId = resultSink.language;
    }

    /**
     * Sets the time of the next output frame; the unset marker is ignored, so an existing time is
     * kept.
     */
    @Override
    public final void setDelay(int subsampleIndex, long pts) {
        if (pts != -9223372036854775807L) {
            this.nextTimeUs = pts;
        }
    }
}
