/*
 * Holds a mutable count beside a public ReentrantLock; this class never acquires the lock itself.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();
    public int count;
}
