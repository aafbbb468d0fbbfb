/*
 * Abstract base for a media track renderer: it holds the current formats, sample stream, stream
 * offset and the largest presentation time read so far, while subclasses supply start, readiness,
 * rendering, format support and format-change handling. enable must run before readSource, which
 * pulls data from the stream, shifts sample timestamps and format subsample offsets by the stream
 * offset, and signals end of stream by putting Long.MIN_VALUE back into lastPresentationTimeUs.
 * createRendererException probes format support to enrich errors, using checkingFormat to stop
 * re-entry. Most lifecycle hooks here are empty bodies for subclasses to override.
 */
package unnamed;

public abstract class BaseRenderer implements MessageTarget {
    public androidx.media3.common.b[] formats;
    public RendererStream stream;
    public SessionHolder streamInfo;
    public boolean checkingFormat;
    public MediaTimeline playbackParameters;
    public int index;
    public final byte trackType;
    public byte trackState;
    public SampleReader sampleStream;
    public long streamOffset;
    public boolean streamEnded;
    public long lastPresentationTimeUs;
    public long lastOffset;
    public final Object lock = new Object();
    public final VerifyAgeBinding formatHolder;
    public MediaClockHolder mediaClockHolder;

    public BaseRenderer(int trackType) {
        this.trackType = (byte) trackType;
        this.formatHolder = new VerifyAgeBinding(false, (byte) 0);
        // Long.MIN_VALUE marks nothing read yet or end of stream reached; enable, readSource and
        // hasReadStreamToEnd all test for it.
        this.lastPresentationTimeUs = Long.MIN_VALUE;
        this.playbackParameters = MediaTimeline.EMPTY_WINDOW;
    }

    // Combines the given support flags, always setting bit 0x80
    public static int combineFlags(int first, int second, int third, int fourth) {
        // E.g. 0x4, 0x8, 0x10 and 0x20 combine to 0xBC.
        return first | second | third | 0x80 | fourth;
    }

    public PlaybackClock getMediaClock() {
        return null;
    }

    public final void enable(androidx.media3.common.b[] formats, SampleReader sampleStream, long startPositionUs, long offsetUs, DrmInitData2 mediaPeriodId) {
        // Enabling after streamEnded has been set fails the state check.
        StateChecks.checkState(!this.streamEnded);
        this.sampleStream = sampleStream;
        // The start position seeds the tracked time only while the Long.MIN_VALUE marker is
        // present, so an already tracked position is kept.
        if (this.lastPresentationTimeUs == Long.MIN_VALUE) {
            this.lastPresentationTimeUs = startPositionUs;
        }
        this.formats = formats;
        this.streamOffset = offsetUs;
        // The subclass hook runs after formats and offset are stored, so it can read both fields.
        this.onFormatsChanged(formats, startPositionUs, offsetUs);
    }

    public void onEnabled(boolean playing, boolean isLoading) {
    }

    public void onStreamStart() {
    }

    public void onStreamStop() {
    }

    public void onRendererStart() {
    }

    public void onRendererStop() {
    }

    public void onReset() {

    }

    public boolean isSourceReady() {
        return true;
    }

    public final boolean hasReadStreamToEnd() {
        // True before the first enable and again after readSource meets an end-of-stream buffer,
        // since both leave the Long.MIN_VALUE marker.
        return lastPresentationTimeUs == Long.MIN_VALUE;
    }

    public final void reset() {
        // Only allowed while trackState is 0; the shared format holder is cleared before the
        // subclass hook runs.
        StateChecks.checkState(trackState == 0);
        formatHolder.clear();
        onReset();
    }

    public final RendererException createRendererException(Exception cause, androidx.media3.common.b format, boolean formatSupport, int rendererIndex) {
        // 4 is the fallback support value used whenever no probe result is available.
        int supportFlags = 4;

        // Check if format exists and we aren't already checking
        if (format != null && !checkingFormat) {
            // The flag blocks re-entry: if supportsFormat leads back here, the nested call skips
            // probing and keeps 4.
            checkingFormat = true;
            try {
                int support = supportsFormat(format);
                // Only the low three bits are kept, e.g. a support value of 0x1C becomes 0x4.
                supportFlags = support & 0x07;
            } catch (RendererException e) {
                // Nothing to do.
            } finally {
                checkingFormat = false;
            }
        }

        // Get renderer name/index
        String name = getName();
        int i = index;

        // Create exception
        return new RendererException(1, cause, rendererIndex, name, i, format, format != null ? supportFlags : 4, formatSupport);
    }

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
    }

    public String getName() {
        // Returned unless a subclass overrides getName, and it appears in every exception built by
        // createRendererException.
        return "MediaCodecAudioRenderer";
    }

    public int getCapacity() {
        return 0;
    }

    public abstract void start();

    public abstract boolean isReady();

    public abstract void render(long position, long realTimeUs);

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract int supportsFormat(androidx.media3.common.b format);

    public abstract void onFormatsChanged(androidx.media3.common.b[] formats, long startPositionUs, long offsetUs);

    public final int readSource(VerifyAgeBinding formatHolder, BaseCounter buffer, int readFlags) {
        SampleReader stream = sampleStream;
        // Throws NullPointerException if called before enable has set a sample stream.
        stream.getClass();

        // Read from source
        int sourceResult = stream.readData(formatHolder, buffer, readFlags);

        // Process based on result
        if (sourceResult == -4) {
            // End of stream check
            if (buffer.hasFlag(4)) {
                // Restoring the marker makes hasReadStreamToEnd true; the call returns -4 only if
                // streamEnded is already set and -3 otherwise, and the buffer time is not shifted.
                lastPresentationTimeUs = Long.MIN_VALUE;
                return streamEnded ? -4 : -3;
            }

            // Apply stream offset to timestamp
            buffer.timeUs += streamOffset;

            // Update last presentation time
            lastPresentationTimeUs = Math.max(lastPresentationTimeUs, buffer.timeUs);
            // By here the timestamp is shifted: a sample at 1000 µs with offset 500 becomes 1500,
            // and lastPresentationTimeUs becomes the larger of its old value and 1500.
            return sourceResult;
        }

        // -5 means a format was read into formatHolder rather than a sample into the buffer.
        if (sourceResult == -5) {
            // A format was read
            Object metadata = formatHolder.format;
            // Throws NullPointerException if the stream reported a format without filling the
            // holder.
            metadata.getClass();
            androidx.media3.common.b format = (androidx.media3.common.b) metadata;

            // Only shift a subsample offset that is set
            if (format.S != Long.MAX_VALUE) {
                // Long.MAX_VALUE marks an unset subsample offset, which is left alone; otherwise a
                // rebuilt format replaces the holder's, e.g. offset 200 with stream offset 500
                // becomes 700.
                FormatBuilder builder = format.a();

                // Apply stream offset to subsample offset
                builder.subsampleOffsetUs = format.S + streamOffset;

                // Update metadata in formatHolder
                formatHolder.format = new androidx.media3.common.b(builder);
                return sourceResult;
            }
        }

        // Every other result code passes through without touching the buffer or the holder.
        return sourceResult;

    }

    @Override
    public void handleMessage(int messageType, Object payload) {
    }
}
