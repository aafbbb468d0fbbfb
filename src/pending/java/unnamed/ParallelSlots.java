/*
 * Fixed-size holder that pairs an args array with a ParallelSlot array of the same length, a
 * mutable cursor and a Pipeline callback.
 */
package unnamed;

public final class ParallelSlots {
    public final Object[] args;
    public final ParallelSlot[] slots;
    public int cursor;
    public final Pipeline callback;

    public ParallelSlots(int size, Pipeline callback) {
        this.callback = callback;
        this.args = new Object[size];
        this.slots = new ParallelSlot[size];
    }
}
