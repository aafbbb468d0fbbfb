/*
 * Runs one Sensor ML training session at a time and publishes its progress through a state flow.
 * trainModel claims a session id from tryAcquireSlot, moves the state through preparing and
 * running, and calls the service under a timeout. It then validates the returned model state,
 * merges in the training config and stores the record through modelStore. sessionId is only
 * incremented, under stateLock, and any step whose id no longer matches throws
 * CancellationException, so a newer call or cancelPendingJob quietly supersedes older work.
 * sessionMutex serialises slot changes, and cleanupMutex guards trainingJob and the sessionId
 * bumps.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Each trainModel call gets one requestId from requestIdSupplier, and the service response must
 * echo it; timeSource stamps trainedAt; startHook and finishHook run only in createSession.
 */
class TrainingSession(
    private val modelStore: SensorMlRepository,
    @JvmField val service: RobotLifecycle,
    private val lock: ProgramStarter,
    private val timeSource: () -> Long,
    private val requestIdSupplier: () -> String,
    private val startHook: () -> Unit,
    private val finishHook: () -> Unit,
) {
    /**
     * Guards sessionId, so that an id check and the state write that follows it cannot interleave
     * with an id bump.
     */
    private val stateLock = Any()
    /**
     * Held by withSessionLock and also across the release function returned by createSession, so
     * tryAcquireSlot, cancelPendingJob, emitEvent and waitForJob wait while such a session is
     * open.
     */
    private val cleanupMutex = Mutex()
    private val sessionMutex = Mutex()
    private val _state = MutableStateFlow<CompletedResult>(TrainingIdle)

    /**
     * Starts at 0, so the first tryAcquireSlot returns 1.
     */
    var sessionId = 0L
    var trainingJob: Job? = null

    val state: StateFlow<CompletedResult> = _state

    suspend fun trainModel(request: ContinuationState3, modelName: String): TrainedModelState {
        val requestId = requestIdSupplier()
        val id = tryAcquireSlot { newId -> SessionStatus(newId, requestId, modelName) }
        service.checkAttached(request)
        try {
            try {
                val preparing = TrainingPreparing(modelName)
                // The check and the write share the lock, so a session replaced in between never
                // overwrites the newer session's state.
                synchronized(stateLock) {
                    checkSession(id)
                    _state.value = preparing
                }
                service.awaitReady(request)
                val model = requireNotNull(modelStore.getModel(modelName)) {
                    "Sensor ML model not found: $modelName"
                }
                service.checkAttached(request)
                checkSession(id)
                val classRequest = toRequest(model)
                val payload = TrainingRequest(encodeTrainingModel(model), requestId)
                ie5.a.g("Starting Sensor ML training: model=%s request=%s", modelName, requestId)
                val running = TrainingRunning(modelName, null)
                synchronized(stateLock) {
                    checkSession(id)
                    _state.value = running
                }
                // TimeoutCancellationException is itself a CancellationException; rethrowing it as
                // IllegalStateException makes the outer catch publish a TimeoutResult instead of
                // TrainingIdle.
                val response = try {
                    withTimeout(MODEL_TIMEOUT_MS) { service.train(payload) }
                } catch (ex: TimeoutCancellationException) {
                    ie5.a.e(
                        ex,
                        "%s: model=%s request=%s",
                        "Sensor ML training timed out after 120 seconds",
                        modelName,
                        requestId,
                    )
                    publishState(id, TimeoutResult(modelName, "Sensor ML training timed out after 120 seconds"))
                    throw IllegalStateException("Sensor ML training timed out after 120 seconds", ex)
                }
                coroutineContext.ensureActive()
                service.checkAttached(request)
                checkSession(id)
                // A failed require throws IllegalArgumentException, which the outer catch turns
                // into a TimeoutResult that carries this message.
                require(response.requestId == requestId) { "Sensor ML training response ID did not match" }
                validateResponse(model, response.modelState)
                coroutineContext.ensureActive()
                checkSession(id)
                val trainedAt = timeSource()
                val modelState = buildModelState(model, response.modelState)
                val trainingConfig = model.trainingConfig
                // The stored state carries the training config under "training_config"
                val stateJson = ControlUtils.parseJson(modelState)
                // Both the response state and the training config must parse to ge2, otherwise
                // IllegalStateException is thrown; the merged string replaces the raw response
                // state in the stored record.
                val mergedState = if (stateJson is ge2) {
                    val configJson = ControlUtils.parseJson(trainingConfig)
                    if (configJson is ge2) {
                        val merged = stateJson.l().b()
                        merged.t(configJson, "training_config")
                        merged.toString()
                    } else {
                        throw IllegalStateException("Sensor ML training config must be a JSON object")
                    }
                } else {
                    throw IllegalStateException("Sensor ML model state must be a JSON object")
                }
                val record = TrainedModelState(trainedAt, mergedState)
                // The first block rethrows if the service detached or the session was replaced;
                // the second block supplies the request and the record to store.
                modelStore.updateModel(
                    modelName,
                    {
                        service.checkAttached(request)
                        checkSession(id)
                    },
                    { classRequest to record },
                )
                coroutineContext.ensureActive()
                service.checkAttached(request)
                emitEvent(id, request, TrainingCompleted(modelName))
                ie5.a.g("Completed Sensor ML training: model=%s request=%s", modelName, requestId)
                return record
            } catch (error: Throwable) {
                // Cancellation, including replacement by checkSession, resets the state to
                // TrainingIdle, and any other error publishes its message; publishState drops
                // either write if a newer session exists.
                if (service.isAttached(request)) {
                    val failure: CompletedResult = if (error !is CancellationException) {
                        TimeoutResult(modelName, error.message ?: "Sensor ML training failed")
                    } else {
                        TrainingIdle
                    }
                    publishState(id, failure)
                }
                throw error
            }
        } finally {
            // NonCancellable lets the commit run even when this coroutine was cancelled.
            withContext(NonCancellable) {
                waitForJob(id)
            }
        }
    }

    /**
     * Runs under sessionMutex, and the shown code bumps sessionId only inside that mutex, so the
     * check here still holds when the completion is published.
     */
    suspend fun emitEvent(id: Long, request: ContinuationState3, event: TrainingCompleted)
    {
        sessionMutex.withLock {
            service.checkAttached(request)
            withSessionLock { checkSession(id) }
            lock.set(null)
            _state.value = event
        }
    }

    /**
     * Commits only if this id is still current; otherwise a newer session owns the lock state and
     * has already reset it.
     */
    suspend fun waitForJob(id: Long) {
        sessionMutex.withLock {
            val isCurrent = withSessionLock { synchronized(stateLock) { sessionId == id } }
            if (isCurrent) {
                lock.commit()
            }
        }
    }

    /**
     * Cancels any other caller's job, clears and commits the lock, then bumps the id. For example,
     * with sessionId at 3 the call returns 4 and sets a SessionStatus built with 4.
     */
    suspend fun tryAcquireSlot(createStatus: (Long) -> SessionStatus): Long {
        val currentJob = coroutineContext[Job]
        return sessionMutex.withLock {
            // Only one training job runs at a time; another caller's job is stopped
            val activeJob = withSessionLock { trainingJob }
            // The identity check keeps a caller from cancelling its own job.
            if (activeJob != null && activeJob !== currentJob) {
                activeJob.cancel()
            }
            lock.set(null)
            lock.commit()
            // A caller that was cancelled while waiting for the mutex gets no id.
            coroutineContext.ensureActive()
            val id = withSessionLock {
                synchronized(stateLock) {
                    sessionId++
                    trainingJob = currentJob
                    sessionId
                }
            }
            lock.set(createStatus(id))
            id
        }
    }

    /**
     * Writes from a replaced session are silently dropped.
     */
    fun publishState(id: Long, event: CompletedResult) {
        synchronized(stateLock) {
            if (sessionId == id) {
                _state.value = event
            }
        }
    }

    /**
     * Throwing CancellationException makes a replaced session unwind the same way as a cancelled
     * one.
     */
    fun checkSession(id: Long) {
        val isCurrent = synchronized(stateLock) {
            sessionId == id
        }
        if (!isCurrent) {
            throw CancellationException("The Sensor ML training session was replaced")
        }
    }

    // On success the cleanup lock stays held until the returned release function runs
    suspend fun createSession(id: Long, request: ContinuationState3): () -> Unit {
        // If anything fails after acquire, the connection is closed, cleanupMutex is released only
        // if it was taken, and the error is rethrown.
        startHook()
        val connection = service.acquire(request)
        var locked = false
        try {
            cleanupMutex.lock()
            locked = true
            synchronized(stateLock) {
                checkSession(id)
                val job = trainingJob
                // No session opens unless a training job is registered and still active.
                if (job == null || !job.isActive) {
                    throw CancellationException("The Sensor ML training caller was cancelled")
                }
            }
            finishHook()
            return {
                connection.close()
                cleanupMutex.unlock()
            }
        } catch (error: Throwable) {
            if (locked) {
                cleanupMutex.unlock()
            }
            connection.close()
            throw error
        }
    }

    /**
     * Publishes only TimeoutResult values, and without any session-id check.
     */
    fun error(event: CompletedResult) {
        if (event is TimeoutResult) {
            _state.value = event
        }
    }

    /**
     * Bumping sessionId makes any running trainModel fail its next checkSession; the job is then
     * detached and cancelled, and the state returns to TrainingIdle.
     */
    suspend fun cancelPendingJob() {
        val currentJob = coroutineContext[Job]
        // The cleanup has to finish even when the caller is being cancelled
        withContext(NonCancellable) {
            sessionMutex.withLock {
                val activeJob = withSessionLock {
                    synchronized(stateLock) {
                        sessionId++
                        trainingJob.also { trainingJob = null }
                    }
                }
                if (activeJob != null && activeJob !== currentJob) {
                    activeJob.cancel()
                }
                lock.set(null)
                lock.commit()
                _state.value = TrainingIdle
            }
        }
    }

    /**
     * Runs block under cleanupMutex, so it waits while a session from createSession is open.
     */
    suspend fun <T> withSessionLock(block: () -> T): T = cleanupMutex.withLock {
        block()
    }

    companion object
    {
        private const val MODEL_TIMEOUT_MS = 120_000L

        // Copies the model fields into the request and turns each recording entry into an
        // ObjectPair of key and value.
        fun toRequest(
            content: ModelSelection2,
        ): LocalModelRequest
        {
            val selection = LocalModelRequest(
                    content.modelType,
                    content.sensorConfig,
                    content.trainingConfig,
                    content.classes.map { contract ->
                        SensorMlClassData(
                            contract.id,
                            contract.label,
                            contract.recordings.map { recording ->
                                ObjectPair(recording.key, recording.value)
                            },
                        )
                    },
                )
            return selection
        }

        // Checks model_type, then that sensor_config lists the parsed sensor ids and class_labels
        // lists the class labels, both in the same order. A missing key yields null, which never
        // equals the expected non-null list, so it fails; each failure throws
        // IllegalStateException.
        fun validateResponse(
            content: ModelSelection2,
            response: String,
        )
        {
            val json = ControlUtils.parseJson(response)
            if (json !is ge2)
            {
                error("Sensor ML training returned an invalid model state")
            }

            val array = json.l()
            if (array.z("model_type")?.s() != content.modelType)
            {
                error("Sensor ML training returned a mismatched model type")
            }
            val sensors = (array.D["sensor_config"] as vd2?)?.map { it.s() }
            val expectedSensors = content.sensorConfig.parseSensors().map { it.id }
            if (sensors != expectedSensors)
            {
                error("Sensor ML training returned a mismatched sensor configuration")
            }
            val classes = (array.D["class_labels"] as vd2?)?.map { it.s() }
            val expectedClasses = content.classes.map { it.label }
            if (classes != expectedClasses) error("Sensor ML training returned mismatched class labels")
        }
    }
}
