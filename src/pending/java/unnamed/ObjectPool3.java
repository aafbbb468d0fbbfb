/*
 * Pools TrackExtractor entries in an array guarded by this object's monitor, counting those in use
 * and mirroring the count into an optional SharedFlowEmitter. acquire scans round-robin from
 * nextIndex for an entry whose canHandle(this) is true. release lowers the count and resumes the
 * dj0 objects the entry returns. The defaults of createArray and createEntry build PooledEntry
 * objects.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool3 {
    public TrackExtractor[] items;
    public int count;
    public int nextIndex;
    public SharedFlowEmitter emitter;

    public final TrackExtractor acquire() {
        TrackExtractor item;
        SharedFlowEmitter em;

        synchronized(this) {
            TrackExtractor[] arr = this.items;
            if(arr == null) {
                arr = this.createArray();
                this.items = arr;
            }
            else if(this.count >= arr.length) {
                Object[] newArr = Arrays.copyOf(arr, arr.length << 1);
                this.items = (TrackExtractor[])newArr;
                arr = (TrackExtractor[])newArr;
            }

            int idx = this.nextIndex;
            // Null slots are filled on the way and the index wraps to 0, so the scan stops only
            // when canHandle returns true.
            do {
                item = arr[idx];
                if(item == null) {
                    item = this.createEntry();
                    arr[idx] = item;
                }

                if(++idx >= arr.length) {
                    idx = 0;
                }
            }
            while(!item.canHandle(this));

            this.nextIndex = idx;
            ++this.count;
            em = this.emitter;
        }

        if(em != null) {
            em.adjust(1);
        }

        return item;
    }

    public TrackExtractor createEntry() {
        PooledEntry entry = new PooledEntry();
        entry.value = -1L;
        return entry;
    }

    public TrackExtractor[] createArray() {
        return new PooledEntry[2];
    }

    public final void release(TrackExtractor item) {
        SharedFlowEmitter em;
        dj0[] arr;
        synchronized(this) {
            --this.count;
            em = this.emitter;
            // With nothing in use, the next scan restarts at slot 0.
            if(this.count == 0) {
                this.nextIndex = 0;
            }

            arr = item.createTracks(this);
        }

        // The returned dj0 objects are resumed outside the lock, skipping nulls.
        int index = 0;
        for(int length = arr.length; index < length; ++index) {
            dj0 c = arr[index];
            if(c != null) {
                c.e(UnitValue.INSTANCE);
            }
        }

        if(em != null) {
            em.adjust(-1);
        }
    }

    public final SharedFlowEmitter getOrCreateEmitter() {
        SharedFlowEmitter em;
        synchronized(this) {
            em = this.emitter;
            if(em == null) {
                em = new SharedFlowEmitter(1, 0x7FFFFFFF, iz.DROP_OLDEST);
                // Seeded with count under the same lock that acquire and release use, so later
                // adjust calls start from a matching value.
                em.emitValue(this.count);
                this.emitter = em;
            }
        }
        return em;
    }
}
