/*
 * Resumption state for ModelLoader.load: resuming stores the result, sets the label's top bit and
 * calls load again with itself. Any outcome except the suspension marker is wrapped in a
 * ValueWrapper.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModelLoader owner;

    public ResultContinuation4(ModelLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome;
        return (outcome = this.owner.load(null, 0, 0L, this)) == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ValueWrapper(outcome);
    }
}
