/*
 * Three private suspend extensions load the model linked to a program, start a Sensor ML recording
 * and feed live samples to a classifier. After each suspension they recheck the session
 * (isSessionActive, touchSession), so a result that arrives after its session ended does not reach
 * shared state. Failures become state resets, emitted events or reports rather than thrown errors,
 * except cancellations that loadModel does not catch.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * With a null programId, loaded, loadError and chefMid all stay null, but onLinkedModelLoaded is
 * still called.
 */
private suspend fun ProgramViewModel.loadModel(
    programId: String?,
    sessionId: Long,
    buildId: String
) {
    var loaded : ApiRequest2? = null
    var loadError : String? = null
    var chefMid : String? = null
    if (programId != null) {
        try {
            // A timeout throws TimeoutCancellationException, an Exception subclass, so the catch
            // below turns it into loadError.
            val result = withTimeout(15_000L) {
                fetchLinkedModel(programId)
            }
            val model = result.model
            RobotLifecycle.modelStore().detach(model)
            loaded = result.model
            chefMid = result.metadata
        } catch (error: Exception) {
            loadError = error.message ?: "The Sensor ML model linked to this program is unavailable"
            Timber.e(error, "Unable to load the Sensor ML model linked to program $programId")
        }
    }
    // Main.immediate skips a re-dispatch when already on the main thread; the callback runs
    // whether loading succeeded, failed or was skipped.
    withContext(Dispatchers.Main.immediate) {
        onLinkedModelLoaded(loaded, sessionId, loadError, chefMid, programId, buildId)
    }
}

private suspend fun SensorMlTask.runRecording(
    robotId: Long,
    frame: ApiRequest2,
    profileId: LocalModel,
    view: String
) {
    try {
        val availability = withContext(ioContext) {
            loadRecordingTarget()
        }
        // The session may have ended while loading on ioContext; returning here leaves uiState
        // untouched.
        if (!isSessionActive(robotId)) {
            return
        }
        modelStore.detach(availability.model)
        // != compares with equals, so an equal but distinct model instance counts as unchanged.
        if (availability.model != frame) {
            // The selected model changed: stop the recorder and publish the new model's labels instead
            recorder.stop()
            if (!isSessionActive(robotId)) {
                return
            }
            pendingRecording = null
            val labels = withContext(ioContext) {
                loadLabels(availability)
            }
            if (isSessionActive(robotId)) {
                onModelChanged(SessionChangedEvent(availability.model, labels))
            }
            // Returns even when labels were published, so no recording starts for a changed model.
            return
        }
        val loadedModel = availability.device
        if (loadedModel == null) {
            uiState.value = uiState.value.copy(isStartingRecording = false)
            events.emit(DeviceUnavailable)
            return
        }
        // A null result means the profile fits the device; anything else is the reason carried by
        // RecordingRejected.
        val rejection = SensorMlTask.validateProfile(profileId, loadedModel)
        if (rejection != null) {
            uiState.value = uiState.value.copy(isStartingRecording = false)
            events.emit(RecordingRejected(rejection))
            return
        }
        val request = PendingRequest(frame, profileId.id, view)
        // Set before recorder.start so the catch clauses can clear it if start throws.
        pendingRecording = request
        recorder.start(frame, profileId.id, view)
        modelStore.detach(frame)
        // uiState and onRecordingStarted are updated only while the session is still active.
        if (isSessionActive(robotId)) {
            uiState.value = uiState.value.copy(isStartingRecording = false)
            onRecordingStarted(robotId, request)
        }
    } catch (error: CancellationException) {
        // Only swallow a cancellation that did not come from this coroutine being cancelled
        if (!coroutineContext.isActive || !isSessionActive(robotId)) {
            // For example, a timeout thrown inside while both this coroutine and the session are
            // active is reported as RecordingStartFailed rather than rethrown.
            throw error
        }
        Timber.w(error, "Sensor ML recording start became stale")
        pendingRecording = null
        uiState.value = uiState.value.copy(
            isStartingRecording = false,
            recordingStartedAt = null,
            recordedSampleCount = 0
        )
        events.emit(RecordingStartFailed)
    } catch (error: SensorUnavailableException) {
        // Catch clauses are tried in order, so this case shows the sensor-unavailable message
        // instead of reaching the general Exception clause.
        if (isSessionActive(robotId)) {
            pendingRecording = null
            uiState.value = uiState.value.copy(
                isStartingRecording = false,
                recordingStartedAt = null,
                recordedSampleCount = 0
            )
            showSensorUnavailable()
        }
    } catch (error: Exception) {
        if (isSessionActive(robotId)) {
            Timber.e(error, "Failed to start Sensor ML recording")
            pendingRecording = null
            uiState.value = uiState.value.copy(
                isStartingRecording = false,
                recordingStartedAt = null,
                recordedSampleCount = 0
            )
            events.emit(RecordingStartFailed)
        }
    }
}

private suspend fun LiveTestController.runLiveTest(
    samples: ReceiveChannel<LiveSample>,
    sessionId: Long,
    model: ApiRequest2,
    testName: String,
    source: String
) {
    try {
        // The loop suspends for each sample and ends normally when the channel is closed; a
        // channel closed with a cause rethrows it here.
        for (sample in samples) {
            touchSession(sessionId)
            modelStore.detach(model)
            classifier.classify(SampleInput(sample.data))
            modelStore.detach(model)
        }
    } catch (error: Throwable) {
        // Cancellation ends live testing silently; any other error fails the session.
        if (error !is CancellationException) {
            val message = error.message ?: "Sensor ML live testing stopped unexpectedly"
            val failure = failSession(sessionId, LiveTestError(testName, message))
            // failSession may return null, in which case nothing is reported.
            if (failure != null) {
                report(failure, source)
            }
        }
    }
}
