/*
 * A Runnable that notifies the listeners of the event dispatcher on the holder's source host. The
 * event code depends on the variant: 0 gives 1031, 1 gives 1032, 2 gives 1029, 3 gives 1014, and
 * any other value gives 1012. Each call passes a new TypedFactory(13).
 */
package unnamed;

public final class AnalyticsEventRunnable implements Runnable {
    /**
     * Set at construction and only read in run, so one instance always sends the same code.
     */
    public final byte variant;
    public final HandlerHolder holder;

    public AnalyticsEventRunnable(final HandlerHolder holder, final Object extra, final byte variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final void run() {
        final byte variant = this.variant;
        final HandlerHolder holder = this.holder;
        switch (variant) {
            case 0: {
                // The chain from holder.source to the dispatcher is followed when run executes,
                // not at construction. It therefore reaches the dispatcher that is current at that
                // moment.
                final EventSource source = holder.source;
                final int defaultId = Handlers.DEFAULT_ID;
                final EventDispatcher dispatcher = source.host.eventDispatcher;
                // The dispatcher supplies its own event id as the first argument, and a fresh
                // TypedFactory is built on every run.
                dispatcher.notifyListeners(dispatcher.getEventId(), 1031, new TypedFactory((byte) 13));
                return;
            }
            case 1: {
                final EventSource source = holder.source;
                final int defaultId = Handlers.DEFAULT_ID;
                final EventDispatcher dispatcher = source.host.eventDispatcher;
                dispatcher.notifyListeners(dispatcher.getEventId(), 1032, new TypedFactory((byte) 13));
                return;
            }
            case 2: {
                final EventSource source = holder.source;
                final int defaultId = Handlers.DEFAULT_ID;
                final EventDispatcher dispatcher = source.host.eventDispatcher;
                dispatcher.notifyListeners(dispatcher.getEventId(), 1029, new TypedFactory((byte) 13));
                return;
            }
            case 3: {
                final EventSource source = holder.source;
                final int defaultId = Handlers.DEFAULT_ID;
                final EventDispatcher dispatcher = source.host.eventDispatcher;
                dispatcher.notifyListeners(dispatcher.getEventId(), 1014, new TypedFactory((byte) 13));
                return;
            }
            // Every variant other than 0 to 3, negatives included, arrives here and sends 1012.
            default: {
                final EventSource source = holder.source;
                final int defaultId = Handlers.DEFAULT_ID;
                final EventDispatcher dispatcher = source.host.eventDispatcher;
                dispatcher.notifyListeners(dispatcher.getEventId(), 1012, new TypedFactory((byte) 13));
                return;
            }
        }
    }
}
