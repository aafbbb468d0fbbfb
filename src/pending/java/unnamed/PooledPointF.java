/*
 * Pooled mutable float pair: obtain takes an instance from the shared POOL and sets both
 * coordinates, and instantiate lets the pool create new ones.
 */
package unnamed;

public final class PooledPointF extends PoolableObject {

    public static final ObjectPool<PooledPointF> POOL = ObjectPool.create(32, new PooledPointF());
    static {
        POOL.replenishPercentage = 0.5f;
    }

    public float x;
    public float y;


    /**
     * The returned object may have been used before; both fields are overwritten, so no old
     * coordinates remain.
     */
    public static PooledPointF obtain(float px, float py) {
        PooledPointF obj = POOL.get();
        obj.x = px;
        obj.y = py;
        return obj;
    }

    public PooledPointF() {
    }

    @Override
    public final PoolableObject instantiate() {
        return new PooledPointF();
    }

    public PooledPointF(int unused) {
    }
}
