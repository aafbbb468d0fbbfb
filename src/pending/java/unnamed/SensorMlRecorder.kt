/*
 * Keeps twelve untyped fields that serve two roles. The no-argument constructor fills them with
 * corner, size and edge defaults, which build() copies into a ShapeSpec. The suspend methods cast
 * the same fields to a repository, store, sampling service, factories, providers, converter, lock,
 * active recording and event holder. Starting, stopping and saving a recording each run while
 * holding operationMutex, and each publishes its outcome through _events.
 */
package unnamed

import java.util.concurrent.CancellationException

class SensorMlRecorder {
    /**
     * Every field is typed Any?, and each use casts it. A field holding another type fails with
     * ClassCastException at that cast.
     */
    @JvmField
    var repository: Any? = null

    @JvmField
    var store: Any? = null

    @JvmField
    var appScope: Any? = null

    @JvmField
    var fileRepository: Any? = null

    @JvmField
    var dataSource: Any? = null

    @JvmField
    var timeProvider: Any? = null

    @JvmField
    var idProvider: Any? = null

    @JvmField
    var converter: Any? = null

    @JvmField
    var operationMutex: Any? = null

    @JvmField
    var activeRecording: Any? = null

    @JvmField
    var _events: Any? = null

    @JvmField
    var state: Any? = null

    // Shape defaults: four corners, four corner sizes and four edges
    constructor() {
        repository = RoundCorner()
        store = RoundCorner()
        appScope = RoundCorner()
        fileRepository = RoundCorner()
        dataSource = FixedCornerSize(0.0f)
        timeProvider = FixedCornerSize(0.0f)
        idProvider = FixedCornerSize(0.0f)
        converter = FixedCornerSize(0.0f)
        operationMutex = PlainEdge(0.toByte())
        activeRecording = PlainEdge(0.toByte())
        _events = PlainEdge(0.toByte())
        state = PlainEdge(0.toByte())
    }

    /**
     * Leaves every field null, so build() gives a spec with null parts, and the recording methods
     * fail at their first cast to a non-null type.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(mode: Int)

    /**
     * Copies the fields into a new ShapeSpec in constructor order: corners, then sizes, then
     * edges.
     */
    fun build(): ShapeSpec {
        val spec = ShapeSpec(0)
        spec.firstCorner = repository as CornerShape?
        spec.secondCorner = store as CornerShape?
        spec.thirdCorner = appScope as CornerShape?
        spec.fourthCorner = fileRepository as CornerShape?
        spec.firstSize = dataSource as CornerSize?
        spec.secondSize = timeProvider as CornerSize?
        spec.thirdSize = idProvider as CornerSize?
        spec.fourthSize = converter as CornerSize?
        spec.firstEdge = operationMutex as PlainEdge?
        spec.secondEdge = activeRecording as PlainEdge?
        spec.thirdEdge = _events as PlainEdge?
        spec.fourthEdge = state as PlainEdge?
        return spec
    }

