/*
 * Defers a TrainingSession.createSession call. The session id and options are fixed at
 * construction, and fetch supplies the continuation, returns whatever createSession returns and
 * lets its exceptions propagate.
 */
package unnamed;

public final class DelegatingCallable implements SuspendFetcher {
    public final TrainingSession delegate;
    public final long sessionId;
    public final ContinuationState3 options;

    public DelegatingCallable(TrainingSession delegate, long sessionId, ContinuationState3 options) {
        this.delegate = delegate;
        this.sessionId = sessionId;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation dj) throws Exception {
        final long sessionId = this.sessionId;
        final ContinuationState3 options = this.options;
        return delegate.createSession(sessionId, options, dj);
    }
}
