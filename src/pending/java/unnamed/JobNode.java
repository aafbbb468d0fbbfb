/*
 * A lock-free list node tied to a Job; completeJob detaches the node from that job's state. If the
 * node itself is the job's whole state, completeJob swaps the state to a shared empty active
 * marker. If the state has a node list, the node unlinks itself by compare-and-swap on its next
 * pointer through Unsafe. The job field must be assigned before completeJob or toString runs,
 * because getJob throws when it is unset.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobNode extends LockFreeNode implements Disposable, IncompleteState {
    public Job job;

    /**
     * Standing alone as a job state, a node counts as active, and getParent returning null marks
     * it as having no node list.
     */
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final NodeList2 getParent() {
        return null;
    }

    @Override
    public final void completeJob() {
        Job kd = getJob();
        while (true) {
            Object state = kd.getState();
            // A state with a non-null node list means this node may be linked into that list, so
            // it unlinks itself from it.
            if (!(state instanceof JobNode)) {
                if (state instanceof IncompleteState && ((IncompleteState) state).getParent() != null) {
                    while (true) {
                        Object next = getNext();
                        // If the next pointer is already a removal marker or points back to this
                        // node, there is nothing to unlink.
                        if (next instanceof RemovedMarker) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        LockFreeNode node = (LockFreeNode) next;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long j = LockFreeNode.REMOVED_OFFSET;
                        // Reuses the successor's stored RemovedMarker, or creates and stores one,
                        // so that each successor's marker is reused on later calls instead of
                        // being allocated again.
                        RemovedMarker removed = (RemovedMarker) unsafe.getObjectVolatile(node, j);
                        if (removed == null) {
                            removed = new RemovedMarker(node);
                            unsafe.putObjectVolatile(node, j, removed);
                        }
                        Unsafe unsafe2;
                        long j2;
                        do {
                            unsafe2 = UnsafeHolder.UNSAFE;
                            j2 = LockFreeNode.NEXT_OFFSET;
                            // Swapping this node's next pointer to the marker deletes it
                            // logically, and helpRemove on the successor finishes unlinking it. If
                            // next has changed, the inner loop exits and the outer loop reads it
                            // again.
                            if (unsafe2.compareAndSwapObject(this, j2, next, removed)) {
                                node.helpRemove();
                                return;
                            }
                        } while (unsafe2.getObjectVolatile(this, j2) == next);
                    }
                }
                return;
            }
            // The job's state is now a different node, so there is nothing left to clear.
            if (state != this) {
                return;
            }
            Unsafe unsafe3;
            long j3;
            do {
                unsafe3 = UnsafeHolder.UNSAFE;
                j3 = Job.STATE_OFFSET;
                // If the compare-and-swap fails because the state changed, the outer loop reads
                // the new state and decides again.
                if (unsafe3.compareAndSwapObject(kd, j3, state, SealedMarkers.EMPTY_ACTIVE)) {
                    return;
                }
            } while (unsafe3.getObjectVolatile(kd, j3) == state);
        }
    }

    public final Job getJob() {
        Job kd = this.job;
        if (kd != null) {
            return kd;
        }
        // Throws when job was never assigned; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    public boolean isCancellable() {
        return true;
    }

    public abstract void onCancelled(Throwable th);

    @Override
    public final String toString() {
        // The result has the form SimpleName@hex[job@hex]. Because it calls getJob, it throws when
        // job is unset.
        return new StringBuilder(getClass().getSimpleName()).append('@').append(Futures.hexAddress(this)).append("[job@").append(Futures.hexAddress(getJob())).append(']').toString();
    }
}
