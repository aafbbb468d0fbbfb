/*
 * Runs one live test of a local sensor model against a session, checking after every suspending
 * step that the load it was started for is still current, and returning quietly once it is not. It
 * reads and changes the view model's shared state: the pending load, UI state, error text, refresh
 * signal and sync repository. It first confirms the session, then schedules a save for the model,
 * then reads the current session again. A session change at either point leads to a device reload
 * instead of finishing the test. Failures reset the sync repository and are reported through the
 * view model, unless the load has gone stale.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import timber.log.Timber

class SensorMlLiveTester(
    private val owner: SensorModelViewModel,
    private val startedAt: Long,
    private val request: PendingLoad,
    private val target: Session,
    private val config: LocalModel,
    private val params: Map<String, Any?>
) {
    suspend fun run() {
        try {
            val check = withContext(owner.dispatcher) { owner.sessionController.checkSession(withDevices = true) }
            // This check is repeated after each withContext because another load may start while
            // this one is suspended.
            if (!owner.isCurrentLoad(startedAt, request)) return
            owner.keyStore.detach(check.session)
            // When the session has changed, the test is dropped: state is reset, the pending load
            // is cleared and devices are reloaded for the new session. Applying them only needs
            // the generation to match, not the request.
            if (check.session != target) {
                owner.syncRepository.resetState()
                if (!owner.isCurrentLoad(startedAt, request)) return
                owner.pendingLoad = null
                val test = withContext(owner.dispatcher) { owner.sessionController.loadDevices(check.session) }
                if (owner.isCurrentGeneration(startedAt)) {
                    owner.applyRefreshedModel(SessionChangedEvent(check.session, test))
                }
                return
            }
            // With no live model there is nothing to test, so the view is marked ready with no
            // error.
            val live = check.model ?: run {
                owner.setError(null)
                owner.refreshSignal.emit(ReadyState)
                return
            }
            // A non-null label is shown as an error status and stops the test.
            SensorModelViewModel.resolveModelLabel(config, live)?.let { message ->
                owner.setError(null)
                owner.refreshSignal.emit(ErrorStatus(message))
                return
            }
            owner.resolver.logEvent("ml model tested", null)
            owner.syncRepository.scheduleSave(target, config.id, params)
            owner.keyStore.detach(target)
            if (!owner.isCurrentLoad(startedAt, request)) return
            val session = withContext(owner.dispatcher) { owner.sessionController.currentSession() }
            if (!owner.isCurrentLoad(startedAt, request)) return
            owner.keyStore.detach(session)
            // The session is unchanged after the save was scheduled, so live testing ends with
            // this model marked as live.
            if (session == target) {
                owner.uiState.value = owner.uiState.value.copy(
                    isLiveTesting = false,
                    liveModelId = config.id,
                    liveTestError = null
                )
                return
            }
            owner.syncRepository.resetState()
            if (!owner.isCurrentLoad(startedAt, request)) return
            owner.pendingLoad = null
            val devices = withContext(owner.dispatcher) { owner.sessionController.loadDevices(session) }
            if (owner.isCurrentGeneration(startedAt)) {
                owner.applyRefreshedModel(SessionChangedEvent(session, devices))
            }
        } catch (e: CancellationException) {
            // Only handled while this coroutine is still active and the load is still current.
            if (!coroutineContext.isActive || !owner.isCurrentLoad(startedAt, request)) throw e
            Timber.w(e, "Sensor ML live test became stale")
            // If the reset fails, that failure is attached to the original exception instead of
            // replacing it.
            runCatching { owner.syncRepository.resetState() }.exceptionOrNull()?.let { e.addSuppressed(it) }
            if (owner.isCurrentLoad(startedAt, request)) {
                owner.setError(e.message)
                owner.refreshSignal.emit(FailedState)
            }
        } catch (e: FirmwareException) {
            // Firmware errors clear the error text and reset the view model instead of emitting a
            // failure.
            if (!owner.isCurrentLoad(startedAt, request)) return
            runCatching { owner.syncRepository.resetState() }
            if (owner.isCurrentLoad(startedAt, request)) {
                owner.setError(null)
                owner.resetState()
            }
        } catch (e: Exception) {
            if (!owner.isCurrentLoad(startedAt, request)) return
            Timber.e(e, "Failed to start Sensor ML live testing")
            runCatching { owner.syncRepository.resetState() }.exceptionOrNull()?.let { e.addSuppressed(it) }
            if (owner.isCurrentLoad(startedAt, request)) {
                owner.setError(e.message)
                owner.refreshSignal.emit(FailedState)
            }
        }
    }
}
