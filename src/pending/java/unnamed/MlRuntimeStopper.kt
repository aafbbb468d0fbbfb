/*
 * Stops an ML runtime from a coroutine, either directly or bounded by a timeout. The direct path
 * first cancels any pending training and load results in the runtime state. It then asks the
 * controller's engine to stop and suspends until the Runtime callback passed to stop resumes it,
 * or until stop throws. The timed path runs a direct-mode stopper under withTimeout and turns a
 * timeout into IllegalStateException.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

class MlRuntimeStopper(
    private val runtimeHolder: ActiveRuntime,
    private val stopBlocking: Byte
) : suspend (CoroutineScope) -> Unit {

    // 0 stops the runtime directly; any other value runs that stop under a 5 s timeout
    override suspend fun invoke(scope: CoroutineScope) {
        when (stopBlocking.toInt()) {
            0 -> {
                val runtime = runtimeHolder.runtimeValue
                stopPendingOperations(runtime)
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumed = AtomicBoolean(false)
                    try {
                        (runtime.controller as RuntimeController).engine.stop(Runtime(resumed, continuation, 19))
                    } catch (e: Throwable) {
                        // The flag is shared with the Runtime callback, so this path resumes with
                        // the error only if nothing has resumed the continuation yet.
                        if (resumed.compareAndSet(false, true)) {
                            continuation.resumeWith(Result.failure(e))
                        }
                    }
                }
            }

            else -> {
                try {
                    // A timeout is rethrown as IllegalStateException so that callers do not
                    // mistake it for ordinary coroutine cancellation.
                    withTimeout(5000L, MlRuntimeStopper(runtimeHolder, 0))
                } catch (e: TimeoutCancellationException) {
                    throw IllegalStateException("Timed out while stopping the ML runtime", e)
                }
            }
        }
    }

    private fun stopPendingOperations(runtime: Runtime) {
        val pending = runtime.state as PendingRuntimeState
        // Each slot is cancelled and then nulled under the lock, so a repeated stop finds nothing
        // left to cancel.
        synchronized(pending.lock) {
            val exception = CancellationException("The ML runtime was stopped")
            val training = pending.training
            if (training != null) {
                training.result?.cancel(exception)
            }
            val load = pending.load
            if (load != null) {
                load.result.cancel(exception)
            }
            pending.training = null
            pending.load = null
        }
    }
}