    /**
     * The inner finally publishes RecordingStopped even if flush throws, and the outer finally
     * releases the lock in every case.
     */
    suspend fun stopRecording() {
        val events = _events as StatusHolder
        val mutex = operationMutex as SuspendLock
        mutex.lock()
        try {
            try {
                val recording = activeRecording as unnamed.AnalyticsSettings?
                if (recording != null) {
                    recording.flush()
                    activeRecording = null
                }
            } finally {
                events.replace(null, RecordingStopped)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Builds a JSON array and stamps each snapshot with its time relative to the last one. For
     * adjustToPeriod values 100, 150 and 200 the times are -100, -50 and 0. It returns null as
     * soon as one snapshot does not parse to an object. An empty list gives the converter's output
     * for an empty array.
     */
    fun finishRecording(recording: List<GridColorData>): String? {
        val historyArray = JsonArrayNode()
        recording.forEach { event ->
            val element = JsonParsing.parse(event.json)
            if (element !is JsonObjectNode) {
                Logger5.error("A normalized Sensor ML snapshot must be a JSON object")
                return null
            }
            val last = recording.last()
            element.asObjectNode().putNumber(event.adjustToPeriod - last.adjustToPeriod, "time")
            historyArray.add(element)
        }
        return (converter as JsonConverter).toJson(historyArray)
    }

    /**
     * Only RecordingFailed events are published; any other SyncCommand is ignored.
     */
    fun reportFailure(event: SyncCommand) {
        if (event is RecordingFailed) {
            (_events as StatusHolder).replace(null, event)
        }
    }

    /**
     * Replaces any active recording with a new one for modelId and className. The model comes from
     * deleteStagedImport, and a null result fails with IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun setModelStatus(context: Request2, modelId: String, className: String) {
        (operationMutex as SuspendLock).lock()
        try {
            (store as DeviceStore).detach(context)
            val previous = activeRecording as unnamed.AnalyticsSettings?
            if (previous != null) {
                previous.flush()
                activeRecording = null
            }
            (store as DeviceStore).suspendUpdate(context)

            val model = ((repository as SensorMlRepository).deleteStagedImport(modelId)
                ?: throw IllegalArgumentException("Sensor ML model not found: $modelId")) as SensorMlModel
            (store as DeviceStore).detach(context)

            // className must equal the id of one of the model's classes.
            if ((model.classes as Iterable<DisplayXLabel>).none { it.id == className }) {
                throw IllegalArgumentException("Sensor ML class not found: $className")
            }

            // Start recording
            val inputs = InputLists.toArrayList(model.inputs)
            val modelResource = (fileRepository as ModelResourceFactory).buildCloser(model)
            val classifier = try {
                (dataSource as ClassifierFactory).acquire(model)
            } catch (error: Throwable) {
                // Closes the model resource before rethrowing. A close failure is attached as
                // suppressed, so the acquire error is the one that propagates.
                runCatching { Closing.closeResource(modelResource) }.exceptionOrNull()?.let { error.addSuppressed(it) }
                throw error
            }
            val recording = unnamed.AnalyticsSettings(
                context,
                modelId,
                className,
                model.inputs,
                ResourceCloser(classifier, modelResource, 3.toByte())
            )
            // Set before the sampling call, so the failure path below decides whether to clear it.
            activeRecording = recording

            (_events as StatusHolder).replace(null, RecordingUpdate(0, modelId, className))

            try {
                // The sampling service's return value becomes the recording's session id.
                recording.sessionId = (appScope as SamplingService).serializeToJsonArray(
                    inputs,
                    SensorMlRecordingJob(this@SensorMlRecorder, recording, modelId, className)
                )
            } catch (error: Throwable) {
                runCatching { recording.flush() }.exceptionOrNull()?.let { error.addSuppressed(it) }
                // Reads, while holding recording.options, whether a session id or callback was
                // already set. Only then does the failed recording stay active; otherwise it is
                // cleared. RecordingFailed is then published and the error is rethrown.
                val keepActive = synchronized(recording.options) {
                    recording.sessionId != null || recording.callback != null
                }
                if (!keepActive) {
                    activeRecording = null
                }
                (_events as StatusHolder).replace(
                    null,
                    RecordingFailed(error.message ?: "Failed to start Sensor ML recording")
                )
                throw error
            }
        } finally {
            (operationMutex as SuspendLock).unlock(null)
        }
    }

    /**
     * Returns null when nothing is recording. Otherwise it builds a SavedRecording from the
     * providers and finishRecording, then passes rollback and commit actions to the repository
     * before publishing RecordingSaved.
     */
    suspend fun saveRecording(): SavedRecording? {
        val deviceStore = store as DeviceStore
        val events = _events as StatusHolder
        val mutex = operationMutex as SuspendLock
        mutex.lock()
        try {
            val recording = activeRecording as unnamed.AnalyticsSettings? ?: return null
            val snapshots = recording.flush()
            // Cleared before the size check, so a too-short recording is discarded rather than
            // kept.
            activeRecording = null
            deviceStore.detach(recording.context as Request2)
            // A saved recording needs a minimum number of snapshots
            if (snapshots.size < 7) {
                val error = RecordingTooShortException(
                    "Sensor ML recordings require at least 7 snapshots; captured " + snapshots.size
                )
                events.replace(null, RecordingFailed(error.message ?: ""))
                throw error
            }
            val createdAt = ((timeProvider as ValueProvider).get() as Number).toLong()
            // The JSON part is null when finishRecording met a non-object snapshot, and it is
            // saved that way.
            val saved = SavedRecording(createdAt, (idProvider as ValueProvider).get() as String, finishRecording(snapshots))
            (repository as SensorMlRepository).saveRecording(
                recording.appId,
                RecordingRollback(this, recording, 1.toByte()),
                RecordingCommit(this, recording, saved, createdAt, 1.toByte())
            )
            deviceStore.detach(recording.context as Request2)
            events.replace(null, RecordingSaved(recording.appId, recording.appInstanceId, saved.id))
            return saved
        } catch (error: Throwable) {
            // Cancellation and AbortSignal publish RecordingStopped, other errors publish
            // RecordingFailed, and every error is rethrown.
            if (error !is CancellationException && error !is AbortSignal) {
                // The too-short failure has already been reported
                if (error !is RecordingTooShortException) {
                    events.replace(null, RecordingFailed(error.message ?: "Failed to save Sensor ML recording"))
                }
            } else {
                events.replace(null, RecordingStopped)
            }
            throw error
        } finally {
            mutex.unlock(null)
        }
    }
}
