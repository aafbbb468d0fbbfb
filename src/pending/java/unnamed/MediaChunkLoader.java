/*
 * A media chunk that loads its byte range through a ChunkExtractor and can resume after an
 * interrupted load. The first call to load moves every sample queue to this chunk's sample offset
 * and initializes the extractor with the clipped time range. Each call to load then reads from
 * bytesLoaded onward until the extractor stops or cancelLoad sets the flag. isLoadCompleted
 * becomes true only when a load finishes without being cancelled.
 */
package unnamed;

import java.io.IOException;

public final class MediaChunkLoader extends BaseChunk {
    public volatile boolean cancelled;
    public long bytesLoaded;
    public final int chunkIndex;
    public final ChunkExtractor extractor;
    public boolean finished;
    public final long sampleOffsetUs;

    public MediaChunkLoader(DataSource dataSource, DataSpec dataSpec, androidx.media3.common.b format, int trackType, Object trackData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long firstIndex, int chunkIndex, long sampleOffsetUs, ChunkExtractor extractor) {
        super(dataSource, dataSpec, format, trackType, trackData, startTimeUs, endTimeUs, clippedStartTimeUs, clippedEndTimeUs, firstIndex);
        this.chunkIndex = chunkIndex;
        this.sampleOffsetUs = sampleOffsetUs;
        this.extractor = extractor;
    }

    @Override
    public final long getNextIndex() {
        // For example, with firstIndex 10 and chunkIndex 3, the next index is 13.
        long count = this.chunkIndex;
        return this.firstIndex + count;
    }

    @Override
    public final void load() throws IOException {
        // bytesLoaded is 0 only on the first attempt. A retry after partial progress skips the
        // offset and extractor setup, so extraction continues from the state it already has.
        if (this.bytesLoaded == 0) {
            TrackOutputs outputs = this.trackOutput;
            Preconditions.checkNotNull(outputs);
            long j = this.sampleOffsetUs;
            for (SampleQueue sampleQueue : (SampleQueue[]) outputs.sampleQueues) {
                // A queue is updated and flagged only when its offset actually differs from this
                // chunk's offset.
                if (sampleQueue.sampleOffsetUs != j) {
                    sampleQueue.sampleOffsetUs = j;
                    sampleQueue.offsetChanged = true;
                }
            }
            ChunkExtractor chunkExtractor = this.extractor;
            long j2 = this.clippedStartTimeUs;
            long j3 = this.sampleOffsetUs;
            // The clipped times are shifted into the sample-offset timeline, but
            // -9223372036854775807 passes through unchanged. For example, a clipped start of
            // 5,000,000 with an offset of 1,000,000 becomes 4,000,000.
            chunkExtractor.init(outputs, j2 == -9223372036854775807L ? -9223372036854775807L : j2 - j3, this.clippedEndTimeUs == -9223372036854775807L ? -9223372036854775807L : this.clippedEndTimeUs - j3);
        }
        try {
            DataSpec subrange = this.dataSpec.subrange(this.bytesLoaded);
            DefaultExtractorInput input = new DefaultExtractorInput(this.dataSource, subrange.position, this.dataSource.open(subrange));
            while (true) {
                try {
                    if (!this.cancelled) {
                        int c = this.extractor.extractor.read(input, ChunkExtractor.POSITION_HOLDER);
                        // A read result of 1 fails checkState, a result of 0 keeps the loop
                        // reading, and any other result ends the loop.
                        Preconditions.checkState(c != 1);
                        if (c != 0) {
                            break;
                        }
                    } else {
                        break;
                    }
                } finally {
                    // Runs even when read throws, so bytesLoaded always records how far into the
                    // spec the input got, and a later load resumes from that point.
                    this.bytesLoaded = input.position - this.dataSpec.position;
                }
            }
        } finally {
            // The data source is closed whether reading ends normally, stops on cancellation, or
            // throws.
            ListUtils.closeQuietly(this.dataSource);
        }
        // A cancelled load leaves finished false.
        this.finished = !this.cancelled;
    }

    @Override
    public final boolean isLoadCompleted() {
        return this.finished;
    }

    @Override
    public final void cancelLoad() {
        this.cancelled = true;
    }
}
