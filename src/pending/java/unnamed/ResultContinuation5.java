/*
 * Coroutine continuation that records the resumed result, sets the top bit of state, and re-enters
 * SensorMlUtils.suspendForError with itself.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationImpl {

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return SensorMlUtils.suspendForError(null, this);
    }

    public ResultContinuation5(Continuation continuation) {
        super(continuation);
    }
}
