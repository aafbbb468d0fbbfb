/*
 * Runnable that sends a command through the owner session's event dispatcher of the given holder.
 * Variant 0 sends code 1030 and any other variant sends code 1019. Both send a TypedFactory built
 * with 13. The payload passed to the constructor is not kept.
 */
package unnamed;

import java.io.Serializable;

public final class DelayedCommandTask implements Runnable
{
    public final byte variant;
    public final HandlerHolder host;

    public DelayedCommandTask(HandlerHolder holder, Serializable payload, byte variant)
    {
        this.variant = variant;
        this.host = holder;
    }

    @Override
    public final void run()
    {
        byte variant = this.variant;
        HandlerHolder host = this.host;
        switch (variant)
        {
            case 0:
            {
                CommandOwner owner = host.owner;
                int flags = Handlers.flags;
                EventDispatcher dispatcher = owner.session.dispatcher;
                // currentId() is read when run() executes, not when the task is built. The
                // dispatch therefore targets whichever id is current at that moment.
                dispatcher.dispatch(dispatcher.currentId(), 1030, new TypedFactory((byte)13));
                return;
            }
            default:
            {
                CommandOwner owner = host.owner;
                int flags = Handlers.flags;
                EventDispatcher dispatcher = owner.session.dispatcher;
                dispatcher.dispatch(dispatcher.currentId(), 1019, new TypedFactory((byte)13));
                return;
            }
        }
    }
}
