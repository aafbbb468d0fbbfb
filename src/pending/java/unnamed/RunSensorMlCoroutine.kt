package unnamed

import android.app.Activity
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Starts the model on [activity] when the starter is ready and a request can be built, recording
 * [sessionId] as pending first. The pending id is cleared if the start is cancelled. Cancellation
 * is rethrown; other failures are ignored.
 */
internal suspend fun runStartSession(
    starter: SensorModelStarter,
    activity: Activity,
    sessionId: Long,
) {
    try {
        if (!starter.checkReady()) return
        val request = starter.buildRequest() ?: return
        // Recorded before start is called, so the pending id is already in place while start runs.
        starter.pendingSessionId = sessionId
        try {
            starter.setup.start(activity, request)
        } catch (cancelled: CancellationException) {
            // Undo the pending id so a cancelled start leaves no stale session behind.
            starter.pendingSessionId = null
            throw cancelled
        }
    } catch (e: CancellationException) {
        // Caught before the generic Exception handler so coroutine cancellation is rethrown rather
        // than ignored.
        throw e
    } catch (e: Exception) {
        // Other failures are ignored.
    }
}

/**
 * Discards any partial recording. If [sessionId] is still the current generation, clears the
 * pending request, resets the recording state and emits a refresh signal. A failure that is not an
 * [Exception] is rethrown after that cleanup, or dropped when the generation has moved on.
 */
internal suspend fun runStopRecording(
    vm: SensorModelViewModel,
    sessionId: Long,
) {
    val refreshSignal = vm.refreshSignal
    val state = vm._state
    try {
        try {
            vm.syncRepository.resetState()
        } catch (e: Exception) {
            Timber.e(e, "Failed to cancel partial Sensor ML recording")
        }
    } catch (error: Throwable) {
        // Exceptions are already caught inside, so only non-Exception throwables reach here. A
        // stale generation drops the error instead of rethrowing it.
        if (!vm.isCurrentGeneration(sessionId)) return
        vm.pendingRequest = null
        state.value = state.value.copy(isRecording = false, error = null, sampleCount = 0)
        refreshSignal.emit(ModelSignal.RefreshSignal)
        throw error
    }
    // Only the current generation may reset state, so a late stop cannot clear a newer session's
    // recording.
    if (vm.isCurrentGeneration(sessionId)) {
        vm.pendingRequest = null
        state.value = state.value.copy(isRecording = false, error = null, sampleCount = 0)
        refreshSignal.emit(ModelSignal.RefreshSignal)
    }
}

/**
 * Stops live testing. A failure to stop is logged and a stop signal is emitted. If [sessionId] is
 * still the current generation, clears the pending load when it equals [request] and resets the
 * error. A failure that is not an [Exception] is rethrown after that cleanup, or dropped when the
 * generation has moved on.
 */
internal suspend fun runStopLiveTesting(
    vm: SensorModelViewModel,
    request: PendingRequest,
    sessionId: Long,
) {
    try {
        try {
            vm.syncRepository.clearSession()
        } catch (e: Exception) {
            Timber.e(e, "Failed to stop Sensor ML live testing")
            // The stop signal is emitted only when clearing the session fails.
            vm.refreshSignal.emit(ModelSignal.StopSignal)
        }
    } catch (error: Throwable) {
        if (!vm.isCurrentGeneration(sessionId)) return
        // Cleared only if it is still this request, so a newer pending load survives.
        if (vm.pendingLoad == request) vm.pendingLoad = null
        vm.setError(null)
        throw error
    }
    if (vm.isCurrentGeneration(sessionId)) {
        if (vm.pendingLoad == request) vm.pendingLoad = null
        vm.setError(null)
    }
}
