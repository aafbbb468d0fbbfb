/*
 * Holds one flag's value together with a default, an optional loader and a cache filled by worker
 * threads. getOrRefresh returns a non-null override first, and the default when
 * DrawableLoader.instance is unset. On the main thread it returns only the cached value or the
 * default. On other threads it refreshes every registered flag and then loads this flag directly,
 * falling back to the default when there is no loader or the loader throws. The static lock guards
 * cache writes and main-thread reads across all instances.
 */
package unnamed;

import java.util.List;

public final class FlagCache {

    public static final Object lock = new Object();

    public final String key;
    public final Object defaultValue;
    public final FlagLoader loader;
    public final Object cacheLock = new Object();

    public volatile Object cachedValue = null;

    public FlagCache(String key, Object defaultValue, FlagLoader loader) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }

    public final Object getOrRefresh(Object overrideValue) {
        Object cached;
        synchronized (this.cacheLock) {
        }
        if (overrideValue != null) {
            return overrideValue;
        }
        if (DrawableLoader.instance == null) {
            return this.defaultValue;
        }
        Object globalLock = lock;
        synchronized (globalLock) {
            // On the main thread only the cached value may be used.
            if (ThreadChecks.isMainThread()) {
                if (this.cachedValue == null) {
                    return this.defaultValue;
                }
                cached = this.cachedValue;
                return cached;
            }
        }
        try {
            // A SecurityException stops the refresh of the remaining flags but not the direct load
            // below.
            for (FlagCache flag : (List<FlagCache>) FlagRegistry.flags) {
                flag.refreshValue();
            }
        } catch (SecurityException ignored) {
        }
        if (this.loader == null) {
            return this.defaultValue;
        }
        try {
            return this.loader.load();
        } catch (SecurityException ignored) {
            return this.defaultValue;
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }

    private void refreshValue() {
        Object loaded = null;
        // Loading must not run on the main thread; getOrRefresh reaches this point only after the
        // main-thread case has returned.
        if (ThreadChecks.isMainThread()) {
            throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
        try {
            FlagLoader loader = this.loader;
            if (loader != null) {
                // When there is no loader, or the loader throws IllegalStateException, the cache
                // holds null, and main-thread reads then return the default.
                loaded = loader.load();
            }
        } catch (IllegalStateException ignored) {
        }
        Object globalLock = lock;
        synchronized (globalLock) {
            this.cachedValue = loaded;
        }
    }

}
