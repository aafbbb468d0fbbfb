/*
 * Serializes switches between sensor modes with a coroutine mutex, while a plain monitor guards
 * the mode, the generation counter, the recording job and the recording holder, so short reads and
 * writes never suspend. Each mode change bumps the generation. Callers keep the number that
 * startSession returns and pass it to endRecording, finishRecording, clearJob or handleFailure,
 * which act only while it still matches. startSession tears down the previous mode through
 * finishSession before it records the new one, and startRecording ties a holder to the scope's
 * Job. Saving thresholds and setting detection thresholds are refused in the wrong modes.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SensorMlSessionController(
    private val client: ModelRepository,
    private val validator: KeyStore,
    private val recorder: SensorMlRecorder,
    private val thresholdStore: ProgressSource,
    private val detector: LiveTestingSession,
    chart: ChartDataSource,
    private val dispatcher: CloseableHolder,
    private val scope: CoroutineScope,
    private val clock: MillisSupplier,
) {
    /**
     * Construction fails if the scope has no Job; later calls check activity against this Job.
     */
    private val sessionJob = checkNotNull(scope.coroutineContext[Job]) {
        "The Sensor ML session scope must have a lifecycle Job"
    }
    // Bumped on every mode change so that callers holding an older value can tell they were replaced.
    private var generation = 0L
    /**
     * Read and written only inside synchronized(lock).
     */
    private var state = SensorMode.NONE
    private var recordingJob: Job? = null
    /**
     * Holder attached by startRecording; whatever leaves the mode takes it out under the lock and
     * releases it after leaving the lock.
     */
    private var recordingScope: ReleasableHolder? = null
    val sensorFlow: EditorUrlSource = recorder.sensorFlow
    val sessionFlow: EditorUrlSource = thresholdStore.sessionFlow
    val detectionFlow: EditorUrlSource = detector.detectionFlow
    val thresholdFlow: MutableSharedFlow<Any?> = detector.thresholdFlow
    val settingsFlow: MutableSharedFlow<Any?> = chart.settingsFlow
    private val lock = Any()
    /**
     * The mutex is held across suspending teardown, while lock only covers brief non-suspending
     * field access, so startRecording can touch state without suspending.
     */
    private val mutex = Mutex()

    suspend fun startSession(mode: SensorMode): Long {
        // Taken before withLock so that the job recorded for the new mode is the caller's own.
        val job = currentCoroutineContext()[Job]
        return mutex.withLock {
            val previous = synchronized(lock) { state }
            val errors = ThrowableCollector()
            // Failures go into the collector rather than escaping, so the remaining teardown steps
            // still run.
            if (previous == SensorMode.TRAINING) errors.awaitSafely { thresholdStore.cancelTraining() }
            val previousJob: Job?
            val previousScope: ReleasableHolder?
            synchronized(lock) {
                // Invalidates numbers already handed out, e.g. moving from 4 to 5 turns a later
                // endRecording(4) into a no-op.
                generation += 1
                state = SensorMode.NONE
                previousJob = recordingJob
                recordingJob = null
                previousScope = recordingScope
                recordingScope = null
            }
            if (previousScope != null) {
                try {
                    previousScope.release()
                } catch (error: Throwable) {
                    errors.add(error)
                }
            }
            // The caller's own job must survive the mode switch.
            if (previousJob != null && previousJob !== job) previousJob.cancel()
            // Teardown completes even if the caller is cancelled; the recorder is stopped only
            // when the previous mode was RECORDING. Collected errors are rethrown here, so the new
            // mode is never entered after a failed teardown.
            withContext(NonCancellable) {
                finishSession(errors, previous != SensorMode.RECORDING)
            }
            // A caller cancelled during teardown leaves the mode at NONE instead of entering the
            // new mode.
            currentCoroutineContext().ensureActive()
            synchronized(lock) {
                // Second bump: starting from 4, clearing gives 5 and entering the mode gives 6,
                // which is returned.
                generation += 1
                state = mode
                recordingJob = job
                generation
            }
        }
    }

    /**
     * Resets the threshold store, optionally stops the recorder, ends detection, then throws
     * anything collected along the way.
     */
    suspend fun finishSession(errors: ThrowableCollector, skipRecorderStop: Boolean) {
        errors.awaitSafely { thresholdStore.reset() }
        if (!skipRecorderStop) errors.awaitSafely(recorder::stopRecording)
        errors.awaitSafely(detector::endSession)
        errors.throwIfAny()
    }

    /**
     * Cleanup failures are added as suppressed to the original error, so the caller can rethrow
     * that error unchanged.
     */
    suspend fun handleFailure(expectedGeneration: Long, error: Throwable) {
        withContext(NonCancellable) {
            try {
                endRecording(expectedGeneration)
            } catch (cleanupError: Throwable) {
                error.addSuppressed(cleanupError)
            }
        }
    }

    fun startRecording(expectedGeneration: Long, job: Job): ReleasableHolder {
        val holder = ReleasableHolder(job)
        val handle = sessionJob.invokeOnCompletion(RecordingCompletion(holder, this, expectedGeneration))
        // If the holder is already marked released, the handle is not stored and is disposed at
        // once.
        val disposeNow = synchronized(holder.lock) {
            if (holder.released) true else {
                check(holder.resource == null) {
                    "Sensor ML recording scope completion is already attached"
                }
                holder.resource = handle
                false
            }
        }
        if (disposeNow) handle.dispose()
        val detached = synchronized(lock) {
            // Attaches only if no other mode change happened since the caller got its number and
            // no holder is attached yet; otherwise the holder is released and the caller is
            // cancelled.
            if (generation == expectedGeneration && state == SensorMode.RECORDING && recordingScope == null) {
                recordingScope = holder
                false
            } else {
                true
            }
        }
        if (detached) {
            holder.release()
            throw CancellationException("The Sensor ML recording session was replaced")
        }
        return holder
    }

    /**
     * Does nothing for a stale number. It releases the holder but does not stop the recorder.
     */
    suspend fun endRecording(expectedGeneration: Long) {
        mutex.withLock {
            val released = synchronized(lock) {
                if (generation == expectedGeneration) {
                    generation = expectedGeneration + 1
                    state = SensorMode.NONE
                    recordingJob = null
                    recordingScope.also { recordingScope = null }
                } else {
                    null
                }
            }
            released?.release()
        }
    }

    suspend fun resetState() {
        clearSession()
    }

    /**
     * Keeps the mode and only forgets the job. A stale caller gets a CancellationException so its
     * coroutine ends quietly.
     */
    suspend fun clearJob(expectedGeneration: Long) {
        mutex.withLock {
            synchronized(lock) {
                if (generation != expectedGeneration) {
                    throw CancellationException("The Sensor ML session mode was replaced")
                }
                recordingJob = null
            }
        }
    }

    /**
     * Acts only for the exact holder currently attached; errors from release and stopRecording are
     * swallowed.
     */
    suspend fun finishRecording(expectedGeneration: Long, holder: ReleasableHolder) {
        mutex.withLock {
            val active = synchronized(lock) {
                if (generation == expectedGeneration && state == SensorMode.RECORDING && recordingScope === holder) {
                    generation = expectedGeneration + 1
                    state = SensorMode.NONE
                    recordingJob = null
                    recordingScope = null
                    true
                } else false
            }
            if (active) {
                runCatching(holder::release)
                runCatching { recorder.stopRecording() }
            }
        }
    }

    suspend fun saveThresholds(token: SessionToken, modelId: String, thresholds: Map<String, Any?>): ModelState {
        sessionJob.ensureActive()
        return mutex.withLock {
            // Refused during recording or training; NONE and LIVE_TESTING are allowed.
            check(synchronized(lock) {
                state != SensorMode.RECORDING && state != SensorMode.TRAINING
            }) { "Sensor ML thresholds cannot be saved while recording or training" }
            // The token is checked before the update, inside the repository callback, and again
            // after it.
            validator.check(token)
            val savedAt = clock.invoke()
            val saved: ThresholdSaveResult = client.useResource(
                modelId,
                { validator.check(token) },
                { current -> current.withThresholds(token, thresholds, savedAt) },
            )
            validator.check(token)
            // A result without a model state fails with IllegalArgumentException.
            requireNotNull(saved.modelState)
        }
    }

    suspend fun saveThresholdsSerially(token: SessionToken, modelId: String, thresholds: Map<String, Any?>) {
        dispatcher.execute { saveThresholds(token, modelId, thresholds) }
    }

    suspend fun stopAndGetResult(): SavedRecording? = mutex.withLock {
        // Saves only while recording and while the session Job is still active.
        if (synchronized(lock) { state == SensorMode.RECORDING && sessionJob.isActive }) {
            try {
                recorder.saveRecording()
            } finally {
                // Runs even when saveRecording throws, so the mode never stays RECORDING after a
                // failed stop.
                var released: ReleasableHolder? = null
                synchronized(lock) {
                    if (state == SensorMode.RECORDING) {
                        generation += 1
                        state = SensorMode.NONE
                        recordingJob = null
                        released = recordingScope.also { recordingScope = null }
                    }
                }
                released?.release()
            }
        } else {
            // Not recording, or the session Job is no longer active: any leftover RECORDING state
            // is cleared, the recorder is stopped, and null is returned.
            var released: ReleasableHolder? = null
            synchronized(lock) {
                if (state == SensorMode.RECORDING) {
                    generation += 1
                    state = SensorMode.NONE
                    recordingJob = null
                    released = recordingScope.also { recordingScope = null }
                }
            }
            released?.release()
            recorder.stopRecording()
            null
        }
    }

    suspend fun trainThresholds(token: SessionToken, modelId: String): ModelState {
        // Training runs as its own mode, which cancels any recording or prior training first.
        val sessionGeneration = startSession(SensorMode.TRAINING)
        try {
            validator.check(token)
            val result: ModelState = thresholdStore.train(token, modelId)
            validator.check(token)
            // Ending with the generation from startSession makes this a no-op if another mode took
            // over during training.
            endRecording(sessionGeneration)
            validator.check(token)
            return result
        } catch (error: Throwable) {
            // Clears the mode with NonCancellable before the original error propagates.
            handleFailure(sessionGeneration, error)
            throw error
        }
    }

    suspend fun setDetectionThreshold(modelId: String, label: String, threshold: Double) {
        sessionJob.ensureActive()
        mutex.withLock {
            // Only valid during a live test; otherwise IllegalStateException.
            check(synchronized(lock) { state == SensorMode.LIVE_TESTING }) {
                "Sensor ML detection thresholds require an active live test"
            }
            detector.endDetection(modelId, label, threshold)
        }
    }

    /**
     * Runs even for a cancelled caller. The holder is released in every mode, but the generation
     * and state change only when recording.
     */
    suspend fun clearSession() {
        withContext(NonCancellable) {
            mutex.withLock {
                var released: ReleasableHolder? = null
                synchronized(lock) {
                    if (state == SensorMode.RECORDING) {
                        generation += 1
                        state = SensorMode.NONE
                        recordingJob = null
                    }
                    released = recordingScope.also { recordingScope = null }
                }
                released?.release()
            }
        }
    }
}
