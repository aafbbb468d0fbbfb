/*
 * Adds two SensorModelViewModel extensions that delete a Sensor ML recording or rename a class,
 * running the work on the view model's dispatcher. A SavedState result is loaded for the
 * selection's id and a SessionChangedEvent is applied as a refreshed model. Both rethrow
 * cancellation and reset state on FirmwareException; other exceptions hide the overlay and emit
 * Text2, while rename first maps InvalidSensorClassException to a ClassNamesConflict event.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun SensorModelViewModel.deleteMlRecordingCoroutine(
    selection: ModelSelection2,
    action: ContinuationState3,
    sensorId: String,
    firmwareVersion: String
) {
    // Captured before the call so the catch blocks update the same signal and state.
    val refreshAction = refreshSignal
    val snapshotState = state
    try {
        when (val result = withContext(dispatcher) {
            deleteRecording(selection, action, sensorId, firmwareVersion)
        }) {
            is SavedState -> applyLoadedModel(result, selection.id)
            is SessionChangedEvent -> applyRefreshedModel(result)
            // error() throws IllegalStateException inside the try, so the Exception catch handles
            // it.
            UnexpectedResult -> error("Unexpected robot result while deleting a recording")
        }
    } catch (expected: CancellationException) {
        // Must come before the Exception catch so cancellation propagates instead of being
        // reported as a failure.
        throw expected
    } catch (expected: FirmwareException) {
        resetState()
    } catch (expected: Exception) {
        Timber.e(expected, "Failed to delete Sensor ML recording")
        // Copying the current state changes only isOverlayVisible and keeps its other fields.
        snapshotState.value = snapshotState.value.copy(isOverlayVisible = false)
        refreshAction.emit(Text2)
    }
}

internal suspend fun SensorModelViewModel.renameMlClassCoroutine(
    selection: ModelSelection2,
    action: ContinuationState3,
    sensorId: String,
    firmwareVersion: String
) {
    val refreshAction = this.refreshSignal
    val snapshotState = this.state
    try {
        when (val result = withContext(this.dispatcher) {
            renameClass(selection, action, sensorId, firmwareVersion)
        }) {
            is SavedState -> this.applyLoadedModel(result, selection.id)
            is SessionChangedEvent -> this.applyRefreshedModel(result)
            UnexpectedResult -> error("Unexpected robot result while renaming a class")
        }
    } catch (expected: CancellationException) {
        throw expected
    } catch (expected: InvalidSensorClassException) {
        Timber.w(expected, "Rejected Sensor ML class rename")
        snapshotState.value = snapshotState.value.copy(isOverlayVisible = false)
        refreshAction.emit(ClassNamesConflict(expected.classNames))
    } catch (expected: FirmwareException) {
        // FirmwareException only resets state, with no logging or emitted event.
        this.resetState()
    } catch (expected: Exception) {
        Timber.e(expected, "Failed to rename Sensor ML class")
        snapshotState.value = snapshotState.value.copy(isOverlayVisible = false)
        refreshAction.emit(Text2)
    }
}
