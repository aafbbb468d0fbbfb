/*
 * Runs one index-based action against a stored target, with variant choosing the target type.
 * Variant 0 forwards the index to a ChartHelper's callback if one is set. Variant 1 selects that
 * page. Variant 2 asks a TiledPageLoader for one page. Any other value calls ItemUpdater.update.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final byte variant;
    public final Object target;
    public final int index;

    public IndexedRunnable(Object obj, int i, byte b) {
        this.variant = b;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final void run() {
        byte b = this.variant;
        int i = this.index;
        Object obj = this.target;
        switch (b) {
            case 0:
                {
                    IndexCallback callback = (IndexCallback) ((ChartHelper) obj).callback;
                    if (callback != null) {
                        callback.onIndex(i);
                    }
                    return;
                }
            case 1:
                ((PageSelector) obj).selectPage(i);
                return;
            case 2:
                {
                    TiledPageLoader loader = (TiledPageLoader) obj;
                    // A detached loader skips the request. A data source that is already invalid
                    // makes the loader detach instead of loading.
                    if (!loader.detached.get()) {
                        int pageSize = loader.config.pageSize;
                        if (loader.dataSource.isInvalid()) {
                            loader.detach();
                        } else {
                            // With pageSize 20, index 3 and 70 stored items, start is 60 and count
                            // is min(20, 10) = 10, so the last page is clipped.
                            int start = i * pageSize;
                            int count = Math.min(pageSize, loader.storage.size() - start);
                            loader.dataSource.dispatchLoadRange(3, start, count, loader.mainThreadExecutor, loader.receiver);
                        }
                    }
                    return;
                }
            default:
                ((ItemUpdater) obj).update(i);
                return;
        }
    }
}
