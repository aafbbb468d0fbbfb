/*
 * Holds a paused SensorMlRepository.loadModel call; invokeSuspend stores the resumed value and
 * calls loadModel again with this frame and null for its other three arguments.
 */
package unnamed;

public final class CoroutineStateHolder extends SuspendFrame {
    public Object result;
    public int label;
    public final SensorMlRepository owner;
    public ResultCallback2 collector;
    public AutoCloseable resource;
    public String name;

    public CoroutineStateHolder(SensorMlRepository repository, SuspendFrame continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits are kept, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadModel(null, null, null, this);
    }
}
