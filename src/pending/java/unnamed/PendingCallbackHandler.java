/*
 * Handles a posted message by walking the dispatcher's callbacks. For each callback that is
 * neither released nor lacking a pending update, it snapshots the callback's holder, resets the
 * holder and the flag, then hands the snapshot and the callback's key to the dispatcher's
 * listener. The walk ends early when another message is waiting, leaving later callbacks to that
 * pass.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PendingCallbackHandler implements Handler.Callback {
    public final EventDispatcher owner;

    public PendingCallbackHandler(EventDispatcher dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final boolean handleMessage(Message message) {
        EventDispatcher dispatcher = this.owner;
        // A copy-on-write set's iterator walks a snapshot, so callbacks added or removed during
        // dispatch do not disturb this loop.
        Iterator<PendingCallback> it = ((CopyOnWriteArraySet<PendingCallback>) dispatcher.listeners).iterator();
        while (it.hasNext()) {
            PendingCallback callback = it.next();
            Listener listener = dispatcher.listener;
            if (!callback.released && callback.needsDispatch) {
                ServiceRequestResult request = callback.holder.snapshot();
                // The holder is replaced before the listener runs, so the delivered snapshot is
                // separate from anything recorded afterwards.
                callback.holder = new CodecInfoHolder((byte) 4);
                callback.needsDispatch = false;
                listener.dispatch(callback.key, request);
            }
            // Another message is queued; stop this pass.
            if (dispatcher.handler.messages.hasMessages(0)) {
                return true;
            }
        }
        // The message is always reported as handled.
        return true;
    }
}
