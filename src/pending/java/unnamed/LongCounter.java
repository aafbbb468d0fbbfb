/*
 * BaseCounter subclass that adds a mutable timestamp and forwards its int argument.
 */
package unnamed;

public final class LongCounter extends BaseCounter {
    public long timestamp;

    public LongCounter(int i) {
        super(i);
    }
}
