/*
 * One-argument function that, when invoked, posts a CallbackDispatch for the stored listener onto
 * the executor unless the cancellation signal is already cancelled.
 */
package unnamed;

import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelSignalHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final CancellationSignal signal;
    public final Executor executor;
    public final ResponseListener callback;

    public CancelSignalHandler(CancellationSignal cancellationSignal, Executor executor, ResponseListener resultReceiver) {
        super(1);
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = resultReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // The invocation argument is ignored, the dispatch is built with byte 1, and Unit is
        // returned whether or not anything was posted.
        if (!SignalChecks.isCancelled(this.signal)) {
            this.executor.execute(new CallbackDispatch(this.callback, (byte) 1));
        }
        return Unit.INSTANCE;
    }
}
