/*
 * Holds the editor's state for the program being edited and drives saving it. saveProgram clears
 * the cached session snapshot under a new revision, then on the IO dispatcher passes the current
 * program file to saveProgramFile. That method resolves a server-assigned id and merges the file
 * into an existing or newly created Program marked pending upload. It then stores it locally,
 * links any lesson activity and calls syncProgramWithServer, posting the outcome to saveResult.
 * The broadcast receiver registered in init is unregistered in onCleared, so the two must stay
 * paired.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.LessonActivity
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.Sharing
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.bravelio.sprk.account.AccountManager

class EditorsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Lazy, so the writer is built on first save, from the application context rather than any
     * activity.
     */
    private val programFileWriter by lazy { ProgramFileWriter(getApplication<Application>()) }
    /**
     * Shared session cache; every write to its fields here happens inside synchronized(store) and
     * bumps revision, which lets a queued save detect that it has been superseded.
     */
    private val store = SessionStateInitializer()

    /**
     * Starts at FULL_STEPS; only setViewState replaces it.
     */
    private val _viewState = MutableStateFlow(EditorViewState.FULL_STEPS)
    val viewState: StateFlow<EditorViewState> = _viewState

    /**
     * Set by updateProgramLanguage; stays false when no current program is loaded.
     */
    var isPythonProgram = false

    /**
     * Its primary is read as a NameTable and its secondary as a ConcurrentHashMap of original ids
     * to server ids; saveProgramFile reads both and writes through recordRemoteId.
     */
    private val programNames = StoreHolder(DefaultNames)
    private val link = ToggleEntry()
    private val programLock = LockHolder().apply { lock = Any() }

    private val _programEvents = LiveEvent(1.toByte())
    val programEvents = _programEvents
    private val _saveResult = LiveEvent(1.toByte())
    val saveResult = _saveResult
    private val _syncEvents = LiveEvent(1.toByte())
    val syncEvents = _syncEvents

    private val _pendingState = MutableStateFlow<Any?>(null)
    val pendingState = _pendingState

    /**
     * Its primary is the RequestChannel that refreshProgram sends to, and its secondary is exposed
     * as programQueryResults.
     */
    private val programQuery = StoreHolder(20.toByte())
    val programQueryResults = programQuery.secondary as QueryResults

    private val receiver = EditorBroadcastReceiver(this, 7.toByte())

    /**
     * Listens for program-list updates, which saveProgramFile itself broadcasts after a successful
     * sync, and for sensor ML model detachment.
     */
    init {
        val broadcastManager = LocalBroadcastManager.getInstance(application)
        val filter = IntentFilter()
        filter.addAction(ProgramRepository.INTENT_USER_PROGRAMS_UPDATED)
        filter.addAction(ProgramRepository.INTENT_SENSOR_ML_MODEL_DETACHED)
        broadcastManager.registerReceiver(receiver, filter)
    }

    /**
     * Invalidates the cache exactly as saveProgram does, so a save still queued sees a newer
     * revision, then unregisters the receiver from init.
     */
    override fun onCleared() {
        synchronized(store) {
            store.revision += 1L
            store.cachedState = null
            store.cachedFile = null
            store.cachedProgram = null
            store.cachedError = null
            store.notifyChanged()
        }
        LocalBroadcastManager.getInstance(getApplication<Application>()).unregisterReceiver(receiver)
    }

    /**
     * Callers treat a null result as nothing to save or restore.
     */
    fun getCurrentProgram(): ProgramFile? {
        return store.snapshot().program
    }

    fun saveProgram(name: String?, programDetails: List<Any?>?) {
        // A null name makes the call a no-op, before any cache is cleared.
        if (name == null) return

        // Invalidate the cached session state; the new revision identifies this save
        val revision = synchronized(store) {
            store.revision += 1L
            store.cachedState = null
            store.cachedFile = null
            store.cachedProgram = null
            store.cachedError = null
            store.notifyChanged()
            store.revision
        }
        link.active = false

        viewModelScope.launch(Dispatchers.IO) {
            // Drops this save if another save or onCleared bumped the revision first; with two
            // quick saves taking revisions 5 and 6, the coroutine for 5 sees 6 and returns, so
            // only the later one proceeds.
            if (store.revision != revision) return@launch
            val programFile = getCurrentProgram() ?: return@launch
            // Each save gets a fresh collector for the ids it gathers.
            saveProgramFile(programFile, programDetails, name, ProgramIdCollector())
        }
    }

    fun refreshProgram(id: String) {
        // Filters on "identifier" equal to id with the other four arguments null; matches come
        // back through programQueryResults.
        val query = ProgramQuery(QueryFilter("identifier", id), null, null, null, null)
        (programQuery.primary as RequestChannel).send(query)
    }

    /**
     * CancellationException is rethrown so coroutine cancellation propagates; any other throwable
     * is logged and posted as a failed SaveResult with a null program.
     */
    suspend fun saveProgramFile(
            programFile: ProgramFile, programDetails: List<Any?>?, name: String, idCollector: ProgramIdCollector) {
        ProgramFileState.hasLocalChanges(programFile, ProgramStorage.rootDirectory())
        val originalId = programFile.id
        var isNew = false
        var activityAttached = false
        var steps: List<Any?>? = null
        try {
            // Use the id the server assigned to this program file, if one is known
            var resolvedId = (programNames.secondary as ConcurrentHashMap<String, String>)[originalId]
            // Falls back to the NameTable; a mapping back to the same id, or no entry at all,
            // counts as unresolved. Example: with {"a" to "b"} in the secondary map, "a" becomes
            // "b"; with no entry anywhere the id is left as "a".
            if (resolvedId == null) {
                resolvedId = (programNames.primary as NameTable).names[originalId] as String? ?: originalId
                if (resolvedId == originalId) {
                    resolvedId = null
                }
            }
            // An empty resolved id also leaves the file's id unchanged.
            if (resolvedId != null && resolvedId.length != 0) {
                programFile.id = resolvedId
            }

            val existing = ProgramStore.findPrograms(ProgramOwner.MY, programFile.id)
            var program: Program?
            var fileSteps: List<Any?>
            if (existing.isEmpty()) {
                fileSteps = emptyList()
                program = null
            } else {
                // Only the first match is used when several programs share the id.
                program = existing[0]
                fileSteps = existing[0].steps
            }
            // A new program takes its steps from createProgram, and its description falls back to
            // the save name when empty.
            if (program == null) {
                isNew = true
                program = createProgram(SprkApplication.instance, programFile)
                fileSteps = program.steps
                val description = program.description
                if (description == null || description.length == 0) {
                    program.description = name
                }
            } else {
                isNew = false
            }

            // Captured before syncState is overwritten below; it becomes useCurrentManagedId for
            // the upload.
            val wasPendingUpload = program.syncState == SyncState.PENDING_UPLOAD
            val storedFile = program.programFile
            // When a file was already stored, its data and the stored steps are carried into the
            // incoming file.
            if (storedFile != null) {
                programFile.data = storedFile.data
                programFile.steps = fileSteps
            }
            // Stored steps win; the caller's programDetails are used only when none are stored,
            // and program.steps becomes empty if both are missing.
            steps = if (fileSteps.isEmpty()) programDetails else fileSteps

            program.programFile = programFile
            // Every save resets the program to unpublished, private, modified now and pending
            // upload before writing the file and the store.
            program.isPublished = false
            program.visibility = Sharing.Visibility.PRIVATE
            program.modifiedAt = Date()
            program.steps = steps ?: emptyList()
            program.syncState = SyncState.PENDING_UPLOAD
            programFileWriter.save(programFile)

            ProgramStore.saveProgramFile(program, programFile)
            // Read before syncing so recordRemoteId gets the pre-sync remote id alongside the one
            // the server returns.
            val remoteId = program.remoteId
            idCollector.add(remoteId)
            idCollector.add(IdFormat.format(program.localId))

            val isActivityLinked: Boolean
            // A positive activityId takes precedence over the uuid; with neither, the file is
            // treated as unlinked.
            if (programFile.activityId <= 0L && TextUtils.isEmpty(programFile.activityUuid)) {
                isActivityLinked = false
            } else {
                val activities = if (programFile.activityId <= 0L) {
                    ProgramStore.findActivitiesByUuid(programFile.activityUuid.toString())
                } else {
                    ProgramStore.findActivitiesById(programFile.activityId)
                }
                if (activities.isEmpty()) {
                    isActivityLinked = false
                } else {
                    val activity = activities[0] as LessonActivity
                    // The activity is repointed at this file's id when it has none or a different
                    // one, which is tracked and reported as activityAttached; the uuid is cleared
                    // on any match.
                    if (TextUtils.isEmpty(activity.programId) || activity.programId != programFile.id) {
                        AccountManager.track(AnalyticsEvent(SprkApplication.instance, "activity program attached", null))
                        activityAttached = true
                        activity.programId = programFile.id
                        ProgramRepository.updateActivity(activity)
                    }
                    programFile.activityUuid = ""
                    isActivityLinked = true
                }
            }

            program.programFile?.let { ProgramFileState.hasLocalChanges(it, ProgramStorage.rootDirectory()) }
            // isActivityLinked is forwarded as the isUpdate upload option.
            val result = syncProgramWithServer(program, wasPendingUpload, isActivityLinked)
            var saved = true
            if (result.isSuccessful) {
                idCollector.add(result.program.remoteId)
                programNames.recordRemoteId(originalId, remoteId, result.program.remoteId)
                // Reread because the sync may have stored changes; keeps the in-memory program
                // when localId is not positive or nothing is found.
                val latest = if (program.localId > 0L) ProgramStore.findProgram(program.localId) else null
                if (latest != null) {
                    program = latest
                }
                val currentFile = program.programFile
                val hasLocalChanges = if (currentFile != null) {
                    ProgramFileState.hasLocalChanges(currentFile, ProgramStorage.rootDirectory())
                } else {
                    false
                }
                val currentState = program.syncState
                // Edits made since the upload keep the program pending upload, except that a
                // pending delete is preserved; otherwise SyncStateResolver decides.
                val newState = if (hasLocalChanges) {
                    if (currentState == SyncState.PENDING_DELETE) SyncState.PENDING_DELETE else SyncState.PENDING_UPLOAD
                } else {
                    SyncStateResolver.resolve(true, currentState)
                }
                // For a pending delete, server fields are not copied and the program is not
                // updated, but the broadcast still goes out.
                if (newState != SyncState.PENDING_DELETE) {
                    program.remoteId = result.program.remoteId
                    program.serverVersion = result.program.serverVersion
                    val remoteFile = result.program.programFile
                    if (remoteFile != null) {
                        val newId = remoteFile.id
                        if (newId != null) {
                            // Gathered before the file id changes, so the check below recognises
                            // whichever old id CurrentProgram holds.
                            val knownIds = setOfNotNull(originalId, programFile.id, program.programFile?.id)
                            program.programFile?.id = newId
                            refreshProgram(newId)
                            // Keep the current program pointing at this program under its new id
                            val currentId = CurrentProgram.programId
                            CurrentProgram.programId =
                                    if (currentId == null || !knownIds.contains(currentId)) currentId else newId
                        }
                    }
                    // Image URL and the local-edits flag are taken only once fully synced.
                    if (newState == SyncState.SYNCED) {
                        program.imageUrl = result.program.imageUrl
                        program.hasLocalEdits = false
                    }
                    program.syncState = newState
                    ProgramRepository.updateProgram(program)
                }
                LocalBroadcastManager.getInstance(SprkApplication.instance)
                        .sendBroadcast(Intent(ProgramRepository.INTENT_USER_PROGRAMS_UPDATED))
            } else {
                // On failure the program stays pending upload as stored earlier; only the log and
                // saveResult report it.
                val error = result.error
                Logging.logger.error("Error syncing program: errorCode: " + error?.errorCode + " HttpStatus: " +
                        error?.httpStatus + " Message: " + error?.message)
                saved = false
            }
            // steps may be the caller's programDetails when no steps were stored.
            _saveResult.post(SaveResult(saved, isNew, activityAttached, steps, program))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logging.logger.error(e, "Error saving programFile programFil" + programFile.id)
            _saveResult.post(SaveResult(false, isNew, activityAttached, steps, null))
        }
    }

    fun setViewState(viewState: EditorViewState) {
        // StateFlow skips emitting a value equal to the current one, so collectors see only real
        // changes.
        Logging.logger.debug("EditorsViewModel.setViewState - newState: $viewState")
        _viewState.value = viewState
    }

    fun restoreCurrentProgram() {
        // Points CurrentProgram at this file and sets the thumbnail to null when its file is
        // missing.
        val programFile = getCurrentProgram() ?: return
        CurrentProgram.programId = programFile.id
        val thumbnail = ProgramThumbnails.thumbnailPath(programFile)
        CurrentProgram.setThumbnail(if (ProgramStorage.isMissing(thumbnail)) null else thumbnail)
    }

    fun updateProgramLanguage() {
        val currentProgram = getCurrentProgram()
        val isPython = currentProgram?.language == Language.Python
        isPythonProgram = isPython
        Logging.logger.debug("EditorsViewModel update program language - isPythonProgram: $isPython")
    }

    /**
     * Uploads through ProgramUploader, forwarding useCurrentManagedId and isUpdate unchanged;
     * returns either the first upload's result or that of a follow-up upload.
     */
    suspend fun syncProgramWithServer(program: Program, useCurrentManagedId: Boolean, isUpdate: Boolean): SyncResult {
        val resolveManagedId = program.hasImage()

        // managedId is the parsed imageUrl whenever it is non-empty, otherwise null.
        val managedId = if (resolveManagedId && program.imageUrl.length > 0) {
            Uri.parse(program.imageUrl)
        } else if (program.imageUrl.length > 0) {
            Uri.parse(program.imageUrl)
        } else {
            null
        }

        program.programFile?.let { ProgramFileState.hasLocalChanges(it, ProgramStorage.rootDirectory()) }
        // Captured before uploading; a missing thumbnail here triggers the follow-up below.
        val thumbnailUri = program.programFile?.thumbnail

        val uploader = ProgramUploader(useCurrentManagedId, managedId, UploadOptions(isUpdate), null)
        val result = uploader.upload(program)

        // Rereads the stored program, falling back to the argument, so the pending-delete check
        // sees the latest state.
        val latest = if (program.localId > 0L) ProgramStore.findProgram(program.localId) else null
        val programToCheck = latest ?: program

        val hasManagedId = result.isSuccessful
        val isThumbnailBlank = ProgramStorage.isMissing(thumbnailUri)
        // A pending delete suppresses the follow-up upload.
        val isDeletePending = programToCheck.syncState == SyncState.PENDING_DELETE

        // After a successful upload without a thumbnail, store one and upload again
        if (hasManagedId && isThumbnailBlank && !isDeletePending) {
            val stampedVersion = programToCheck.programFile
            // A thumbnail is saved only when the stored file has one, and the program is then set
            // back to pending upload.
            if (stampedVersion != null && stampedVersion.thumbnail != null) {
                ProgramThumbnails.saveThumbnail(stampedVersion)
                programToCheck.syncState = SyncState.PENDING_UPLOAD
            }

            ProgramRepository.updateProgram(programToCheck)
            // The second upload's result replaces the first, so callers see the outcome of the
            // later attempt.
            return uploader.upload(programToCheck)
        }

        return result
    }
}
