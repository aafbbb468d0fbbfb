/*
 * Immutable holder for a single CacheKey reference.
 */
package unnamed;

public final class CacheKeyHolder {

    public final CacheKey key;

    public CacheKeyHolder(CacheKey key) {
        this.key = key;
    }

}
