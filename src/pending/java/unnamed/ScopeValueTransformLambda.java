/*
 * Suspend lambda that applies a transform to the initial value of the coroutine scope it receives.
 * invoke builds a fresh instance with the scope stored in L$0 and runs it at once with a unit
 * result. invokeSuspend rethrows a failed result, then casts the scope to InitialValueScope and
 * returns the transform's output. create keeps mode 0 and turns any other mode into 1.
 */
package unnamed;

import kotlin.ResultKt;

public final class ScopeValueTransformLambda extends SuspendLambda implements SuspendFunction {
    public Object L$0;
    public final byte mode;
    public final ResultCallback2 transform;

    public ScopeValueTransformLambda(Continuation completion, ResultCallback2 transform, byte mode) {
        // Arity 2 covers the scope and the continuation.
        super(2, completion);
        this.mode=mode;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Object obj3 = UnitValue.INSTANCE;
        switch(mode){
            case (byte) 0: {
                // invoke receives the scope first and the continuation second, while create takes
                // them in the opposite order.
                ScopeValueTransformLambda l = (ScopeValueTransformLambda) create((Continuation) obj2, (CoroutineScope) obj);
                return l.invokeSuspend(obj3);
            }
            default: {
                ScopeValueTransformLambda l = (ScopeValueTransformLambda) create((Continuation) obj2, (CoroutineScope) obj);
                return l.invokeSuspend(obj3);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        ScopeValueTransformLambda iVar;
        switch(this.mode){
            case (byte) 0:
                iVar = new ScopeValueTransformLambda(completion, this.transform, (byte) 0);
                iVar.L$0 = obj;
                return iVar;
            default:
                iVar = new ScopeValueTransformLambda(completion, this.transform, (byte) 1);
                iVar.L$0 = obj;
                return iVar;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        ResultCallback2 resultCallback = this.transform;
        // A failed result throws here before the scope is read.
        ResultKt.throwOnFailure(obj);
        // The stored scope must implement InitialValueScope, or the cast below throws
        // ClassCastException.
        CoroutineScope owner = (CoroutineScope) this.L$0;
        switch(mode){
            case (byte) 0:
                return resultCallback.apply(((InitialValueScope) owner).getInitialValue());
            default:
                return resultCallback.apply(((InitialValueScope) owner).getInitialValue());
        }
    }
}
