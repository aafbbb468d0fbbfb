/*
 * Turns a GlideUrl into load data for a stream fetcher. An equal GlideUrl already cached is
 * reused, so repeated requests share one instance, and the request's timeout option, declared with
 * a default of 2500 ms, is passed on.
 */
package unnamed;

import java.util.ArrayDeque;

public final class UrlModelLoader implements ItemMatcher {

    public static final Option TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    public final ViewCallbackAdapter cacheHolder;

    public UrlModelLoader(ViewCallbackAdapter cacheKeys) {
        this.cacheHolder = cacheKeys;
    }

    @Override
    public final boolean matches(Object obj) {
        // Every GlideUrl is accepted; other types fail the cast.
        GlideUrl model = (GlideUrl) obj;
        return true;
    }

    @Override
    public final LoadData resolve(Object obj, int i, int i2, MediaItem options) {
        GlideUrl model = (GlideUrl) obj;
        BoundedCache cache = (KeyedModelCache) this.cacheHolder.target;
        PooledValue pooled = PooledValue.obtain(model);
        GlideUrl cached = (GlideUrl) cache.get(pooled);
        // Hand the lookup key back to the shared pool
        ArrayDeque pool = PooledValue.pool;
        synchronized (pool) {
            pool.offer(pooled);
        }
        if (cached == null) {
            // The lookup key has already gone back to the pool, so a separate key is taken to
            // store the model.
            PooledValue newKey = PooledValue.obtain(model);
            cache.put(newKey, model);
        } else {
            model = cached;
        }

        int timeoutMs = (Integer) options.get(TIMEOUT);
        return new LoadData(model, new UrlStreamFetcher(model, timeoutMs));
    }
}
