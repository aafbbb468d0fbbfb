/*
 * A delayed Runnable kept in a TaskHeap and ordered by its nanos deadline. offerTo inserts it
 * under the task lock and then the heap lock, and raises its deadline so it is never earlier than
 * the heap's recorded time. removeFromHeap takes the same two locks in the same order, removes the
 * task at heapIndex and marks it with the REMOVED_TASK sentinel. Once marked, offerTo returns 2
 * and setHeap fails.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DelayedTask2 implements Runnable, Comparable, HeapNode {

    /**
     * Holds the owning heap or, once removed, the REMOVED_TASK sentinel; it is volatile because
     * setHeap reads and writes it without a lock.
     */
    private volatile Object _heap;

    public long nanos;
    /**
     * Starts at -1; removeFromHeap passes it to removeAt as the task's slot.
     */
    public int heapIndex;

    public DelayedTask2(long nanos) {
        this.nanos = nanos;
        heapIndex = -1;
    }

    // Returns 0 when the task was added, 1 when the owner no longer accepts tasks, 2 when the task was already removed.
    public final int offerTo(long now, TaskHeap heap, QueueState owner) {
        // The task lock is taken before the heap lock, the same order removeFromHeap uses.
        synchronized(this) {
            // A removed task is never added again.
            if (_heap == CloseReasons.REMOVED_TASK) {
                return 2;
            }
            synchronized(heap) {
                DelayedTask2[] tasks = heap.tasks;
                DelayedTask2 firstTask = tasks != null ? tasks[0] : null;
                // Goes on only when the owner's CLOSED field, read volatile, is not 1; otherwise
                // the method returns 1.
                if ((UnsafeAccess.UNSAFE.getIntVolatile(owner, QueueState.CLOSED_OFFSET) == 1) ^ true) {
                    long base;
                    // The base is the earlier of now and the first task's deadline, but never
                    // below heap.time, which only moves forward. Example: heap.time 100, first
                    // task 90, now 120 gives base 90, which is raised to 100, so a task with nanos
                    // 50 is stored with nanos 100.
                    if (firstTask == null) {
                        base = now;
                        heap.time = base;
                    } else {
                        base = now;
                        long firstNanos = firstTask.nanos;
                        if (firstNanos - now < 0L) {
                            base = firstNanos;
                        }
                        long heapTime = heap.time;
                        if (base - heapTime > 0L) {
                            heap.time = base;
                        }
                        else {
                            base = heapTime;
                        }
                    }
                    if (nanos - base < 0L) {
                        nanos = base;
                    }
                    heap.add(this);
                    return 0;
                }
                return 1;
            }
        }
    }

    public final void setHeap(TaskHeap heap) {
        // Giving a heap to a task already marked removed fails with an IllegalStateException.
        if (_heap != CloseReasons.REMOVED_TASK) {
            _heap = heap;
            return;
        }
        Intrinsics.throwIllegalState("Failed requirement.");
    }

    @Override
    public final int compareTo(Object other) {
        // Orders by the sign of the difference rather than by comparing the two values directly,
        // as the offerTo checks also do.
        long diff = nanos - ((DelayedTask2) other).nanos;
        if (diff > 0) {
            return 1;
        } else {
            return diff < 0 ? -1 : 0;
        }
    }

    @Override
    public final void removeFromHeap() {
        synchronized(this) {
            Object heap = _heap;
            if (heap == CloseReasons.REMOVED_TASK) {
                return;
            }
            HeapBase localBase = null;
            if (heap instanceof TaskHeap) {
                heap = (TaskHeap) heap;
            } else {
                heap = null;
            }
            if (heap != null) {
                synchronized(heap) {
                    // Rechecks _heap while holding the heap lock before removing by index.
                    if (_heap instanceof HeapBase) {
                        localBase = (HeapBase) _heap;
                    }
                    if (localBase != null) {
                        ((TaskHeap) heap).removeAt(heapIndex);
                    }
                }
            }
            // Marks the task removed even if it was never in a heap, so a later offerTo returns 2.
            _heap = CloseReasons.REMOVED_TASK;
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanos + "]";
    }

}
