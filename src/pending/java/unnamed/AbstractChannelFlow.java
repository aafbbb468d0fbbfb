/*
 * Base flow source tied to a state tracker whose collect wraps a FlowBlock into a
 * ChannelFlowResult with the empty coroutine context, buffer size -2 and suspend on overflow.
 * isPending treats a network status as pending unless it is both connected and metered.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class AbstractChannelFlow implements FlowSource {
    public final StateTracker tracker;

    public AbstractChannelFlow(StateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final ChannelFlowResult collect(ConstraintSpec obj) {
        // Throws NullPointerException on a null spec; the spec is otherwise unused.
        obj.getClass();
        var block = new FlowBlock(this, null, (byte) 5);
        OverflowMode overflow = OverflowMode.SUSPEND;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        return new ChannelFlowResult(block, context, -2, overflow);
    }

    public boolean isPending(Object value) {
        NetworkStatus obj = (NetworkStatus) value;
        obj.getClass();
        // E.g. connected but unmetered gives true, disconnected gives true, connected and metered
        // gives false.
        return !obj.isConnected || !obj.isMetered;
    }


    public int getPriority() {
        return 7;
    }
}
