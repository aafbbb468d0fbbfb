package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Awaits the job of the controller's threshold store.
 */
class SyncCoroutine(
  private val controller: SensorMlSessionController,
) : suspend () -> Unit {
    override suspend fun invoke() {
        controller.thresholdStore.waitForJob()
    }
}

/**
 * Stops the controller's recorder.
 */
class SessionSyncCoroutine(
  private val controller: SensorMlSessionController,
) : suspend () -> Unit {
    override suspend fun invoke() {
        controller.recorder.stopRecording()
    }
}

/**
 * Has the controller's detector wait, given the calling coroutine's job, inside a separate
 * coroutine context.
 */
class ArraySyncCoroutine(
  private val controller: SensorMlSessionController,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val detector = controller.detector
        // This is null when the context holds no element under that key. The value is passed on as
        // it is.
        val job = coroutineContext[s22.S]
        withContext(y93.E) { detector.waitForJob(job) }
    }
}
