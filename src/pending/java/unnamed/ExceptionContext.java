/*
 * Every Pipeline method returns exactly what the delegate returns, so wrapping adds no behaviour.
 * Nothing in this class reads the stored throwable.
 */
package unnamed;

/**
 * Delegates every operation to the wrapped pipeline while keeping a throwable instance.
 */
public final class ExceptionContext implements Pipeline {
    public final Pipeline delegate;
    public final Throwable error;

    public ExceptionContext(Pipeline flowBuilder, Throwable th) {
        this.delegate = flowBuilder;
        this.error = th;
    }

    @Override // unnamed.Pipeline
    public final Object applyWith(Object obj, Function2 function2) {
        return this.delegate.applyWith(obj, function2);
    }

    @Override // unnamed.Pipeline
    public final Pipeline combine(Pipeline pipeline) {
        // The result is the delegate's own combined pipeline, so it is not wrapped again and does
        // not carry this error.
        return this.delegate.combine(pipeline);
    }

    @Override // unnamed.Pipeline
    public final Keyed lift(Key key) {
        return this.delegate.lift(key);
    }

    @Override // unnamed.Pipeline
    public final Pipeline chain(Key key) {
        // Like combine, this returns the delegate's pipeline unwrapped.
        return this.delegate.chain(key);
    }
}
