/*
 * Coroutine continuation for SensorMlRepository.load: its fields keep the call's state across a
 * suspension, and u stores the resumed result and calls load again with this continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends fj0 {

    public Object result;

    public int flags;
    public String key;
    public String tag;
    public AutoCloseable resource;
    public final SensorMlRepository owner;

    @Override
    public final Object u(Object outcome) {
        this.result = outcome;
        // Marks the continuation as resumed before re-entering the suspending call.
        flags |= -2147483648;
        // load is re-entered with null arguments and this object, so the resumed call reads its
        // state from the fields kept here.
        return owner.load(null, null, null, this);
    }

    public SuspendContinuation4(SensorMlRepository owner, fj0 continuation) {
        super(continuation);
        this.owner = owner;
    }

}
