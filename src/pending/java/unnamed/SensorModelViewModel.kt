/*
 * Loads the Sensor ML models for the current session key, keeps one of them selected, and runs
 * recording, training and live-test operations, publishing all of it through one StateFlow of
 * SensorMlLabUiState. A refresh goes through loadModelsForKey, and then applyLoadedModels or
 * applyFallbackModels rebuilds the state. applyLoadedModels also starts syncModels, whose
 * performSync fetches the models again and may switch to a preferred model. Two counters stop late
 * coroutines from writing stale results: generation covers loads and syncs, and sequence covers
 * stop, training and live-test work. One-shot events go out on a SharedFlow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import timber.log.Timber

/**
 * serverId and cachedModelId are mutable hints toward a preferred model, and they are cleared once
 * a selection or a sync settles on a model.
 */
class SensorModelViewModel(
    private val modelSource: SensorMlRepository,
    private val keyStore: RobotLifecycle,
    private val connectivity: SwitchTaskHandler,
    private val validator: DatabaseSetupCoroutine,
    private val sensorSource: SensorSource,
    private var serverId: String?,
    private var cachedModelId: Long?,
    private val resolver: StepRowListener,
    private val requestSink: BundleDispatcher
) : ViewModel() {

    private val eventBuffer = EventBuffer()
    private val dispatcher: CoroutineContext = Dispatchers.IO
    private val defaultState = CurrentTimeMillisFunction2.CURRENT_TIME_MILLIS
    /**
     * Starts out equal to serverId; setResolvedName later replaces it with a non-blank name or
     * null.
     */
    private var resolvedName: String? = serverId
    /**
     * Snapshot taken at construction and kept current by the connectedToyInfo collector in init.
     */
    private var hasServerModel = connectivity.getConnectedToyInfo() != null

    private val _state = MutableStateFlow(
        SensorMlLabUiState(
            hasServerModel = hasServerModel,
            resolvedName = resolvedName
        )
    )
    val stateMirror: StateFlow<SensorMlLabUiState> = _state
    /**
     * With one extra buffer slot, tryEmit can succeed without a suspended collector; a second
     * event sent before a collector takes the first is dropped by tryEmit and suspends emit.
     */
    private val _refreshSignal = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val refreshSignalCopy: SharedFlow<Any> = _refreshSignal
    private val syncRepository = SensorSyncFactory()(modelSource, viewModelScope, keyStore) as SensorSync
    private val stateCollector = StateObserver(syncRepository.syncState, this)
    private var refreshJob: Job? = null
    /**
     * Raised by refresh and syncModels; performSync applies its result only while its captured
     * value still equals this.
     */
    private var generation = 0L
    private var loadJob: Job? = null
    private var prefetchJob: Job? = null
    /**
     * Holds one in-flight live-input send per input id, so a newer value for the same input
     * cancels the older send.
     */
    private val pendingPrefetches = LinkedHashMap<String, Job>()
    /**
     * Session key of the last applied load; null before the first load and after reload or
     * resetSession, and submitModel, startTraining and syncs do nothing while it is unset or
     * different.
     */
    private var activeKey: ApiRequest2? = null
    private var pendingRequest: PendingRequest? = null
    private var pendingSave: TrainingTarget? = null
    private var pendingLoad: PendingLoad? = null
    /**
     * Raised by stopActiveOperation, startTraining and stopLiveTest; isCurrentOperation compares
     * against it so completions from replaced operations are ignored.
     */
    private var sequence = 0L
    private var lastKey: ApiRequest2? = null

    // First known name of each model, per session key
    private val modelValues = LinkedHashMap<String, Any?>()
    private val manuallySelectedIds = LinkedHashSet<String>()

    init {
        // Any session change drops the loaded models and loads again, or resets when signed out.
        viewModelScope.launch {
            keyStore.sessionChanges.collect { reload() }
        }
        viewModelScope.launch {
            // The collection keeps stateCollector active; its values need no handling here.
            stateCollector.collect { }
        }
        viewModelScope.launch {
            connectivity.connectedToyInfo.collect { robot ->
                hasServerModel = robot != null
                _state.value = _state.value.copy(hasServerModel = hasServerModel)
            }
        }
        viewModelScope.launch {
            // Each delivery update, while a recording request is pending, schedules a check under
            // the current sequence.
            syncRepository.deliveryState.collect {
                val request = pendingRequest ?: return@collect
                scheduleRecordingCheck(sequence, request)
            }
        }
        viewModelScope.launch {
            // Changing the selected model cancels in-flight live-input sends; distinctUntilChanged
            // keeps other state changes from cancelling them.
            _state.map { it.selectedModelId }.distinctUntilChanged().collect { cancelPrefetches() }
        }
        viewModelScope.launch {
            // Readings are forwarded only while a live test is pending, and updateLiveInput checks
            // further.
            sensorSource.observeActiveSensors().collect { reading ->
                pendingLoad?.let { updateLiveInput(it.modelId, reading.sensorId, reading.value) }
            }
        }
        // Initial load on construction.
        refresh()
    }

    /**
     * If the session changed while the key was being fetched, the models of the new session are
     * fetched and returned as ReplacedSessionModels, which refresh applies without a preferred id
     * and without a follow-up sync.
     */
    suspend fun loadModelsForKey(key: ApiRequest2, preferredId: String?): Any {
        val models = fetchModels(key)
        val current = keyStore.currentSession()
        if (current == key) {
            return RefreshedModel(key, models, preferredId)
        }
        val currentModels = fetchModels(current)
        return ReplacedSessionModels(current, currentModels)
    }

    fun setResolvedName(name: String?) {
        // A blank name such as "  " is stored as null.
        resolvedName = name?.takeUnless { it.isBlank() }
        val state = _state.value
        val resolved = resolvedName
        val notice = state.notice
        // The notice survives only if it refers to the same resolved name, so a renamed or cleared
        // name drops the old notice.
        _state.value = state.copy(
            resolvedName = resolved,
            notice = if (notice != null && notice.resolvedName == resolved) notice else null
        )
    }

    /**
     * True only if the operation is still current, the same request is still pending, and the
     * delivery state reports that request's sensor and stream with nothing left pending.
     */
    fun isActiveRecording(operation: Long, request: PendingRequest): Boolean {
        if (isCurrentOperation(operation) && pendingRequest == request) {
            // Any other delivery-state type gives null through as?, and the method returns false.
            val delivery = syncRepository.deliveryState.value as? DeliveryState
            if (delivery != null && delivery.sensorId == request.sensorId &&
                delivery.streamId == request.streamId && delivery.pendingCount == 0
            ) {
                return true
            }
        }
        return false
    }

    fun isActiveLiveTest(operation: Long, test: PendingLoad): Boolean {
        return isCurrentOperation(operation) && pendingLoad == test
    }

    fun isCurrentOperation(operation: Long): Boolean {
        return sequence == operation
    }

    fun submitModel(
        state: SensorMlLabUiState,
        model: LocalModel,
        values: Map<String, Any?>,
        options: SubmitOptions,
        onDone: () -> Unit
    ) {
        // Nothing is submitted before a load has set activeKey.
        val key = activeKey ?: return
        // Submission shares refreshJob, so a submit and a refresh cancel each other.
        refreshJob?.cancel()
        // The new state is copied from the caller's state, not from the current _state value.
        _state.value = state.copy(isSubmitting = true)
        refreshJob = viewModelScope.launch {
            modelSource.submit(model, values, options)
            keyStore.touch(key)
            _state.value = _state.value.copy(isSubmitting = false)
            onDone()
        }
    }

    /**
     * Tries serverId first if it is one of the models, then looks up cachedModelId on the IO
     * dispatcher; a looked-up id counts only if it is also in the list. For example, with models
     * [a, b], serverId "c" and a lookup that returns "b", the result is "b".
     */
    suspend fun resolvePreferredModelId(models: List<LocalModel>): String? {
        val isKnown: (String) -> Boolean = { id -> models.any { it.id == id } }
        serverId?.takeIf(isKnown)?.let { return it }
        val serverModelId = cachedModelId ?: return null
        val resolved = try {
            withContext(dispatcher) { modelSource.findModelIdByServerId(serverModelId) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Unable to resolve the program's Sensor ML model by server ID")
            null
        }
        return if (resolved != null && isKnown(resolved)) resolved else null
    }

    suspend fun fetchModels(key: ApiRequest2): List<LocalModel> {
        // The key is activated before the fetch and touched after it, so the fetch runs against
        // this session.
        keyStore.activate(key)
        val models = modelSource.fetchModels()
        keyStore.touch(key)
        return models
    }

    fun refresh() {
        // Ignored while the state is busy, except when it is marked signed out, which lets a load
        // after resetSession go ahead.
        if (_state.value.isBusy() && !_state.value.isSignedOut) {
            return
        }
        // Raising generation makes any in-flight performSync discard its result.
        generation += 1L
        refreshJob?.cancel()
        // Captured before the loading copy so that its selected id can be passed on as the
        // preferred id.
        val previous = _state.value
        val key = activeKey
        _state.value = _state.value.copy(
            isLoading = true,
            hasLoadError = false,
            isSignedOut = false,
            isSubmitting = false
        )
        refreshJob = viewModelScope.launch {
            val result = try {
                // With no active key, the current session is loaded.
                loadModelsForKey(key ?: keyStore.currentSession(), previous.selectedModelId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Unable to load Sensor ML models")
                // On failure the model list and selection stay as they were; only the flags
                // change.
                _state.value = _state.value.copy(isLoading = false, hasLoadError = true)
                return@launch
            }
            if (result is RefreshedModel) {
                applyLoadedModels(result, result.preferredId)
            } else if (result is ReplacedSessionModels) {
                applyFallbackModels(result)
            }
        }
    }

    fun reload() {
        // A signed-out store clears everything instead of loading.
        if (keyStore.isSignedOut()) {
            resetSession()
            return
        }
        // Clearing the key makes the following refresh load the store's current session.
        activeKey = null
        refreshJob?.cancel()
        refreshJob = null
        _state.value = _state.value.copy(
            models = emptyList(),
            selectedModelId = null,
            isLoading = false,
            isSubmitting = false
        )
        refresh()
    }

    /**
     * Records the first name seen for each model id under one key; a change of key clears the map.
     * A later rename of model "a" therefore does not replace its first name.
     */
    fun rememberInitialStates(key: ApiRequest2, models: List<LocalModel>) {
        if (lastKey != key) {
            modelValues.clear()
            lastKey = key
        }
        for (model in models) {
            if (!modelValues.containsKey(model.id)) {
                modelValues[model.id] = model.name
            }
        }
    }

    fun syncModels(key: ApiRequest2) {
        // This sync's number; any later refresh or sync raises generation and makes this result
        // stale.
        val operation = ++generation
        viewModelScope.launch {
            performSync(key, operation) { modelSource.sync(key) }
        }
    }

    fun stopActiveOperation(onStopped: suspend () -> Unit): Job? {
        val state = _state.value
        // Returns null and does nothing when no recording, training, live test or processing is
        // underway.
        if (!state.isRecording() && !state.isTraining() && !state.isLiveTesting() && !state.isProcessing) {
            return null
        }
        prefetchJob?.cancel()
        prefetchJob = null
        cancelPrefetches()
        loadJob?.cancel()
        // The new sequence invalidates the completion checks of any earlier training, live test or
        // recording check.
        val operation = ++sequence
        _state.value = state.copy(isProcessing = true)
        loadJob = viewModelScope.launch {
            syncRepository.stopDelivery()
            // onStopped is skipped if another operation started while delivery was being stopped.
            if (isCurrentOperation(operation)) {
                onStopped()
            }
        }
        return loadJob
    }

    suspend fun saveModel(key: ApiRequest2, model: LocalModel) {
        // The key is touched from the save callback and again after the save.
        modelSource.saveModel(model) { keyStore.touch(key) }
        keyStore.touch(key)
    }

    fun scheduleRecordingCheck(operation: Long, request: PendingRequest) {
        // Only the latest recording check survives; an earlier one is cancelled.
        prefetchJob?.cancel()
        prefetchJob = viewModelScope.launch {
            if (isActiveRecording(operation, request)) {
                syncRepository.stopDelivery()
            }
        }
    }

    fun selectModel(id: String) {
        // Selection is refused while busy or when the id is not in the list.
        if (_state.value.isBusy()) {
            return
        }
        if (_state.value.models.none { it.id == id }) {
            return
        }
        if (_state.value.selectedModelId != id) {
            // Clearing the hints stops a later performSync from switching back to a preferred
            // model over the user's choice.
            serverId = null
            cachedModelId = null
            manuallySelectedIds.add(id)
            // Results and live data that belong to the previous model are cleared along with the
            // switch.
            _state.value = _state.value.copy(
                selectedModelId = id,
                trainingResult = null,
                liveTestError = null,
                liveReadings = emptyMap(),
                liveTestResult = null,
                notice = null
            )
        }
    }

    fun updateLiveInput(modelId: String, inputId: String, value: Double) {
        // Requires a live test of this same model; otherwise the input is dropped.
        val test = pendingLoad?.takeIf { _state.value.isLiveTesting() && it.modelId == modelId } ?: return
        // Sequence is captured so that readings arriving after a stop or a new operation are not
        // applied.
        val operation = sequence
        pendingPrefetches.remove(inputId)?.cancel()
        pendingPrefetches[inputId] = viewModelScope.launch {
            val readings = modelSource.sendLiveInput(test, inputId, value)
            if (isActiveLiveTest(operation, test)) {
                _state.value = _state.value.copy(liveReadings = readings)
            }
        }
    }

    fun resetSession() {
        loadJob?.cancel()
        loadJob = null
        prefetchJob?.cancel()
        prefetchJob = null
        cancelPrefetches()
        pendingRequest = null
        pendingSave = null
        pendingLoad = null
        activeKey = null
        refreshJob?.cancel()
        refreshJob = null
        // Setting isSignedOut lets the next refresh run even if the state still counts as busy.
        _state.value = _state.value.copy(
            models = emptyList(),
            selectedModelId = null,
            isLoading = false,
            hasLoadError = false,
            isSignedOut = true,
            isSubmitting = false,
            isProcessing = false,
            recording = null,
            recordedSamples = 0,
            trainingModelId = null,
            trainingProgress = null,
            trainingError = null,
            trainingResult = null,
            liveTest = null,
            liveTestError = null,
            liveReadings = emptyMap(),
            liveTestResult = null
        )
    }

    fun startTraining(force: Boolean) {
        val state = _state.value
        val model = state.selectedModel()
        if (model != null && !state.isBusy()) {
            val selected = state.selectedModel()
            if (selected == null || !TrainingRequirements.isMet(selected)) {
                // tryEmit is used because this function does not suspend.
                _refreshSignal.tryEmit(TrainingUnavailable)
                return
            }
            val key = activeKey ?: return
            val settings = state.trainingSettings()
            loadJob?.cancel()
            // Raises sequence so that the completion of any earlier operation no longer counts as
            // current.
            val operation = sequence + 1L
            sequence = operation
            // pendingSave records which operation, session and model the training belongs to.
            pendingSave = TrainingTarget(operation, key, model.id)
            _state.value = state.copy(
                isProcessing = true,
                trainingModelId = model.id,
                trainingProgress = null,
                trainingError = null
            )
            loadJob = viewModelScope.launch {
                modelSource.train(key, model, force, settings)
                // pendingSave is cleared only if no other operation took over during training.
                if (isCurrentOperation(operation)) {
                    pendingSave = null
                }
            }
        }
    }

    fun stopLiveTest() {
        val state = _state.value
        val test = pendingLoad
        // Stopping is refused while another stop or step is already processing.
        if (test != null && state.isLiveTesting() && !state.isProcessing) {
            cancelPrefetches()
            loadJob?.cancel()
            val operation = ++sequence
            _state.value = state.copy(isProcessing = true)
            loadJob = viewModelScope.launch {
                modelSource.stopLiveTest(test)
                // The test ends only if it is still the pending test and no newer operation
                // started.
                if (isActiveLiveTest(operation, test)) {
                    endLiveTest(null)
                }
            }
        }
    }

    /**
     * The key is touched on both callbacks, each progress step and after creation.
     */
    suspend fun createModel(key: ApiRequest2, name: String, onProgress: (Int) -> Unit): LocalModel {
        val model = modelSource.createModel(
            name,
            { keyStore.touch(key) },
            { progress ->
                keyStore.touch(key)
                onProgress(progress)
            }
        )
        keyStore.touch(key)
        return model
    }

    fun applyLoadedModels(result: RefreshedModel, preferredId: String?) {
        val key = result.session
        keyStore.touch(key)
        val models = result.models
        rememberInitialStates(key, models)
        activeKey = key
        val current = _state.value.selectedModelId
        // The selection falls back in order: the preferred id if listed, then the current
        // selection if listed, then the first model, and null for an empty list. With [a, b],
        // preferred "z" and current "b", "b" is chosen.
        val selected = preferredId?.takeIf { id -> models.any { it.id == id } }
            ?: current?.takeIf { id -> models.any { it.id == id } }
            ?: models.firstOrNull()?.id
        // The stale flag is carried over; the state is otherwise rebuilt, so training, live-test
        // and notice fields take their constructor defaults.
        val isStale = _state.value.isStale
        _state.value = SensorMlLabUiState(
            models = result.models,
            selectedModelId = selected,
            isLoading = false,
            isStale = isStale,
            isSubmitting = false,
            hasServerModel = hasServerModel,
            resolvedName = resolvedName
        )
        // Every applied load is followed by a sync for the same key.
        syncModels(key)
    }

    fun applyFallbackModels(result: ReplacedSessionModels) {
        keyStore.touch(result.session)
        val key = result.session
        val models = result.models
        rememberInitialStates(key, models)
        activeKey = key
        val current = _state.value.selectedModelId
        // No preferred id is used here, so only the current selection or the first model is
        // chosen.
        val selected = current?.takeIf { id -> models.any { it.id == id } }
            ?: models.firstOrNull()?.id
        _state.value = SensorMlLabUiState(
            models = result.models,
            selectedModelId = selected,
            isLoading = false,
            isSubmitting = false,
            hasServerModel = hasServerModel,
            resolvedName = resolvedName
        )
    }

    /**
     * Runs sync, and if it reports fresh data, fetches the models and may switch the selection.
     * After each suspending step it checks that generation and activeKey are unchanged, so a newer
     * refresh or session wins.
     */
    suspend fun performSync(key: ApiRequest2, operation: Long, sync: suspend () -> SyncResult?) {
        try {
            keyStore.touch(key)
            // A null result ends the sync without changing state.
            val result = sync() ?: return
            keyStore.touch(key)
            if (operation != generation || activeKey != key) {
                return
            }
            val status = result.status
            // STALE and SKIPPED results leave the state as it is.
            if (status == SyncStatus.STALE || status == SyncStatus.SKIPPED) {
                return
            }
            val models = withContext(dispatcher) { fetchModels(key) }
            keyStore.touch(key)
            if (operation != generation || activeKey != key) {
                return
            }
            // Any status other than COMPLETE marks the list stale and later emits
            // ShowingCachedModels.
            val incomplete = result.status != SyncStatus.COMPLETE
            var preferredId = resolvePreferredModelId(models)
            keyStore.touch(key)
            if (operation == generation && activeKey == key) {
                if (preferredId != null) {
                    // Once a preferred model is found the hints are cleared, even if no switch
                    // happens, so later syncs do not try again.
                    serverId = null
                    cachedModelId = null
                }
                rememberInitialStates(key, models)
                val state = _state.value
                val current = state.selectedModelId?.takeIf { id -> models.any { it.id == id } }
                // Only move to the preferred model when the user is not looking at other results
                val switchToPreferred = preferredId != null && preferredId != current &&
                    (current == null || !state.isBusy() && state.trainingResult == null && state.liveTestResult == null)
                if (!switchToPreferred) {
                    // Without a switch, the selection stays on the current model, or moves to the
                    // first model if the current one is gone. For example, current null with
                    // models [a, b] gives "a".
                    preferredId = current ?: models.firstOrNull()?.id
                }
                // The notice is kept only if it concerns the model that will be selected.
                val notice = state.notice?.takeIf { it.modelId == preferredId }
                _state.value = if (switchToPreferred) {
                    // A switch also clears results and live data of the model that was shown
                    // before.
                    state.copy(
                        models = models,
                        selectedModelId = preferredId,
                        isStale = incomplete,
                        trainingResult = null,
                        liveTestError = null,
                        liveReadings = emptyMap(),
                        liveTestResult = null,
                        notice = notice
                    )
                } else {
                    state.copy(
                        models = models,
                        selectedModelId = preferredId,
                        isStale = incomplete,
                        notice = notice
                    )
                }
                if (incomplete) {
                    _refreshSignal.emit(ShowingCachedModels)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: LoadAbortedException) {
            return
        } catch (e: Exception) {
            // Other failures mark the list stale only if this sync is still current and the key is
            // still valid.
            if (operation == generation && activeKey == key && keyStore.isValid(key)) {
                _state.value = _state.value.copy(isStale = true)
                _refreshSignal.emit(ShowingCachedModels)
            }
        }
    }

    fun cancelPrefetches() {
        for (job in pendingPrefetches.values) {
            job.cancel()
        }
        pendingPrefetches.clear()
    }

    fun validateClassName(name: String, classId: String): List<String> {
        val classes = _state.value.selectedModel()?.classes ?: emptyList()
        // The class being renamed is left out, so keeping its own name is not reported as a
        // duplicate.
        val existing = classes.filter { it.id != classId }.map { it.name }
        return ClassNameValidator.validate(name, existing)
    }

    /**
     * Live-input sends are cancelled before the test is cleared so that none can write readings
     * afterwards.
     */
    fun endLiveTest(error: String?) {
        cancelPrefetches()
        pendingLoad = null
        _state.value = _state.value.copy(
            isProcessing = false,
            liveTest = null,
            liveTestError = error,
            liveReadings = emptyMap()
        )
    }

    /**
     * Clears the training target and progress; a non-null error is kept for display.
     */
    fun endTraining(error: String?) {
        pendingSave = null
        _state.value = _state.value.copy(
            isProcessing = false,
            trainingModelId = null,
            trainingProgress = null,
            trainingError = error
        )
    }

    suspend fun deleteModel(key: ApiRequest2, id: String): Boolean {
        val deleted = modelSource.deleteModel(id) { keyStore.touch(key) }
        keyStore.touch(key)
        return deleted
    }

    fun clearNotice() {
        _state.value = _state.value.copy(notice = null)
    }

    /**
     * Currency is checked again after stopDelivery suspends, because another operation may have
     * started meanwhile.
     */
    suspend fun onRecordingFailed(operation: Long, error: Exception) {
        if (!isCurrentOperation(operation)) {
            return
        }
        Timber.e(error, "Failed to recover Sensor ML sensor delivery")
        val failure = runCatching { syncRepository.stopDelivery() }.exceptionOrNull()
        // The identity check avoids adding the error as its own suppressed exception, which
        // addSuppressed rejects.
        if (failure != null && failure !== error) {
            error.addSuppressed(failure)
        }
        if (!isCurrentOperation(operation)) {
            return
        }
        pendingRequest = null
        _state.value = _state.value.copy(
            isProcessing = false,
            recording = null,
            recordedSamples = 0
        )
        _refreshSignal.emit(RecordingFailed)
    }

    companion object {
        // Label of the robot a model was made for, when it differs from the given robot
        @JvmStatic
        fun robotMismatchLabel(model: LocalModel, robot: ConnectedRobot?): String? {
            // Returns null when no robot is given, the tag does not parse, or the ids match;
            // otherwise it returns the parsed robot type, or the parsed id as text when the type
            // is null.
            val tag = model.robotTag
            if (robot != null) {
                val parsed = RobotTagParser.parse(tag)
                if (parsed != null) {
                    val robotId = parsed.robotId
                    if (robotId != robot.id) {
                        return parsed.robotType ?: robotId.toString()
                    }
                }
            }
            return null
        }
    }
}
