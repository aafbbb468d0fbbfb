/*
 * Contract for a job that can be started, cancelled and joined: completion handlers register
 * through either invokeOnCompletion form, children attach through attachChild, and isActive and
 * isCancelled report its state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public interface CancellableJob extends Keyed {
    CompletionHandle invokeOnCompletion(Function1 handler);

    boolean isActive();

    void cancel(CancellationException cancellationException);

    boolean isCancelled();

    ChildAttachment attachChild(kd2 child);

    Object join(dj0 continuation);

    CancellationException getCancellationException();

    boolean start();

    CompletionHandle invokeOnCompletionWithOptions(boolean whenCancelling, boolean runImmediately, SensorEventHandler handler);
}
