/*
 * Flow operator that wraps the downstream collector in a FlowTransformCollector carrying the scope
 * and transformer. It then lets the upstream flow collect into that wrapper. The upstream's
 * suspension marker is passed through unchanged. Any other outcome becomes Unit.
 */
package unnamed;

public final class TransformingFlow implements RequestHandler2
{
    public final RequestHandler2 upstream;
    public final SprkDatabase scope;
    public final ResultCallback2 transformer;

    public TransformingFlow(RequestHandler2 upstream, SprkDatabase scope, ResultCallback2 transformer)
    {
        this.upstream = upstream;
        this.scope = scope;
        this.transformer = transformer;
    }

    @Override
    public final Object handle(ContinuationCallback collector, Continuation continuation)
    {
        FlowTransformCollector flowTransformCollector = new FlowTransformCollector(collector, this.scope, this.transformer);
        Object result = this.upstream.handle(flowTransformCollector, continuation);
        // Returning COROUTINE_SUSPENDED tells the caller to suspend until the continuation
        // resumes. Any other result means collection finished synchronously.
        if(result == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
