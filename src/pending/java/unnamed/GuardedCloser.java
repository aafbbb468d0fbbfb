/*
 * Wraps a sink and guards close: the owner's closed flag is tested and set under the owner's cache
 * lock, so a later close returns early, and the sink close and sync-task release happen outside
 * that lock.
 */
package unnamed;

public final class GuardedCloser
extends ForwardingSink {
    public final CacheOwner owner;

    public GuardedCloser(CacheOwner cacheOwner, Sink sink) {
        super(sink);
        this.owner = cacheOwner;
    }

    @Override
    public final void close() {
        synchronized ((Cache2) this.owner.cache) {
            CacheOwner cacheOwner = this.owner;
            if (cacheOwner.closed) {
                return;
            }
            cacheOwner.closed = true;
        }
        super.close();
        ((SyncTask) this.owner.syncTask).release();
    }
}
