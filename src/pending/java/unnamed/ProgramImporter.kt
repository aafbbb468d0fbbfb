/*
 * Imports saved program files from an "imported_files" folder in app storage and turns them into
 * new sample programs. importProgramFiles reads each file. When a program carries an embedded
 * Sensor ML model that matches a known one, it asks decideImport. That method emits a request on
 * importStore and suspends until the UI answers. FailedImportTracker and ModelIndex hold state
 * that lasts across the whole loop: failed and retried file ids, and the known models keyed by id.
 * Programs that are accepted are converted, posted on programsFlow, and announced by a local
 * broadcast and an analytics event.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.SampleProgram
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.bravelio.sprk.account.AccountManager

class ProgramImporter(application: Application) : BaseViewModel(application) {
    /**
     * Created lazily, so each helper is built on first use from the application context.
     */
    private val importHelper: SensorMlModelRepository by lazy { SensorMlModelRepository(getApplication<Application>()) }
    private val userSettings: AccountSessionManager by lazy { AccountSessionManager() }
    private val sensorMlClient: SensorMlModelImporter by lazy { SensorMlModelImporter(getApplication<Application>()) }
    private val modelNamer: ModelNameGenerator by lazy { ModelNameGenerator() }

    /**
     * Gets the converted programs only when at least one file was imported.
     */
    private val programsFlow = LiveFlow<List<SampleProgram>>()
    val programsFlowView = programsFlow

    /**
     * Carries one decision request for each conflicting embedded model to whatever collects
     * importStoreView.
     */
    private val importStore = MutableFlow<ImportDecisionRequest>()
    val importStoreView = importStore

    /**
     * Called with the name of the existing model, which the request carries to the UI. Returns the
     * action that the UI completes on the request's result.
     */
    suspend fun decideImport(programId: String): ImportAction {
        val request = ImportDecisionRequest(programId)
        // Hand the request to the UI, which answers through the request's result
        val delivered = withContext(Dispatchers.Main.immediate) {
            importStore.tryEmit(request)
        }
        // If the emit is not delivered, the import falls back to DEFER without waiting.
        if (!delivered) {
            return ImportAction.DEFER
        }
        try {
            return request.result.await()
        } finally {
            request.result.complete(ImportAction.DEFER)
        }
    }

    suspend fun importProgramFiles(): List<SampleProgram> {
        val importedPrograms = ArrayList<Program2>()
        // A NullPointerException here leaves importDir null. That yields no files and an empty
        // result.
        val importDir: File? = try {
            File(SprkApplication.context.filesDir, "imported_files").also { dir ->
                if (!dir.exists()) {
                    dir.mkdirs()
                }
            }
        } catch (error: NullPointerException) {
            null
        }
        // listFiles can return null, for example when the path is not a directory. Such a result
        // counts as an empty folder.
        val files = importDir?.listFiles()?.toList() ?: emptyList()

        if (files.isEmpty()) {
            return emptyList()
        }

        val failedImports = FailedImportTracker(files)
        // The session is captured once, so later isSessionActive checks can tell that the account
        // changed partway through the import.
        val session = userSettings.currentSession()
        val modelIndex = ModelIndex(importHelper.loadModels())

        for (file in files) {
            // A file whose import failed before is retried once under its marker name; other copies are dropped
            val fileId = FailedImportTracker.fileId(file)
            // Example: if id 42 is in failedIds, "lab-failed-42.lab" is imported again only when
            // adding 42 to retriedIds succeeds. Any other file with id 42 is deleted and skipped.
            val shouldImport = if (fileId != null && failedImports.failedIds.contains(fileId)) {
                if (file.name == "lab-failed-$fileId.lab") {
                    failedImports.retriedIds.add(fileId)
                } else {
                    file.delete()
                    false
                }
            } else {
                true
            }
            if (!shouldImport) {
                continue
            }

            val program = ProgramUtil.readSavedProgram(file)
            var imported = false
            if (program != null) {
                try {
                    var addProgram = true
                    // A program without an embedded model is imported on its own, with its model
                    // references cleared.
                    if (program.embeddedModel == null) {
                        ProgramModels.clearModelReferences(program)
                    } else {
                        val embeddedModel = requireNotNull(program.embeddedModel)
                        if (!userSettings.isSessionActive(session)) {
                            throw AccountChangedException()
                        }
                        var existingModel = modelIndex.findById(embeddedModel.id)
                        // When no known model shares the embedded id, the model is copied without
                        // asking the UI.
                        var action = if (existingModel != null) decideImport(existingModel.name) else ImportAction.COPY
                        if (existingModel != null && (action == ImportAction.REPLACE || action == ImportAction.COPY)) {
                            // The UI answer may take a while. The index and the existing model are
                            // reloaded only if the same account is still active; otherwise the
                            // file is deferred.
                            if (userSettings.isSessionActive(session)) {
                                modelIndex.replaceAll(importHelper.loadModels())
                                existingModel = importHelper.fetchModel(existingModel.id)
                            } else {
                                action = ImportAction.DEFER
                            }
                        }
                        // CANCEL deletes the file for good. DEFER leaves it in the folder for a
                        // later run.
                        when (action) {
                            ImportAction.CANCEL -> {
                                file.delete()
                                addProgram = false
                            }
                            ImportAction.DEFER -> addProgram = false
                            else -> {
                                // REPLACE reuses the existing model's id and version. Any other
                                // action gives the model a new name that is unique among the
                                // indexed names. overwrite is false only for a copy made beside an
                                // existing model.
                                val replacedModel = if (action == ImportAction.REPLACE) existingModel else null
                                val importedModel = sensorMlClient.importEmbeddedModel(
                                    program,
                                    session,
                                    replacedModelId = replacedModel?.id,
                                    newName = if (replacedModel == null) modelNamer.uniqueName(embeddedModel.name, modelIndex.names()) else null,
                                    version = replacedModel?.version,
                                    overwrite = replacedModel != null || existingModel == null
                                )
                                if (importedModel != null) {
                                    // Recording the new model lets later files in the same run see
                                    // its id and name.
                                    modelIndex.modelsById[importedModel.id] = importedModel
                                }
                            }
                        }
                    }
                    if (addProgram) {
                        importedPrograms.add(program)
                        imported = true
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: AccountChangedException) {
                    // An account change is only logged. The program is not added, and its file is
                    // not renamed.
                    Timber.w(error, "Deferring Sensor ML import after an account change")
                } catch (error: Throwable) {
                    Timber.e(error, "Unable to import embedded Sensor ML model")
                    if (program.embeddedModel != null) {
                        // Rename the file to its failure marker so the next run retries it only once
                        val retriedIds = failedImports.retriedIds
                        val failedId = FailedImportTracker.fileId(file)
                        if (failedId != null) {
                            failedImports.failedIds.add(failedId)
                            val failedFile = File(file.parentFile, "lab-failed-$failedId.lab")
                            if (file == failedFile) {
                                retriedIds.add(failedId)
                            } else if (failedFile.exists()) {
                                if (FailedImportTracker.fileId(failedFile) == failedId) {
                                    file.delete()
                                }
                            } else if (file.renameTo(failedFile)) {
                                retriedIds.add(failedId)
                            }
                        }
                    }
                }
            }
            // Runs for every file that passed the retry check, even when reading or importing
            // failed, with imported telling the two cases apart.
            finishImportedFile(file, program, imported)
        }

        // Returns early, so nothing is posted, broadcast or tracked when no program was accepted.
        if (importedPrograms.isEmpty()) {
            return emptyList()
        }

        val result = ArrayList<SampleProgram>()
        for (program in importedPrograms) {
            result.add(program.toSampleProgram())
        }
        if(result.isNotEmpty()) {
            programsFlow.post(result.toMutableList())
        }

        // The broadcast is sent after the post, so receivers run once the new list is already on
        // programsFlow.
        LocalBroadcastManager.getInstance(SprkApplication.context).sendBroadcast(Intent(ProgramRepository4.INTENT_USER_PROGRAMS_UPDATED))
        AccountManager.track(AnalyticsEvent(SprkApplication.context, "program imported", null))

        return result.toList()
    }

    // always create a new program for import, no matter what
    private fun Program2.toSampleProgram() : SampleProgram {
        val sampleProgram = SampleProgram()
        // The source program takes on the new sample id, which ties the two together as one new
        // program.
        this.identifier = sampleProgram.id
        sampleProgram.setTitle(this.name)
        sampleProgram.canvasType = this.canvasType
        // A missing modification date falls back to the current time.
        sampleProgram.modifiedOn = this.modifiedOn ?: Date()
        sampleProgram.images = this.images
        sampleProgram.mediaUrl = this.mediaUrl.orEmpty()
        sampleProgram.mediaContentType = this.mediaContentType.orEmpty()
        sampleProgram.robots = ArrayList(this.robotTypes)
        sampleProgram.source = this
        // The title is passed through makeNewProgramName, which returns the display name for the
        // new copy.
        val displayName = ProgramRepository4.makeNewProgramName(SprkApplication.context, sampleProgram.title)
        sampleProgram.setTitle(displayName)

        // sanitize fields
        val lesson = sampleProgram.source
        ProgramRepository4.sanitizeLesson(lesson)
        sampleProgram.source = lesson
        // Marked for upload because the imported program exists only on this device so far.
        sampleProgram.syncState = SyncState.PENDING_UPLOAD
        ProgramRepository4.sanitizeProgram(sampleProgram)

        return sampleProgram
    }
}
