/*
 * Runs a delayed save-then-retire sequence against the recorder's state. It waits, closes the sync
 * session and finishes the recording. It then waits again, closes the sync session again and
 * retires the recording, clearing pending state and sending RecordingRetired. Between steps,
 * wasSessionSaved and hasCancellationSignal act as gates that end the sequence early. A
 * FirmwareException leads to retiring the recording as a stale recovery, and any other
 * non-cancellation exception is recorded through markSaveCancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import timber.log.Timber

class SensorRecordingRetireJob(
    private val sessionId: Long,
    private val config: SensorRecording,
    private val recorder: SensorModelViewModel,
) {
    suspend fun invoke() {
        // Captured so that finally can tell whether saveJob still refers to this coroutine.
        val job = coroutineContext[Job]
        recorder.run {
            try {
                delay(3000L)
                syncRepository.closeSession(config.syncId)
                if (!wasSessionSaved(sessionId, config)) return
                state.value = state.value.copy(isSaving = true)
                recordingStore.finishRecording(config.syncId, config.title, config.notes)
                syncRepository.closeSession(config.syncId)
                if (!hasCancellationSignal(sessionId)) return
                state.value = state.value.copy(isSaving = false)
                delay(3000L)
                syncRepository.closeSession(config.syncId)
                if (!wasSessionSaved(sessionId, config)) return
                state.value = state.value.copy(isSaving = true)
                // A retire failure is only logged, so the state below is still cleared.
                runCatching { recordingStore.retireRecording() }
                    .exceptionOrNull()
                    ?.let { Timber.e(it, "Failed to retire empty Sensor ML recording") }
                if (!hasCancellationSignal(sessionId)) return
                recoveryRecording = null
                state.value = state.value.copy(
                    isSaving = false,
                    pendingRecording = null,
                    recordedSampleCount = 0,
                )
                events.send(RecordingRetired)
            } catch (e: CancellationException) {
                // If this coroutine itself was cancelled, or the signal check fails, the exception
                // is rethrown. Otherwise, for example when a cancellation was thrown from inside a
                // call while still active, the save is marked cancelled.
                if (!coroutineContext.isActive || !hasCancellationSignal(sessionId)) throw e
                markSaveCancelled(sessionId, e)
            } catch (e: FirmwareException) {
                // The recording could not be finished; drop it as a stale recovery instead.
                runCatching { recordingStore.retireRecording() }
                    .exceptionOrNull()
                    ?.let { Timber.e(it, "Failed to retire stale Sensor ML recording recovery") }
                // State is reset and the list refreshed only when the signal check passes.
                // Otherwise the retire attempt is the only effect.
                if (hasCancellationSignal(sessionId)) {
                    recoveryRecording = null
                    state.value = state.value.copy(
                        isSaving = false,
                        pendingRecording = null,
                        recordedSampleCount = 0,
                    )
                    refreshRecordings()
                }
            } catch (e: Exception) {
                markSaveCancelled(sessionId, e)
            } finally {
                // The identity check keeps a newer save job, assigned while this one ran, from
                // being cleared.
                if (saveJob === job) {
                    saveJob = null
                }
            }
        }
    }
}
