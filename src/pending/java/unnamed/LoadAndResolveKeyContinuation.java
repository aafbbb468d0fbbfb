/*
 * Saved frame for SensorModelViewModel.loadAndResolveKey across suspensions, where resumeState,
 * key, state and result keep its locals and last resumed value. invokeSuspend re-enters that
 * method with null arguments, because the real values live in this frame.
 */
package unnamed;

public final class LoadAndResolveKeyContinuation extends SuspendFrame {
    public ModelEntry resumeState;
    public final SensorModelViewModel owner;
    public String key;
    public ModelEntry state;
    public Object result;
    public int suspendFlags;

    public LoadAndResolveKeyContinuation(SensorModelViewModel sensorModelViewModel, SuspendCallback continuation) {
        super(continuation);
        this.owner = sensorModelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed from a suspension point.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.loadAndResolveKey(null, null, this);
    }
}
