/*
 * Continuation frame for ModelLoader.load. On resume it records the result, sets the sign bit of
 * labelBits and calls load again. It passes COROUTINE_SUSPENDED through unchanged and wraps any
 * other result in a ValueWrapper.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationImpl {

    public final ModelLoader owner;
    public Object resultValue;
    public int labelBits;

    public ResultContinuation3(ModelLoader modelLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = modelLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        obj = ModelLoader.load(this.owner, this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new ValueWrapper(obj);
    }
}
