/*
 * Holds the suspension state for SensorMlSessionController.endRecording. When resumed, it stores
 * the result, sets the top bit of state and calls endRecording again, passing itself, so that
 * method can continue from the saved state.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
    public final SensorMlSessionController owner;
    public int state;
    public Object result;
    public Disposable resultCallback;
    public long timeout;

    public CoroutineContinuation(SensorMlSessionController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        SensorMlSessionController owner = this.owner;
        Object ret = owner.endRecording(0L, this);
        return ret;
    }
}
