/*
 * Coroutine job that also acts as a channel. Send, trySend, tryReceive, await and iteration are
 * forwarded to the wrapped channel, while the job's completion, failure and cancellation close or
 * cancel that channel. Normal completion closes it with no cause. A failure closes it with the
 * error and reports the error to the parent context only when that close is refused and the flag
 * is false. Cancellation cancels the channel and then the job, and registerHandler installs a
 * single close handler on the channel atomically.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class DeferredHandler extends CoroutineBase implements CancellableIterables, SendScope {
    public final ModelLoader channel;

    public DeferredHandler(Pipeline graph, ModelLoader channel) {
        super(graph, true);
        this.channel = channel;
    }

    @Override
    public final Object send(Suspension continuation, Object obj) {
        return this.channel.send(continuation, obj);
    }

    @Override
    public final boolean close(Throwable th) {
        // The false flag asks for a plain close, while cancelAll passes true to cancel.
        return this.channel.closeOrCancel(th, false);
    }

    @Override
    public final Object trySend(Object obj) {
        return this.channel.trySend(obj);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Cancelling an already cancelled job does nothing.
        if (!isCancelled()) {
            if (cancellationException == null) {
                // A null exception is replaced by a default one that carries this job's
                // cancellation message.
                cancellationException = new CancelledJobException(cancellationMessage(), null, this);
            }
            cancelAll(cancellationException);
        }
    }

    @Override
    public final ChannelCursor iterator() {
        return new ChannelCursor(this.channel);
    }

    @Override
    public final void handleFailure(Throwable th, boolean z) {
        // When the channel accepts the error as its close cause, or the flag is set, nothing else
        // reports it.
        if (!this.channel.closeOrCancel(th, false) && !z) {
            CoroutineErrors.handle(parentContext, th);
        }
    }

    @Override
    public final void completeWith(Object value) {
        // The completion value is ignored, and the channel is closed with a null cause.
        this.channel.close(null);
    }

    @Override
    public final Object tryReceive() {
        return this.channel.tryReceive();
    }

    // Installs the close handler, or runs it at once when the channel has already been closed.
    public final void registerHandler(CloseHandler handler) {
        ModelLoader loader = this.channel;
        long offset = ModelLoader.CLOSE_HANDLER_OFFSET;
        Unsafe unsafe;
        // Tries to put the handler into an empty slot with a compare-and-swap. The loop ends once
        // the slot is seen holding something else.
        do {
            unsafe = UnsafeHolder.UNSAFE;
            if (unsafe.compareAndSwapObject(loader, ModelLoader.CLOSE_HANDLER_OFFSET, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(loader, offset) == null);
        Object current;
        // When the slot holds the closed marker, it is swapped for the invoked marker, and only
        // the thread that wins the swap runs the handler with the channel's close cause. If the
        // marker changed meanwhile, the slot is read again.
        while (true) {
            current = UnsafeHolder.UNSAFE.getObjectVolatile(loader, offset);
            Marker closed = ChannelMarkers.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            Marker invoked = ChannelMarkers.CLOSE_HANDLER_INVOKED;
            Unsafe unsafe2;
            do {
                unsafe2 = UnsafeHolder.UNSAFE;
                if (unsafe2.compareAndSwapObject(loader, ModelLoader.CLOSE_HANDLER_OFFSET, closed, invoked)) {
                    handler.invoke(loader.closeCause());
                    return;
                }
            } while (unsafe2.getObjectVolatile(loader, offset) == closed);
        }
        // Any other value means a handler was registered earlier. A second registration is
        // rejected through an illegal-state error, worded by whether that earlier handler already
        // ran.
        if (current == ChannelMarkers.CLOSE_HANDLER_INVOKED) {
            Fail.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        FailFormat.illegalState("Another handler is already registered: ", current);
    }

    @Override
    public final Object await(AwaitAllCollector continuation) {
        return ModelLoader.receiveFrom(this.channel, continuation);
    }

    @Override
    public final void cancelAll(CancellationException e) {
        // The channel is cancelled before the job itself.
        this.channel.closeOrCancel(e, true);
        cancelImpl(e);
    }
}
