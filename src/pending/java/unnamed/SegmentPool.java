/*
 * Keeps free lists of byte segments, one for each stripe of threads, so segments are reused
 * instead of allocated. The stripe count is the highest power of two not above twice the processor
 * count minus one; for example, 4 processors give highestOneBit(7) = 4 stripes. obtain takes the
 * head of the calling thread's stripe and recycle pushes onto it. The head's limit records the
 * list's byte total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    // marks a stripe as taken while it is being read
    public static final ByteSegment EMPTY_SEGMENT = new ByteSegment(new byte[0], 0, 0, false);

    public static final int stripeCount;

    public static final AtomicReference[] stripes;

    static {
        int count = Integer.highestOneBit(((Runtime.getRuntime().availableProcessors() << 1) - 1));
        stripeCount = count;
        AtomicReference[] array = new AtomicReference[count];
        for (int i2 = 0; i2 < count; i2++) {
            array[i2] = new AtomicReference();
        }
        stripes = array;
    }

    public static final ByteSegment obtain() {
        // each thread maps to one stripe by its id
        AtomicReference atomicReferenceObj = stripes[(int) (Thread.currentThread().getId() & stripeCount - 1L)];
        ByteSegment segment = EMPTY_SEGMENT;
        // Swapping in the marker claims the stripe; a concurrent obtain or recycle that sees the
        // marker backs off.
        ByteSegment andSet = (ByteSegment) atomicReferenceObj.getAndSet(segment);
        // Another thread holds this stripe, so a fresh segment is allocated instead of waiting.
        if (andSet == segment) {
            return new ByteSegment();
        }
        // An empty list: the null head is restored and a new segment is allocated.
        if (andSet == null) {
            atomicReferenceObj.set(null);
            return new ByteSegment();
        }
        // Publishing the next node also releases the marker; the taken segment is then detached
        // and its limit cleared for use.
        atomicReferenceObj.set(andSet.next);
        andSet.next = null;
        andSet.limit = 0;
        return andSet;
    }

    public static final void recycle(ByteSegment segment) {
        // Only segments linked to no neighbours may be pooled.
        if (!(segment.next == null && segment.prev == null)) {
            Checks.fail("Failed requirement.");
            return;
        }
        // Segments flagged shared are dropped, not pooled.
        if (segment.shared) {
            return;
        }
        AtomicReference atomicReferenceObj = stripes[(int) (Thread.currentThread().getId() & stripeCount - 1L)];
        ByteSegment segment2 = (ByteSegment) atomicReferenceObj.get();
        // The stripe is claimed by obtain, so the segment is dropped.
        if (segment2 != EMPTY_SEGMENT) {
            int limit = segment2 != null ? segment2.limit : 0;
            // The head's limit is the list's byte total and each push adds 8192, so the list stops
            // growing at 65536, which is 8 segments.
            if (limit < 65536) {
                segment.next = segment2;
                segment.pos = 0;
                segment.limit = limit + 8192;
                // Retries while the head is unchanged; if another thread changed it, the segment
                // is dropped and unlinked.
                do {
                    if (atomicReferenceObj.compareAndSet(segment2, segment)) {
                        return;
                    }
                } while (atomicReferenceObj.get() == segment2);
                segment.next = null;
            }
        }
    }
}
