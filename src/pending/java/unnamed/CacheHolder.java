/*
 * Singleton that holds one shared BoundedCache, created with the argument 20.
 */
package unnamed;

public final class CacheHolder {
   public final BoundedCache cache = new BoundedCache(20);
   public static final CacheHolder INSTANCE = new CacheHolder();
}
