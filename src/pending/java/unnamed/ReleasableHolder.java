/*
 * Guards a releasable resource handle and a job listener with a private lock.
 */
package unnamed;

public final class ReleasableHolder {
    public final Object lock;
    public ResourceHandle resource;
    public boolean released;
    public CancellableJob listener;

    public ReleasableHolder(CancellableJob result) {
        super();
        this.lock = new Object();
        this.listener = result;
    }

    /**
     * Clears the listener and takes the resource under the lock, releases it outside the lock,
     * then marks released only if no new resource was stored meanwhile; once released, later calls
     * return at once.
     */
    public final void release() {
        ResourceHandle resourceCopy;
        synchronized (this.lock) {
            if (this.released) return;

            this.listener = null;
            resourceCopy = this.resource;
            this.resource = null;
        }
        if (resourceCopy != null) {
            resourceCopy.release();
        }
        synchronized (this.lock) {
            this.released = this.resource == null;
        }
    }
}
