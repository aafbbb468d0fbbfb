/*
 * Contract for a pool that hands out, takes back, flushes and releases objects under a config.
 */
package unnamed;

public interface ObjectPool2 {

    PoolConfig getConfig();

    Object acquire();

    void recycle(Object bitmap);

    void flush();

    void release();

}
