package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravelio.android.convenience.HasToySensorControl
import com.bravelio.android.convenience.sensors.SensorData
import com.bravelio.android.convenience.sensors.SensorData3Axis
import com.bravelio.android.convenience.sensors.SensorDataAcceleration
import com.bravelio.android.convenience.sensors.SensorDataAmbientLight
import com.bravelio.android.convenience.sensors.SensorDataAttitude
import com.bravelio.android.convenience.sensors.SensorDataColorDetection
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.android.convenience.sensors.SensorDataLocator
import com.bravelio.android.convenience.sensors.SensorDataVelocity
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.robot.enableSensors
import com.bravelio.sprk.robot.sensor.RobotSensorData
import com.bravelio.sprk.services.RetrofitService
import com.bravelio.sprk.util.PrefsManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.Unit
import timber.log.Timber

/**
 * The sensor ML lab (SensorMlLabFragment): the user's models from SensorMlRepository, the selected
 * one, recordings of the connected robot's sensors for its classes, training in the JavaScript
 * runtime (SensorMlTrainer) and the program the model is attached to.
 */
class SensorMlLabViewModel @JvmOverloads constructor(
    private val repository: SensorMlRepository = SensorMlRepository(AppDatabase.getInstance(SprkApplication.instance)),
    private val trainer: SensorMlTrainer = SensorMlTrainer(),
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(SensorMlLabUiState(emptyList<LocalModel>(), null, false, RobotManager.isRobotConnected, null, null, 4))
    @JvmField
    val events = MutableSharedFlow<SensorMlLabEvent>(extraBufferCapacity = 16)
    @JvmField
    var modelJob: Job? = null
    @JvmField
    var trainingJob: Job? = null
    private var recording: SampleRecording? = null
    private val gson = Gson()

    init {
        refresh()
    }

    private val current get() = state.value

    fun refresh() {
        modelJob?.cancel()
        modelJob = viewModelScope.launch {
            try {
                showModels(repository.getModels(), current.selectedModelId)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Timber.e(error, "Unable to load the Sensor ML models")
                state.value = current.copy(isLoading = false, loadFailed = true)
            }
        }
    }

    private fun showModels(models: List<LocalModel>, preferredId: String?) {
        val selected = preferredId?.takeIf { id -> models.any { it.id == id } } ?: models.firstOrNull()?.id
        state.value = current.copy(models = models, selectedModelId = selected, isLoading = false, loadFailed = false,
            isRobotConnected = RobotManager.isRobotConnected)
    }

    fun selectModel(id: String) {
        if (!current.isBusy && current.models.any { (it as LocalModel).id == id }) {
            state.value = current.copy(selectedModelId = id)
        }
    }

    /** A new model for the connected robot, with the given sensor ids ("accelerometer", ...). */
    fun createModel(name: String, sensors: List<String>, stabilization: Boolean) {
        val robotType = RobotManager.robotType
        if (robotType == RobotType.NONE) {
            events.tryEmit(RobotConnectionRequired)
            return
        }
        if (name.isBlank() || sensors.isEmpty() || current.isBusy) return
        val now = System.currentTimeMillis()
        val robot = JsonObject().apply {
            addProperty("id", robotType.programRobotType.robotId)
            addProperty("type", robotType.type)
        }
        val trainingConfig = JsonObject().apply {
            addProperty("epochs", 50)
            addProperty("learning_rate", 0.1)
        }
        // Stabilization can only be switched off on BOLT robots.
        val stabilized = stabilization || (robotType != RobotType.BOLT && robotType != RobotType.BOLT_PLUS)
        val model = LocalModel(UUID.randomUUID().toString(), name.trim(), "nn", gson.toJson(robot), gson.toJson(sensors),
            gson.toJson(if (stabilized) "on" else "off"), gson.toJson(trainingConfig), emptyList(), null, now, now)
        save(model)
    }

    fun addClass(name: String) {
        val model = current.selectedModel ?: return
        if (name.isBlank() || current.isBusy) return
        if (model.classes.size >= MAX_CLASSES) {
            events.tryEmit(ClassLimitReached)
            return
        }
        save(model.changed(model.classes + SensorMlClass(UUID.randomUUID().toString(), name.trim(), emptyList())))
    }

    fun deleteClass(classId: String) {
        val model = current.selectedModel ?: return
        if (!current.isBusy) save(model.changed(model.classes.filter { it.id != classId }))
    }

    /** Keeps the model locally and marks it changed for the next sync with the server. */
    private fun save(model: LocalModel) {
        state.value = current.copy(isSaving = true)
        modelJob?.cancel()
        modelJob = viewModelScope.launch {
            try {
                repository.importModel(model, SuspendFetcher.NONE)
                markModelChanged(model.id)
                state.value = current.copy(isSaving = false)
                showModels(repository.getModels(), model.id)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Timber.e(error, "Unable to save Sensor ML model %s", model.id)
                state.value = current.copy(isSaving = false)
                events.tryEmit(SaveFailed)
            }
        }
    }

    /** Raises the model's local version by one, or gives it its first sync row. */
    private suspend fun markModelChanged(modelId: String) =
        repository.saveSync(repository.getSync(modelId)?.let { it.copy(localVersion = it.localVersion + 1) } ?: SensorMlSync(modelId))

    /** Starts streaming the model's sensors from the connected robot into a recording for the class. */
    fun startRecording(classId: String) {
        val model = current.selectedModel ?: return
        if (current.isBusy || model.classes.none { it.id == classId }) return
        val control = RobotData.toy as? HasToySensorControl
        if (!RobotManager.isRobotConnected || control == null) {
            events.tryEmit(RobotConnectionRequired)
            return
        }
        val sensors = gson.fromJson(model.sensorConfigJson, Array<String>::class.java).associateWith { toySensorName(it) }
        val started = System.currentTimeMillis()
        val sampleRecording = SampleRecording(sensors, started) { count ->
            if (current.recordingClassId == classId) state.value = current.copy(recordingSnapshotCount = count)
        }
        recording = sampleRecording
        state.value = current.copy(recordingClassId = classId, recordingSnapshotCount = 0, recordingStartedAtMs = started)
        control.sensorControl.addSensorDataListener(sampleRecording)
        RobotData.toy?.enableSensors(sensors.values.toList()) { events.tryEmit(RecordingFailed) }
    }

    /** Ends the recording; one of at least MIN_SNAPSHOTS snapshots is added to its class. */
    fun stopRecording() {
        val sampleRecording = recording ?: return
        val classId = current.recordingClassId ?: return
        recording = null
        (RobotData.toy as? HasToySensorControl)?.sensorControl?.removeSensorDataListener(sampleRecording)
        state.value = current.copy(recordingClassId = null, recordingSnapshotCount = 0, recordingStartedAtMs = null)
        val model = current.selectedModel ?: return
        val snapshots = sampleRecording.finish()
        if (snapshots.size() < MIN_SNAPSHOTS) {
            events.tryEmit(RecordingTooShort)
            return
        }
        val recorded = SensorMlRecording(System.currentTimeMillis(), UUID.randomUUID().toString(), gson.toJson(snapshots))
        save(model.changed(model.classes.map { if (it.id == classId) SensorMlClass.copy(it, null, it.recordings + recorded, 2) else it }))
    }

    /** Trains the selected model: 2 to 7 classes, each with a recording. */
    fun train() {
        val model = current.selectedModel ?: return
        if (current.isBusy) return
        if (model.classes.size !in 2..MAX_CLASSES || model.classes.any { it.recordings.isEmpty() }) {
            events.tryEmit(TrainingRequirementsNotMet)
            return
        }
        state.value = current.copy(trainingModelId = model.id, trainingProgress = null, trainingError = null)
        trainingJob?.cancel()
        trainingJob = viewModelScope.launch {
            try {
                val modelState = JsonParser.parseString(trainer.train(trainingRequest(model))).asJsonObject
                modelState.add("training_config", JsonParser.parseString(model.trainingConfigJson))
                val now = System.currentTimeMillis()
                repository.importModel(model.copy(state = SensorMlModelState(now, modelState.toString()), updatedAt = now), SuspendFetcher.NONE)
                markModelChanged(model.id)
                state.value = current.copy(trainingModelId = null)
                showModels(repository.getModels(), model.id)
                events.tryEmit(TrainingComplete)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Timber.e(error, "Sensor ML training failed for %s", model.id)
                state.value = current.copy(trainingModelId = null, trainingError = error.message)
                events.tryEmit(TrainingFailed)
            }
        }
    }

    /** The request the JavaScript trainer takes ("ml-training-v1"): one sample per recording. */
    private fun trainingRequest(model: LocalModel): MlTrainingRequest {
        val samples = JsonArray()
        for (modelClass in model.classes) {
            for (recording in modelClass.recordings) {
                samples.add(JsonObject().apply {
                    addProperty("label", modelClass.name)
                    add("raw", JsonParser.parseString(recording.sensorSequenceJson))
                })
            }
        }
        val request = JsonObject().apply {
            addProperty("format", "ml-training-v1")
            addProperty("model_type", model.modelType)
            add("sensor_config", JsonParser.parseString(model.sensorConfigJson))
            add("training_config", JsonParser.parseString(model.trainingConfigJson))
            add("samples", samples)
        }
        return MlTrainingRequest(request.toString(), "train:" + UUID.randomUUID())
    }

    /**
     * Attaches the selected, trained model to the editor's program on the server (after sending the
     * model there); onResult gets whether it was attached (ProgramLinkCallback).
     */
    @JvmOverloads
    fun addToProgram(programId: Long, onResult: (Boolean) -> Unit = {}) {
        val model = current.selectedModel ?: return
        if (current.isBusy || model.state == null) return
        state.value = current.copy(isSaving = true)
        modelJob?.cancel()
        modelJob = viewModelScope.launch {
            val added = try {
                val remoteId = syncModel(model)
                val response = api.associateWithProgram(authorization(), programId, mapOf("ml_model_id" to remoteId))
                response.isSuccessful && response.body()?.mlModelId == remoteId
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Timber.e(error, "Unable to attach Sensor ML model %s to program %d", model.id, programId)
                false
            }
            state.value = current.copy(isSaving = false, programModelId = if (added) model.id else current.programModelId)
            onResult(added)
        }
    }

    /** Sends the model to the server (created once, then updated) and returns its server id. */
    private suspend fun syncModel(model: LocalModel): Long {
        val sync = repository.getSync(model.id) ?: SensorMlSync(model.id)
        val remoteId = sync.remoteId
        if (remoteId != null && sync.syncedVersion >= sync.localVersion) return remoteId
        val payload = payload(model)
        // SensorMlApi's methods are suspending (Java, declared with their Continuation).
        val response = if (remoteId == null) api.createModel(authorization(), payload) else api.updateModel(authorization(), remoteId, payload)
        val dto = response.body()
        if (!response.isSuccessful || dto == null) {
            events.tryEmit(SyncFailed)
            throw IllegalStateException("Sensor ML sync failed: HTTP " + response.code())
        }
        repository.saveSync(sync.copy(remoteId = dto.id, syncedVersion = sync.localVersion, remoteUpdatedAt = dto.updatedAt, createAttempted = true))
        return dto.id
    }

    /** The model as SensorMlApi takes it (the fields of SensorMlDTO). */
    private fun payload(model: LocalModel): Map<String, Any?> {
        val robot = JsonParser.parseString(model.robotMetadataJson).asJsonObject
        return mapOf(
            "uuid" to model.id,
            "name" to model.name,
            "lab" to "sensor",
            "model_type" to model.modelType,
            "robot_id" to robot.get("id")?.asLong,
            "robot" to robot.get("type")?.asString,
            "sensor_config" to gson.fromJson(model.sensorConfigJson, List::class.java),
            "set_stabilization" to (gson.fromJson(model.stabilizationStateJson, String::class.java) == "on"),
            "class_names" to model.classes.map { it.name },
            "recordings" to model.classes.flatMap { modelClass ->
                modelClass.recordings.map { mapOf("label" to modelClass.name, "sensor_data_sequence" to gson.fromJson(it.sensorSequenceJson, List::class.java)) }
            },
            "model_state" to model.state?.let { gson.fromJson(it.json, Map::class.java) },
        )
    }

    private fun authorization() = "Token " + PrefsManager.getValidUserToken(SprkApplication.instance)

    private val api: SensorMlApi by lazy { RetrofitService.retrofit.create(SensorMlApi::class.java) }

    override fun onCleared() {
        recording?.let { (RobotData.toy as? HasToySensorControl)?.sensorControl?.removeSensorDataListener(it) }
        super.onCleared()
    }

    /**
     * Collects the robot's sensor readings into snapshots: one object per callback with the
     * model's sensors and "time", the milliseconds since the recording started.
     */
    private class SampleRecording(
        private val sensors: Map<String, String>,
        private val started: Long,
        private val onSnapshot: (Int) -> Unit,
    ) : SensorDataListener {
        private val snapshots = JsonArray()

        override fun sensorDataReceived(sensorData: Map<String, SensorData>?) {
            val snapshot = JsonObject()
            for ((sensor, toySensor) in sensors) {
                snapshot.add(sensor, reading(sensorData?.get(toySensor) ?: return))
            }
            snapshot.addProperty("time", System.currentTimeMillis() - started)
            val count = synchronized(snapshots) {
                snapshots.add(snapshot)
                snapshots.size()
            }
            onSnapshot(count)
        }

        fun finish(): JsonArray = synchronized(snapshots) { snapshots.deepCopy() }

        private fun reading(data: SensorData) = JsonObject().apply {
            when (data) {
                is SensorDataAcceleration -> {
                    put3(data)
                    addProperty("total", sqrt((data.x * data.x + data.y * data.y + data.z * data.z).toDouble()))
                }
                is SensorData3Axis -> put3(data)
                is SensorDataAttitude -> {
                    addProperty("yaw", data.yaw)
                    addProperty("pitch", data.pitch)
                    addProperty("roll", data.roll)
                }
                is SensorDataLocator -> {
                    addProperty("x", data.x)
                    addProperty("y", data.y)
                }
                is SensorDataVelocity -> {
                    addProperty("x", data.x)
                    addProperty("y", data.y)
                }
                is SensorDataAmbientLight -> addProperty("lux", data.ambientLight)
                is SensorDataColorDetection -> {
                    addProperty("r", data.red)
                    addProperty("g", data.green)
                    addProperty("b", data.blue)
                }
            }
        }

        private fun JsonObject.put3(data: SensorData3Axis) {
            addProperty("x", data.x)
            addProperty("y", data.y)
            addProperty("z", data.z)
        }
    }

    private companion object {
        const val MAX_CLASSES = 7
        const val MIN_SNAPSHOTS = 7

        /** The robot's name for a sensor of a model ("attitude" is "imu" on RVR, ...). */
        fun toySensorName(id: String): String = when (id) {
            "attitude" -> RobotSensorData.getIMUSensorName(RobotData.toy)
            "ambientLight" -> RobotSensorData.getAmbientLightSensorName(RobotData.toy)
            "colorDetection" -> RobotSensorData.getColorSensorName(RobotData.toy)
            else -> id
        }

        /** The model with other classes: a new untrained change id, its trained state kept. */
        fun LocalModel.changed(classes: List<SensorMlClass>) =
            copy(classes = classes, updatedAt = System.currentTimeMillis(), untrainedChangeId = UUID.randomUUID().toString())

        /** SensorMlLabUiState.copy with named fields. */
        fun SensorMlLabUiState.copy(
            models: List<*> = this.models, selectedModelId: String? = this.selectedModelId, isLoading: Boolean = this.isLoading,
            loadFailed: Boolean = this.loadFailed, syncFailed: Boolean = this.syncFailed, isSaving: Boolean = this.isSaving,
            recordingClassId: String? = this.recordingClassId, recordingSnapshotCount: Int = this.recordingSnapshotCount,
            recordingStartedAtMs: Long? = this.recordingStartedAtMs, isRobotConnected: Boolean = this.isRobotConnected,
            trainingModelId: String? = this.trainingModelId, trainingProgress: EpochProgress? = this.trainingProgress,
            trainingError: String? = this.trainingError, programModelId: String? = this.programModelId,
        ) = SensorMlLabUiState(models, selectedModelId, isLoading, loadFailed, syncFailed, isCleanupUnavailable, isSaving,
            isSessionTransitioning, recordingClassId, recordingSnapshotCount, recordingStartedAtMs, isRobotConnected, trainingModelId,
            trainingProgress, trainingError, pendingTrainingSettings, liveTestModelId, liveTestError, confidenceByClassId,
            pendingDetectionThresholds, programModelId, pendingModelReplacement)
    }
}
