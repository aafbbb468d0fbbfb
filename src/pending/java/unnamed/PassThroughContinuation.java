/*
 * Coroutine step that checks the incoming result with ResultChecks.checkResult and then returns
 * that same result unchanged.
 */
package unnamed;

public final class PassThroughContinuation extends CoroutineImpl {
    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        return result;
    }

    public PassThroughContinuation(Continuation continuation) {
        super(continuation);
    }
}
