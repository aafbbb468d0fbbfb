/*
 * Sample stream for one track group of an owning SampleStreamWrapper. All reads go through the
 * sample queue that bindSampleQueue picks. Binding claims the mapped queue by setting its flag in
 * the wrapper's shared sampleQueuesEnabledStates. A missing or already claimed queue fails
 * binding, unless the track group is optional, in which case the stream reports ready and returns
 * at once from readData. readData and skipData keep reads from passing into a media chunk that is
 * not yet published. readData also drops stale leading chunks and reports format changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackSampleStream implements SampleStream {

    public final SampleStreamWrapper owner;
    public final int trackGroupIndex;
    // -1: not bound yet, -2: binding failed, -3: optional track group without a sample queue
    public int sampleQueueIndex;

    public TrackSampleStream(SampleStreamWrapper embeddedSampleStream, int i) {
        this.owner = embeddedSampleStream;
        this.trackGroupIndex = i;
        this.sampleQueueIndex = -1;
    }

    @Override
    public final void maybeThrowError() {
        try {
            int i = this.sampleQueueIndex;
            SampleStreamWrapper wrapper = this.owner;
            // A failed binding surfaces here as an OutOfSpaceException naming the MIME type of the
            // group's first format.
            if (i == -2) {
                wrapper.assertIsPrepared();
                String string = wrapper.trackGroups.a(this.trackGroupIndex).G[0].O;
                throw new OutOfSpaceException(CommonHelpers.concat("Unable to bind a sample queue to TrackGroup with MIME type ", string, "."));
            } else if (i == -1) {
                wrapper.maybeThrowError();
            } else if (i != -3) {
                wrapper.maybeThrowError();
                wrapper.sampleQueues[i].maybeThrowError();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void bindSampleQueue() {
        // Must be called once, while still unbound; a second call fails the state check.
        Preconditions.checkState(this.sampleQueueIndex == -1);
        SampleStreamWrapper wrapper = this.owner;
        wrapper.assertIsPrepared();
        wrapper.trackGroupToSampleQueueIndex.getClass();
        int i = wrapper.trackGroupToSampleQueueIndex[this.trackGroupIndex];
        int unboundIndex = -2;
        // No queue for this group: -3 if the group is optional, otherwise -2.
        if (i == -1) {
            if (wrapper.optionalTrackGroups.contains(wrapper.trackGroups.a(this.trackGroupIndex))) {
                unboundIndex = -3;
            }
            i = unboundIndex;
        } else {
            boolean[] enabledStates = wrapper.sampleQueuesEnabledStates;
            // Claims the queue; if another stream already claimed it, binding fails with -2. E.g.
            // two streams for one group: the first gets the index, the second gets -2.
            if (!enabledStates[i]) {
                enabledStates[i] = true;
            } else {
                i = -2;
            }
        }
        this.sampleQueueIndex = i;
    }

    public final boolean hasBoundQueue() {
        int i = this.sampleQueueIndex;
        return (i == -1 || i == -3 || i == -2) ? false : true;
    }

    @Override
    public final boolean isReady() {
        // An optional group has no data to wait for, so it always reports ready.
        if (this.sampleQueueIndex == -3) {
            return true;
        }
        if (!hasBoundQueue()) {
            return false;
        }
        int i = this.sampleQueueIndex;
        SampleStreamWrapper wrapper = this.owner;
        // Never ready while a reset is pending, even if the queue has samples.
        return !wrapper.isPendingReset() && wrapper.sampleQueues[i].isReady(wrapper.loadingFinished);
    }

    @Override
    public final int skipData(long positionUs) {
        if (!hasBoundQueue()) {
            return 0;
        }
        int i = this.sampleQueueIndex;
        SampleStreamWrapper wrapper = this.owner;
        if (wrapper.isPendingReset()) {
            return 0;
        }
        SampleQueue sampleQueue = wrapper.sampleQueues[i];
        int skipCount = sampleQueue.getSkipCount(positionUs, wrapper.loadingFinished);
        ArrayList arrayList = wrapper.mediaChunks;
        Object lastChunk;
        if (arrayList != null) {
            if (!arrayList.isEmpty()) {
                lastChunk = SensorGroupSteps.getFromEnd(1, arrayList);
            } else {
                lastChunk = null;
            }
        } else {
            Iterator it = arrayList.iterator();
            if (it.hasNext()) {
                do {
                    lastChunk = it.next();
                } while (it.hasNext());
            } else {
                lastChunk = null;
            }
        }
        // mediaChunk is the last chunk in the list, or null when the list is empty.
        MediaChunk mediaChunk = (MediaChunk) lastChunk;
        // An unpublished last chunk caps the skip at its first sample; e.g. skipCount 10, first
        // sample index 105, read index 100 gives min(10, 5) = 5.
        if (mediaChunk != null && !mediaChunk.published) {
            skipCount = Math.min(skipCount, mediaChunk.getFirstSampleIndex(i) - sampleQueue.getReadIndex());
        }
        // Returns the number of samples actually skipped.
        sampleQueue.skip(skipCount);
        return skipCount;
    }

    @Override
    public final int readData(VerifyAgeBinding verifyAgeBinding, BaseCounter baseCounter, int readFlags) {
        // An optional group sets flag value 4 on the buffer and returns -4 without touching any
        // queue.
        if (this.sampleQueueIndex == -3) {
            baseCounter.setFlags(4);
            return -4;
        } else if (!hasBoundQueue()) {
            // Returns -3, as it does for a pending reset or an unpublished head chunk.
            return -3;
        } else {
            int queueIndex = this.sampleQueueIndex;
            SampleStreamWrapper wrapper = this.owner;
            ArrayList arrayList = wrapper.mediaChunks;
            if (wrapper.isPendingReset()) {
                return -3;
            }
            if (!arrayList.isEmpty()) {
                // Discard the chunks that precede the one an enabled sample queue is reading from
                int chunkIndex = 0;
                // The scan stops before the last chunk, so that chunk is always kept. E.g. uids
                // [7, 8, 9] with an enabled queue peeking 8 give chunkIndex 1; with no match,
                // chunkIndex ends at 2.
                chunks:
                while (chunkIndex < arrayList.size() - 1) {
                    int chunkUid = ((MediaChunk) arrayList.get(chunkIndex)).uid;
                    int length = wrapper.sampleQueues.length;
                    int enabledIndex = 0;
                    while (true) {
                        if (enabledIndex >= length) {
                            chunkIndex++;
                            continue chunks;
                        } else if (wrapper.sampleQueuesEnabledStates[enabledIndex] && wrapper.sampleQueues[enabledIndex].peekSourceId() == chunkUid) {
                            break;
                        } else {
                            enabledIndex++;
                        }
                    }
                    break;
                }
                Handlers.removeRange(arrayList, 0, chunkIndex);
                MediaChunk mediaChunk = (MediaChunk) arrayList.get(0);
                androidx.media3.common.b chunkFormat = mediaChunk.trackFormat;
                // Listeners hear of a format change only when the head chunk's format differs from
                // the one last recorded.
                if (!chunkFormat.equals(wrapper.downstreamTrackFormat)) {
                    wrapper.eventDispatcher.e(wrapper.trackType, chunkFormat, mediaChunk.trackSelectionReason, mediaChunk.trackSelectionData, mediaChunk.startTimeUs);
                }
                wrapper.downstreamTrackFormat = chunkFormat;
            }
            // Reading waits until the head chunk is published.
            if (!arrayList.isEmpty() && !((MediaChunk) arrayList.get(0)).published) {
                return -3;
            }
            int result = wrapper.sampleQueues[queueIndex].read(verifyAgeBinding, baseCounter, readFlags, wrapper.loadingFinished);
            // -5 means a format was read into the format holder
            if (result != -5) {
                return result;
            }
            androidx.media3.common.b format = (androidx.media3.common.b) verifyAgeBinding.format;
            format.getClass();
            // Only for the primary queue, the format read is paired with the track format of the
            // chunk whose uid equals the queue's next source id, or with upstreamTrackFormat when
            // no chunk matches.
            if (queueIndex == wrapper.primarySampleQueueIndex) {
                int sourceId = IntCasts.checkedCast(wrapper.sampleQueues[queueIndex].peekSourceId());
                int index = 0;
                while (index < arrayList.size() && ((MediaChunk) arrayList.get(index)).uid != sourceId) {
                    index++;
                }
                androidx.media3.common.b trackFormat;
                if (index < arrayList.size()) {
                    trackFormat = ((MediaChunk) arrayList.get(index)).trackFormat;
                } else {
                    trackFormat = wrapper.upstreamTrackFormat;
                    trackFormat.getClass();
                }
                format = format.c(trackFormat);
            }
            verifyAgeBinding.format = format;
            return -5;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
