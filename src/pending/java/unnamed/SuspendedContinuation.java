/*
 * Resumes finishRecording after a suspension: invokeSuspend stores the delivered result, sets the
 * top bit of stateBits, and calls finishRecording again with this same object.
 */
package unnamed;

// Continuation state for SensorMlRecorder.finishRecording.
public final class SuspendedContinuation extends ContinuationImpl {
    public final SensorMlRecorder owner;

    public Object result;
    public int stateBits;
    public SensorMlRecording response;
    public AnalyticsSettings request;

    public SuspendedContinuation(SensorMlRecorder type, ContinuationImpl continuation) {
        super(continuation);
        this.owner = type;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= 0x80000000;
        return this.owner.finishRecording(this);
    }
}
