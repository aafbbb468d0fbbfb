/*
 * Wraps a q41 cache stored in the given file, removing single entries by a key derived from the
 * target, and passes close and flush straight through.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class DiskCacheWrapper implements Closeable, Flushable {
    public final q41 cache;

    public DiskCacheWrapper(final File file) {
        this.cache = new q41(file, pb5.h);
    }

    public final void removeEntry(final q8 target) throws IOException, NoSuchAlgorithmException {
        final q41 cache = this.cache;

        final String key = j30.m((c62) target.F);
        // Lookup and removal run under the cache's own lock, and a key with no entry returns
        // without change.
        synchronized (cache) {
            cache.k();
            cache.a();
            q41.J(key);
            final m41 entry = (m41) cache.I.get(key);
            if (entry == null) {
                return;
            }
            cache.F(entry);
            // 10485760 is 10 × 1024 × 1024; once G is at or below it, O is cleared.
            if (cache.G <= 10485760L) {
                cache.O = false;
            }
        }
    }

    @Override
    public void close() {
        this.cache.close();
    }

    @Override
    public void flush() {
        this.cache.flush();
    }
}
