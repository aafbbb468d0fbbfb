/*
 * Tears down a live test that failed or was stopped. It stops the stream, stops the sample logger
 * and closes the session, each in its own try block so that later steps still run. Then, under the
 * tester's lock and only while this session is still the active one, it clears the tester's active
 * stream and model, publishes the end event and releases the captured resources. Cleanup errors
 * never propagate from here; they are attached to the original cause as suppressed exceptions.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class SensorLiveTestFailureHandler(
    private val tester: SensorLiveTester,
    private val sessionId: Long,
    private val cause: Throwable,
    private val reason: String,
    private val liveStream: ValueHolder<LiveStream?>,
    private val sampleLogger: ValueHolder<SampleLogger?>,
    private val liveSession: ValueHolder<LiveSession?>,
    private val sessionJob: Job?,
) {
    suspend fun invoke() {
        // Every cleanup step runs even if an earlier one fails; failures are collected.
        val errors = ErrorCollector()
        val stopLiveStream: () -> Unit = { tester.stopStream(liveStream.value) }
        try {
            stopLiveStream()
        } catch (e: Throwable) {
            errors.add(e)
        }
        try {
            sampleLogger.value?.stop()
        } catch (e: Throwable) {
            errors.add(e)
        }
        val closeSession: () -> Unit = { liveSession.value?.close() }
        try {
            closeSession()
        } catch (e: Throwable) {
            errors.add(e)
        }
        // Cancellation and FirmwareException are reported as a plain stop. Any other cause is
        // reported as a failure, using its message or a default text.
        val event = if (cause !is CancellationException && cause !is FirmwareException) {
            LiveTestFailed(reason, cause.message ?: "Failed to start Sensor ML live testing")
        } else {
            LiveTestStopped
        }
        val active = synchronized(tester.lock) {
            val current = tester.activeSessionId
            // A different id means the session has already been torn down or replaced, so the
            // tester's current state is left alone.
            if (current != sessionId) {
                null
            } else {
                // Bumping the id makes any later handler for this same session see a mismatch, so
                // release runs at most once per session.
                tester.activeSessionId = current + 1L
                ActiveLiveTest(tester.activeStream, tester.activeModel).also {
                    tester.activeStream = null
                    tester.activeModel = null
                    tester.state.value = event
                }
            }
        }
        if (active != null) {
            // Release runs outside the lock, using the stream and model taken while the lock was
            // held.
            errors.capture { tester.release(active, sessionJob) }
        }
        try {
            errors.throwIfAny()
        } catch (e: Throwable) {
            // Cleanup failures are recorded on the cause instead of replacing it.
            cause.addSuppressed(e)
        }
    }
}
