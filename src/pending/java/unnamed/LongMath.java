/*
 * Declares long arithmetic, size and emptiness queries and a mapping from a long to a RangedUri,
 * all abstract, so implementing classes supply every behavior.
 */
package unnamed;

public interface LongMath {

    public abstract long abs(long l);
    public abstract long add(long l, long l1);
    public abstract long divide(long l, long l1);
    public abstract boolean isEmpty();
    public abstract long multiply(long l, long l1);
    public abstract long negate(long l);
    public abstract long remainder(long l, long l1);
    public abstract long size();
    public abstract long subtract(long l, long l1);
    public abstract RangedUri toRange(long l);
}
