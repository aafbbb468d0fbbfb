/*
 * Function reference of arity 3 that forwards a collector, a value and a continuation to
 * ContinuationCallback.emit.
 */
package unnamed;

public final class EmitFunctionReference extends FunctionReferenceBase implements ColourCallback {
    /**
     * Shared instance, whose descriptor strings name emit and its signature.
     */
    public static final EmitFunctionReference EMIT = new EmitFunctionReference(3, ContinuationCallback.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // A collector that is not a ContinuationCallback, or a third argument that is not a
        // Continuation, fails with ClassCastException.
        return ((ContinuationCallback) collector).emit(value, (Continuation) continuation);
    }
}
