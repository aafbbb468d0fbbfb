package unnamed;

/**
 * Collects {@link #channel} through a {@link FragmentLifecycleObserver} built
 * from the callback and this dispatcher's mode byte.
 */
public final class FlowDispatcher implements RequestHandler2 {

    public final byte kind;
    public final f35 channel;

    /**
     * Constructor.
     *
     * @param flow the flow to collect
     * @param kind mode byte passed on to the collector (0, 1, or other)
     */
    public FlowDispatcher(f35 flow, byte kind) {
        this.kind = kind;
        this.channel = flow;
    }

    @Override
    public final Object handle(final ContinuationCallback callback, dj0 continuation) {
        Object obj;
        f35 state;
        // Kind 0 passes byte 0 and kind 1 passes byte 1; every other kind passes 2, so unknown
        // kinds act like kind 2.
        switch (kind) {
            case 0 -> {
                // The value returned by channel.b is discarded, and handle always returns
                // COROUTINE_SUSPENDED.
                obj = dl0.COROUTINE_SUSPENDED;
                state = this.channel;
                state.b(new FragmentLifecycleObserver(callback, (byte) 0), continuation);
                return obj;
            }
            case 1 -> {
                obj = dl0.COROUTINE_SUSPENDED;
                state = this.channel;
                state.b(new FragmentLifecycleObserver(callback, (byte) 1), continuation);
                return obj;
            }
            default -> {
                obj = dl0.COROUTINE_SUSPENDED;
                state = this.channel;
                state.b(new FragmentLifecycleObserver(callback, (byte) 2), continuation);
                return obj;
            }
        }
    }
}
