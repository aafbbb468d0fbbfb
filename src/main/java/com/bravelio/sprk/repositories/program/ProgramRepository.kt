package com.bravelio.sprk.repositories.program

import com.bravelio.sprk.lessons.addProgramSync
import com.bravelio.sprk.lessons.removeProgramSync
import com.bravelio.sprk.util.isProgramFileExtensionValid
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.ErrorResponse
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.UserContentManager
import com.bravelio.sprk.model.datastores.PageableModel
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.fastclass.FastClassRepository
import com.bravelio.sprk.services.fastclass.FastClassApi
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.util.LabFileUtils
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.UploadUtils
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.getMimeType
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.readTextFile
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object ProgramRepository {
    private const val DEFAULT_FILTER = "&by_partner=true&featured=true"

    /**
     * Reset at each loadPrograms start and checked only before and after the page fetch.
     */
    private var isCanceled = false

    /**
     * Built on first access of this object from application singletons, so
     * SprkApplication.instance must already be set.
     */
    val fastClassRepository = FastClassRepository(
        AppDatabase.getInstance(SprkApplication.instance),
        SprkAppDatabase.getInstance(SprkApplication.instance),
        FastClassApi.create()
    )

    private val _processingData = MutableLiveData<Boolean>()
    val processingData: LiveData<Boolean>
        get() = _processingData

    private val _processingProgress = MutableLiveData<Int>()
    val processingProgress: LiveData<Int>
        get() = _processingProgress

    private val _saveProgramComplete = SingleLiveEvent<ProgramResponse>()
    val saveProgramComplete: LiveData<ProgramResponse>
        get() = _saveProgramComplete

    private val sIsRunning = AtomicBoolean(false)

    /**
     * The disk file name is kept so loadPrograms can delete the file after importing it.
     */
    class ProgramFileWrapper(var fileName: String, var file: ProgramFile)

    /**
     * Syncs the user's programs with the server using the saved My Programs filter.
     */
    suspend fun start(): Boolean {
        val dataManipulation = ContentManager.INSTANCE.getDataManipulations(DataManipulationType.MY_PROGRAMS)
        return start(dataManipulation?.toServerString(), false, null)
    }

    /**
     * Syncs the user's programs with the server.
     * @param filter optional filter to use in sync
     */
    suspend fun start(filter: String?, nukeCleanPrograms:Boolean,
                      searchQuery: String?): Boolean {
        if (!SprkApplication.instance.isDataAvailable()) {
            return false
        }

        return loadPrograms(filter, nukeCleanPrograms, searchQuery, null)
    }

    /**
     * Matches only when uri equals a File.path exactly, so a string with a scheme deletes nothing.
     * A missing media directory is a no-op.
     */
    private fun deleteMediaLocalAfterSync(uri: String) {
        val localLabDir = LabFileUtils.getMediaFilesLocalDir(SprkApplication.instance)
        localLabDir?.let {
            it.listFiles()?.forEach {
                if (it.path == uri) {
                    it.delete()
                }
            }
        }
    }

    /**
     * On a failed request or null data, the program is left unchanged.
     */
    private suspend fun downloadProgramFile(program: Program) {
        val programFileResponse = withContext(Dispatchers.IO) {
            ServerManager.INSTANCE.get<ProgramFile>(
                SprkApplication.instance,
                program.program,
                null,
                object : TypeToken<ProgramFile>() {}.type
            )
        }
        if (programFileResponse.isSuccessful) {
            val programFile = programFileResponse.data ?: return

            if (program.programFile != null) {
                // Reusing the local row id makes the save overwrite the existing file instead of
                // adding a second one.
                programFile.id = program.programFile!!.id
            }
            programFile.identifier = program.cwistId
            programFile.name = program.title
            programFile.modifiedOn = program.modifiedDate
            programFile.summary = program.description ?: ""
            // The file is saved first so the program row references its stored id.
            val newProgramFile = ContentManager.INSTANCE.saveToDbSync(programFile)

            program.programFile = newProgramFile
            ContentManager.INSTANCE.saveToDbSync(program)
        }
    }

    /**
     * A synchronous PATCH of only the program file, against the v3 endpoint. There is no POST
     * fallback, so the cwistId must already exist on the server.
     */
    private fun executePartialSync(program: Program): ProgramResponse {
        var programResponse: ProgramResponse
        val programsUrl = StringBuilder()
        programsUrl.append(SprkApplication.baseUrl)
        programsUrl.append("/api/v3/program_files/" + program.cwistId)
        val programFile = program.programFile
        val json = JSONObject()
        try {
            // The file JSON is stored as a string value, so the server receives it quoted inside
            // "program", not as a nested object.
            json.put("program", Util.buildGson().toJson(programFile))
        } catch (e: JSONException) {
            Timber.e(e, "Error parsing json in executePartialSync")
        }
        val patchResponse: ServerResponse<ProgramFile> =
            ServerManager.INSTANCE.patch<ProgramFile>(
                SprkApplication.instance,
                programsUrl.toString(),
                null,
                json.toString(),
                null,
                object : TypeToken<ProgramFile>() {}.type
            )
        if (patchResponse.isSuccessful) {
            // The program is not saved here; uploadProgramFile saves it afterwards.
            program.programFile = patchResponse.data
            programResponse = complete(program, null, false)
        } else {
            programResponse = error(
                patchResponse.errorCode,
                patchResponse.httpCode,
                patchResponse.errorMessage,
                program
            )
        }
        return programResponse
    }

    /**
     * Scans only the top level of filesDir, keeping files with a valid program extension that
     * parse. The list is empty when the directory is missing or empty, and the disk is re-read on
     * each access.
     */
    private val allProgramFilesOnDisk: List<ProgramFileWrapper>
        get() {
            val idList = mutableListOf<ProgramFileWrapper>()
            val dir = SprkApplication.instance.filesDir
            dir?.let {
                val files = it.listFiles()
                if (files != null && files.isNotEmpty()) {
                    for (file in files) {
                        if (file.isProgramFileExtensionValid()) {
                            val programFile = LabFileUtils.loadProgramFileFromDisk(file)
                            if (programFile != null) {
                                idList.add(ProgramFileWrapper(file.name, programFile))
                            }
                        }
                    }
                }
            }
            return idList
        }

    fun getProgram(id: Long): LiveData<Program> {
        return SprkRepository.getProgram(id)
    }

    private fun mergeResponse(
        serverProgram: Program,
        localProgramId: Long,
        programRequestType: ProgramRequestType,
        localMediaUri: Uri?,
        mediaIsVideo: Boolean
    ): ProgramResponse {
        val existingProgram = SprkRepository.getProgramById(localProgramId)

        // Make sure that we merge the server response with the existing local program when
        // appropriate.
        if (existingProgram != null && existingProgram.syncState != SyncState.UPLOADING) {
            // Don't clobber user changes made after we started the upload, so we'll set the
            // sync state to whatever it is for the existing program and set the id so that
            // we merge the server response and existing program together in the database.
            serverProgram.id = localProgramId
            serverProgram.programRequestType = programRequestType
            serverProgram.syncState = existingProgram.syncState

            // Only these five fields are restored from the local copy. Every other field,
            // including media and images, comes from the server response.
            serverProgram.title = existingProgram.title
            serverProgram.description = existingProgram.description
            serverProgram.externalMediaUrl = existingProgram.externalMediaUrl
            serverProgram.isPublic = existingProgram.isPublic
            serverProgram.status = existingProgram.status

            ContentManager.INSTANCE.saveToDbSync(serverProgram)
        } else {
            // Merge the server response with our existing program, if it exists.
            serverProgram.id = localProgramId
            serverProgram.programRequestType = programRequestType
            serverProgram.syncState = SyncState.SYNCED
            serverProgram.programFile = existingProgram?.programFile
            SprkRepository.updateFromServer(serverProgram)
        }

        return complete(serverProgram, localMediaUri, mediaIsVideo)
    }

    private fun isRunning(): Boolean {
        return sIsRunning.get()
    }

    /**
     * The order is: import loose program files from disk, exit with a broadcast if offline or
     * signed out, fetch one page, merge it, push pending local changes, then broadcast. It returns
     * true only when a page was fetched and merged.
     */
    private suspend fun loadPrograms(
        filter: String?,
        nukeCleanPrograms: Boolean,
        searchQuery: String?,
        nextPageUrl: String?
    ): Boolean {
        // Reset here so cancel() affects only the run already in progress.
        isCanceled = false

        // check for non-uploaded program files before trying to sync
        // in situations where the user is offline or not logged in
        // we should create programs locally and sync when available
        val localProgramFiles = allProgramFilesOnDisk
        localProgramFiles.forEach {
            val programFile = it.file
            val program = Program()
            program.canvasType = programFile.canvasType
            program.cwistId = programFile.identifier
            program.title = programFile.name
            program.description = programFile.summary
            // A missing modifiedOn becomes now, so the imported program counts as freshly
            // modified.
            program.modifiedDate = programFile.modifiedOn ?: Date()
            program.syncState = SyncState.PENDING_UPLOAD
            ContentManager.INSTANCE.saveToDbSync(programFile)
            program.programFile = programFile
            ContentManager.INSTANCE.saveToDbSync(program)

            // The disk file is deleted only after both rows are saved. If a save throws, the file
            // stays and is imported again on the next run.
            SprkApplication.instance.deleteFile(it.fileName)
        }

        if (localProgramFiles.isNotEmpty()) {
            val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
        }

        // when you don't have internet access we should create a local program
        if (!SprkApplication.instance.isDataAvailable()) {
            val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)

            return false
        }

        // when we don't have any logged in user - we can't make the following call
        if (!AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)) {
            val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)

            return false
        }

        if (isCanceled) {
            return false
        }

        var programsUrl: String
        var params: String? = null
        // A next-page link is used verbatim; filter and searchQuery are ignored.
        if (!(nextPageUrl == null || nextPageUrl.isEmpty())) {
            programsUrl = nextPageUrl
        } else {
            if (filter != null && filter.isNotEmpty()) {
                params = filter
            }
            if (searchQuery != null && searchQuery.isNotEmpty()) {
                if (params == null) {
                    params = ""
                }
                // For example, filter "&featured=true" with search "red car" gives params
                // "&featured=true&keyword=red%20car".
                params += "&keyword=" + Uri.encode(searchQuery)
            }

            programsUrl = StringBuilder()
                .append(SprkApplication.baseUrl)
                .append("/api/v1/programs/")
                .append("?virtual_env=true")
                .toString()
        }

        val response = withContext(Dispatchers.IO) {
            ServerManager.INSTANCE.get<PageableModel<Program>>(
                SprkApplication.instance,
                programsUrl,
                params,
                object : TypeToken<PageableModel<Program>>() {}.type
            )
        }

        // A cancel during the request discards the fetched page without any broadcast.
        if (isCanceled) {
            return false
        }

        // On failure, local data is untouched and pending local changes are not pushed this round.
        if (!response.isSuccessful) {
            // Broadcast an intent when we encounter an error loading programs.
            val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_NOT_UPDATED)
            intent.putExtra(ContentManager.KEY_SERVER_ERROR_CODE, response.errorCode)
            intent.putExtra(ContentManager.KEY_SERVER_ERROR, response.errorMessage)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
            Timber.e(
                "ProgramRepository loadPrograms failed: " +
                        response.errorCode + " " + response.httpCode + " " + response.errorMessage
            )
            return false
        }
        // A successful response must carry data; a null body throws here.
        for (content in response.data!!.results) {
            content.title = StringUtils.getTrimmedContentTitle(content.title, SprkApplication.instance)
        }

        // check if we need to reset user programs
        if (nukeCleanPrograms) {
            ContentManager.INSTANCE.clearAllUserProgramsSync(true, true)
        }

        // get all local sprk programs
        val allLocalPrograms = SprkRepository.getAllPrograms()

        // if page repeats, don't update next page link, it is the same
        val nextPageUserPrograms = ContentManager.INSTANCE.nextUserProgramsPageUrl
        // The stored link is replaced only when none is stored, or when this request was that
        // stored link. Reloading the first page therefore keeps a deeper cursor. For example, with
        // page 3 stored, a first-page refresh leaves page 3 as next.
        if (nextPageUserPrograms == null || nextPageUserPrograms.isEmpty() || programsUrl == nextPageUserPrograms) {
            ContentManager.INSTANCE.updateRemoteProgramsMetadata(response.data!!.next)
        }

        // create a list of all local program IDs
        val existingServerProgramIds = allLocalPrograms.map { it.cwistId }

        // go through all responses from server
        for (serverProgram in response.data!!.results) {
            // if current server program doesn't exist locally
            if (!existingServerProgramIds.contains(serverProgram.cwistId)) {
                // then add new content to our database/locally
                saveNewServerProgram(serverProgram)
            } else {
                // if current server program exists locally
                // check if we should update our local version
                val currentLocalProgram = allLocalPrograms.firstOrNull {
                    it.cwistId == serverProgram.cwistId
                }

                val currentServerProgramModifiedOn = serverProgram.modifiedDate

                // if local and server versions exist
                // and server version is newer than the local one, save it in the database
                if ((currentLocalProgram != null &&
                            currentServerProgramModifiedOn != null &&
                            currentServerProgramModifiedOn.after(currentLocalProgram.modifiedDate))
                ) {
                    serverProgram.id = currentLocalProgram.id

                    // make sure to set existing program file
                    if (currentLocalProgram.programFile != null) {
                        serverProgram.programFile = currentLocalProgram.programFile
                    } else {
                        // A blank file with the server's canvas type gives the program a file
                        // before any download. The download below fills it only when the program
                        // URL is non-empty.
                        val emptyProgramFile = ProgramFile()
                        // set canvas type
                        emptyProgramFile.canvasType = serverProgram.canvasType
                        serverProgram.programFile = emptyProgramFile
                    }

                    serverProgram.syncState = SyncState.SYNCED
                    val newLocalProgram = ContentManager.INSTANCE.saveToDbSync(serverProgram)

                    if (!TextUtils.isEmpty(newLocalProgram.program)) {
                        downloadProgramFile(newLocalProgram)
                    }
                } else if (currentLocalProgram == null) {
                    // no matching local program was found, so save the server version
                    saveNewServerProgram(serverProgram)
                }
            }
        }

        // sync program changes - upload locally created and deleted
        // programs to the server
        syncProgramChanges()

        // Broadcast an intent when a page of programs is fully loaded.
        val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
        LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
        return true
    }

    /**
     * Cancel the current program sync operation, should it be in progress.
     */
    fun cancel() {
        isCanceled = true // NOTE: This isn't thread safe or anything, just to let local tasks know we should stop trying to sync with the server.
    }

    private suspend fun saveNewServerProgram(serverProgram: Program) {
        serverProgram.syncState = SyncState.SYNCED
        val newLocalProgram = ContentManager.INSTANCE.saveToDbSync(serverProgram)
        if (!TextUtils.isEmpty(newLocalProgram.program)) {
            downloadProgramFile(newLocalProgram)
        }
    }

    /**
     * Needs network and a stored next-page link.
     */
    fun canLoadMore(c: Context): Boolean {
        return (c.isDataAvailable()
                && !TextUtils.isEmpty(ContentManager.INSTANCE.nextUserProgramsPageUrl) && !isRunning())
    }

    /**
     * Offline or with no stored link, this returns false without any broadcast.
     */
    suspend fun getNextPage(): Boolean {
        if (!SprkApplication.instance.isDataAvailable()) {
            return false
        }
        val url = ContentManager.INSTANCE.nextUserProgramsPageUrl
        if (url == null || url.isEmpty()) {
            return false
        }
        return loadPrograms(null, false, null, url)
    }

    /**
     * This shares the object lock with doSaveProgram, so a save never interleaves with a sync
     * pass. Network calls run on the calling thread while the lock is held, so it must be called
     * off the main thread.
     */
    @Synchronized
    fun syncProgramChanges() {
        // then update changed programs on the server for any programs marked as needing to be sync'd
        val toProcess = SprkRepository.getProgramsNeedingSync()
        for (program in toProcess) {
            when (program.syncState) {
                SyncState.PENDING_DELETE -> {
                    // if program is marked for delete
                    // then try to delete it
                    if (program.isUploaded()) {
                        // attempt syncing the content deletion with the server
                        val deleteResponse = ServerManager.INSTANCE.delete(
                            SprkApplication.instance,
                            SprkApplication.baseUrl + "/api/v1/programs/" + program.cwistId + "/",
                            null
                        )

                        // if request was successful OR
                        // if program doesn't exist on the server OR
                        // if we made a request without making a user first
                        if (deleteResponse.isSuccessful ||
                            deleteResponse.httpCode == 404 ||
                            deleteResponse.httpCode == 401
                        ) {
                            // if the response was successful locally obliterate the program
                            ContentManager.INSTANCE.obliterateUserProgramSync(program)
                        }
                    } else {
                        // if the program was never saved on the server,
                        // then now it is safe to delete it locally
                        ContentManager.INSTANCE.obliterateUserProgramSync(program)
                    }
                }
                // Only local media is passed as a URI; remote media is passed as null. On failure
                // uploadSingleProgram leaves the program PENDING_UPLOAD, so the next sync pass
                // retries it.
                SyncState.PENDING_UPLOAD -> {
                    val localUriImage: Uri?

                    // if program is sync'd locally
                    if (program.isMediaLocal && program.media.isNotEmpty()) {
                        localUriImage = Uri.parse(program.media)
                    } else {
                        localUriImage = null
                    }
                    val programResponse = uploadSingleProgram(
                        program,
                        localUriImage,
                        program.mediaIsVideo()
                    )
                    if (!programResponse.success) {
                        Timber.e("Error syncing program: errorCode: ${programResponse.errorResponse?.code} HttpStatus: ${programResponse.errorResponse?.httpStatus} Message: ${programResponse.errorResponse?.message}")
                    }
                }
                else -> {
                }
            }
        }

        // Broadcast an intent when content changes are synced to let the app know user content list updated
        if (toProcess.isNotEmpty()) {
            val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
        }
    }

    /**
     * Saves the program file and its program locally, uploading newly created programs.
     */
    fun doSaveProgram(programFile: ProgramFile): ProgramResponse {
        synchronized(this) {
            // See if we already have a program that has this CWIST ID
            val existingPrograms = SprkRepository.getProgramsByCwistId(programFile.identifier)

            // Retrieve the previous robot types.
            var robotTypes: List<ProgramRobot>? = emptyList()
            var newlyCreated: Boolean
            var existingProgram: Program? = existingPrograms.lastOrNull()

            if (existingProgram == null) {
                newlyCreated = true

                existingProgram =
                    Util.createProgramFromProgramFile(
                        SprkApplication.instance,
                        programFile
                    )!!
                robotTypes = existingProgram.robots
            } else {
                newlyCreated = false
                // For an existing program, robots come from the incoming file, replacing the
                // stored list, and may be null.
                robotTypes = programFile.robotTypes
            }

            // Make sure to use the CWIST ID that we actually saved to.
            programFile.identifier = existingProgram.cwistId

            // The file is saved first so its id is set before it is attached to the program.
            programFile.id = SprkRepository.saveProgramFile(programFile)

            existingProgram.programFile = programFile
            // Reset certain fields to avoid overwriting values we don't necessarily want to clobber for now.
            existingProgram.let {
                // Every save makes the program private again, so a published program must be
                // republished after editing.
                existingProgram.isPublic = false
                existingProgram.status = Content.Status.PRIVATE

                existingProgram.modifiedDate = Date()

                // Update the sync state so we know to push our changes to the backend.
                existingProgram.syncState = SyncState.PENDING_UPLOAD

                // Keep the robot types from our previous save.
                existingProgram.robots = robotTypes
            }

            existingProgram.id = SprkRepository.saveProgram(existingProgram)

            // just associate this program with its challenge, and make sure we don't add the program again
            // if it already is associated with the challenge
            val challenges = if (programFile.localChallengeId > 0) {
                SprkRepository.getChallengesById(programFile.localChallengeId)
            } else if (!programFile.challengeCwistId.isNullOrBlank()) {
                SprkRepository.getChallengesByCwistId(programFile.challengeCwistId!!)
            } else {
                null
            }

            val challenge = challenges?.firstOrNull()

            //find challenge locally
            challenge?.let { challenge ->

                if (challenge.attachedProgramIdentifier.isNullOrBlank() ||
                    challenge.attachedProgramIdentifier != programFile.identifier
                ) {
                    val attachCustomChallengeToGoalEvent =
                        AnalyticsEvent(
                            SprkApplication.instance,
                            "activity program attached"
                        )
                    AnalyticsService.track(attachCustomChallengeToGoalEvent)

                    // if attachedProgramIdentifier are null then associate this program, if they already
                    // have one stored make sure this save updates this challenge
                    challenge.attachedProgramIdentifier = programFile.identifier

                    SprkRepository.saveChallenge(challenge)
                }
            }

            // Only the first save uploads; later saves wait for syncProgramChanges.
            if (newlyCreated) {
                // Upload to the server if this was a new save.
                var mediaUri: Uri? = null
                if (existingProgram.isMediaLocal && existingProgram.media.isNotEmpty()) {
                    mediaUri = Uri.parse(existingProgram.media)
                } else if (existingProgram.media.isNotEmpty()) {
                    mediaUri = Uri.parse(existingProgram.media)
                }

                val response = uploadSingleProgram(existingProgram, mediaUri, existingProgram.mediaIsVideo())

                return ProgramResponse(response.success, existingProgram, null, false, true, false, response.errorResponse)
            }

            return ProgramResponse(true, existingProgram, null, false, false, false, null)
        }
    }

    fun createProgram(name: String, canvasType: CanvasType, robotTypes: List<ProgramRobot>, localChallengeId:Long, challengeCwistId:String?,
                      programLanguage: ProgramLanguage): ProgramResponse {
        val content = Program()

        // Create the starter file for the program.
        val programFile = ProgramFile()
        programFile.canvasType = canvasType

        val programName = ContentManager.getUniqueProgramName(SprkApplication.instance, name, content.cwistId)

        programFile.name = programName
        programFile.identifier = content.cwistId
        programFile.challengeCwistId = challengeCwistId
        programFile.localChallengeId = localChallengeId
        programFile.robotTypes = robotTypes
        // Data is seeded with a language marker, not source. Languages other than JavaScript and
        // Python get "".
        programFile.data = when (programLanguage) {
            ProgramLanguage.JavaScript -> "javascript"
            ProgramLanguage.Python -> "python"
            else -> ""
        }

        val programResponse = doSaveProgram(programFile)

        val properties = HashMap<String, String>()
        properties["from"] = "add button"
        properties["type"] = when (canvasType){
            CanvasType.BLOCK -> "block"
            CanvasType.TEXT -> "text"
            CanvasType.DRAW -> "draw"
        }

        if(canvasType == CanvasType.TEXT) {
            // Any non-Python text program is reported as javascript.
            properties["program language"] = if(programLanguage == ProgramLanguage.Python) "python" else "javascript"
        }

        val createdProgramEvent = AnalyticsEvent(SprkApplication.instance, "new program created", properties)
        AnalyticsService.track(createdProgramEvent)

        //determine whether or not to show the first time show modal
        val needsToShowFirstTimeShowModal: Boolean
        if(programResponse.program.canvasType == CanvasType.TEXT) {
            //"if python noticed hasn't been displayed"
            if (!PrefsManager.hasFirstTimeTextCanvasModalBeenShown(SprkApplication.instance)) {
                //show and mark as shown
                PrefsManager.setHasFirstTimeTextCanvasModalBeenShown(SprkApplication.instance, true)

                needsToShowFirstTimeShowModal = true
            }
            else{
                //don't show
                needsToShowFirstTimeShowModal = false
            }
        }
        else{
            //don't show
            needsToShowFirstTimeShowModal = false
        }

        // Success is always reported and no error is carried, even when the upload inside
        // doSaveProgram failed. The program is saved locally either way.
        return ProgramResponse(true, programResponse.program, null, false, true, needsToShowFirstTimeShowModal, null)

    }

    fun complete(savedProgram: Program, localMediaUri: Uri?, mediaIsVideo: Boolean): ProgramResponse {
        return ProgramResponse(true, savedProgram, localMediaUri, mediaIsVideo, false, false, null)
    }

    /**
     * Blocking twin of downloadProgramFile; call it off the main thread.
     */
    fun downloadProgramFileSync(program: Program) {
        val programFileResponse = ServerManager.INSTANCE.get<ProgramFile>(
            SprkApplication.instance,
            program.program,
            null,
            object : TypeToken<ProgramFile>() {}.type
        )
        if (programFileResponse.isSuccessful) {
            val programFile = programFileResponse.data ?: return

            if (program.programFile != null) {
                programFile.id = program.programFile!!.id
            }
            programFile.identifier = program.cwistId
            programFile.name = program.title
            programFile.modifiedOn = program.modifiedDate
            programFile.summary = program.description ?: ""
            val newProgramFile = ContentManager.INSTANCE.saveToDbSync(programFile)

            program.programFile = newProgramFile
            ContentManager.INSTANCE.saveToDbSync(program)
        }
    }

    /**
     * The processing flag is always cleared. The program is reset to PENDING_UPLOAD only for a
     * user program while signed in; otherwise its sync state is left as is.
     */
    fun error(errorCode: Int, httpStatus: Int, errorMessage: String?, program: Program): ProgramResponse {
        _processingData.postValue(false)
        // If we create the content/upload it before we're signed into a real user account, we
        // can just upload the program once we've created a real account.
        if (program.getType() == ProgramType.USER_PROGRAM && AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)) {
            program.syncState = SyncState.PENDING_UPLOAD
            ContentManager.INSTANCE.saveToDbSync(program)
        }

        return ProgramResponse(false, program,  null, false, false, errorResponse = ErrorResponse(errorCode, httpStatus, errorMessage))
    }

    /**
     * Returns null when the file cannot be read.
     */
    fun getFileTutorial(): ProgramFile? {
        val data = SprkApplication.instance.readTextFile("Tutorial.lab")
        if (data != null) {
            return Util.buildGson().fromJson(data,
                object : TypeToken<ProgramFile>() {}.type)
        }
        return null
    }

    fun saveNewServerProgramSync(serverProgram: Program) {
        serverProgram.syncState = SyncState.SYNCED
        ContentManager.INSTANCE.saveToDbSync(serverProgram)
    }

    fun saveProgram(program: Program, mediaUri: Uri?, mediaIsVideo: Boolean) {
        // postValue coalesces. If true and false are both posted before the main thread runs,
        // observers may only ever see false.
        _processingData.postValue(true)

        var newLocalProgram: Program? = null
        var saveExceptionMessage: String? = null
        try {
            newLocalProgram = ContentManager.INSTANCE.saveToDbSync(program)
        } catch (e: Exception) {
            Timber.e(e, "Error saving program")
            saveExceptionMessage = e.message
        }

        val saveResponse =
            newLocalProgram?.let { uploadSingleProgram(it, mediaUri, mediaIsVideo) } ?: ProgramResponse(false, program, mediaUri, mediaIsVideo,false, false,
                ErrorResponse(0, 0, saveExceptionMessage))

        // SingleLiveEvent delivers this result once. A failed local save yields ErrorResponse(0,
        // 0, exception message), with no upload and no broadcast.
        _saveProgramComplete.postValue(saveResponse)

        _processingData.postValue(false)

        // Broadcast an intent to let the app know user content list updated
        if (newLocalProgram != null) {
            val intent =
                Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)

            //pass in newly created content ID and the cwistId
            //this is for edit content so we can remove content
            //with the same attached challenge
            intent.putExtra(
                "key-updated-program-id",
                newLocalProgram.id
            )
            intent.putExtra("key-old-cwist-id", newLocalProgram.cwistId)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
        }
    }

    /**
     * The order is: network check, already-synced shortcut, validateInput (marks UPLOADING or
     * PENDING_UPLOAD), signed-out local-only path, media stream, full sync, final state save.
     */
    fun uploadSingleProgram(
        savedProgram: Program,
        localMediaUri: Uri?,
        mediaIsVideo: Boolean
    ): ProgramResponse {
        if (!SprkApplication.instance.isDataAvailable()) {
            return error(0, 0, SprkApplication.instance.getString(R.string.error_no_network_try_again), savedProgram)
        }

        // An already-synced program reports success without contacting the server.
        if (savedProgram.syncState == SyncState.SYNCED) {
            return complete(savedProgram, localMediaUri, mediaIsVideo)
        }

        // If the user isn't logged in, then just display the program, upload it once they're logged in later.
        val isSignedIn = AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)
        val program = validateInput(savedProgram, isSignedIn)
        // Signed out, media is kept as a resolved local path and the program stays PENDING_UPLOAD
        // until a later signed-in sync.
        if (!isSignedIn) {
            var saveMediaFile : String? = null
            if (localMediaUri != null && LabFileUtils.getMediaFilesLocalDir(SprkApplication.instance) != null) {
                val path = LabFileUtils.getRealPathFromURI(SprkApplication.instance, localMediaUri)
                saveMediaFile = path
            }
            program.isMediaLocal = true

            // Broadcast an intent when content changes are synced to let the app know user content list updated
            GlobalScope.launch {
                // This broadcast fires about 2 s later on GlobalScope, after this method has
                // returned; it is not tied to any lifecycle.
                delay(2000)
                val intent =
                    Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
                LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
            }

            // This fails when a new media URI could not be resolved to a local path.
            if (localMediaUri != null && program.media != localMediaUri.toString() &&
                (saveMediaFile == null || saveMediaFile.isEmpty())
            ) {
                program.mediaContentType = ""
                if (program.media == localMediaUri.toString()) {
                    program.media = ""
                }
                ContentManager.INSTANCE.saveToDbSync(program)
                return error(0, 0, SprkApplication.instance.getString(R.string.error_saving_media_try_again), program)
            }
            else {
                program.mediaContentType = if (mediaIsVideo) "video" else ""
                if(saveMediaFile != null){
                    program.media = saveMediaFile
                }
                ContentManager.INSTANCE.saveToDbSync(program)
                return complete(program, localMediaUri, mediaIsVideo)
            }
        }

        // get cwist ID of parent program
        val parentProgramCwistId = program.cwistId

        // convert media to inputStream and get other metadata
        var stream: BufferedInputStream? = null
        var programFileName = ""
        if (localMediaUri != null) {
            if (mediaIsVideo) {
                // Stored local media is read straight from its path. A missing file throws
                // FileNotFoundException to the caller.
                if (savedProgram.isMediaLocal && savedProgram.media.length > 0) {
                    stream = BufferedInputStream(FileInputStream(File(savedProgram.media)))
                } else {
                    val videoStream = try {
                        SprkApplication.instance.contentResolver.openInputStream(localMediaUri)
                    } catch (e: FileNotFoundException) {
                        Timber.e(e, "Error uploading media")
                        return error(0, 0, SprkApplication.instance.getString(R.string.error_uploading_media_try_again), savedProgram)
                    }

                    if (videoStream == null) {
                        return error(0, 0, SprkApplication.instance.getString(R.string.error_uploading_media_try_again), savedProgram)
                    }

                    stream = BufferedInputStream(videoStream)
                }
            } else {
                if (savedProgram.isMediaLocal && savedProgram.media.length > 0) {
                    stream = BufferedInputStream(FileInputStream(File(savedProgram.media)))
                } else {
                    // Normalization failures are only logged. The stream stays null, so the
                    // program uploads without media.
                    try {
                        stream = UploadUtils.getNormalizedImageInputStream(
                            SprkApplication.instance,
                            localMediaUri
                        )
                    } catch (e: InterruptedException) {
                        Timber.e(e, "Error loading image into byte[]")
                    } catch (e: ExecutionException) {
                        Timber.e(e, "Error loading image into byte[]")
                    }
                }
            }
            // Without a stream the file name stays "".
            if(stream != null) {
                programFileName = UploadUtils.generateMediaFileName(
                    SprkApplication.instance.getContentResolver(),
                    localMediaUri,
                    mediaIsVideo,
                    parentProgramCwistId
                )
            }
        }

        // get content type and upload the content to server
        var mimeType: MediaType? = null
        if (localMediaUri != null) {
            mimeType = SprkApplication.instance.getMimeType(localMediaUri)
        } else {
            // Without media, image/jpg is still sent as the type.
            mimeType = "image/jpg".toMediaTypeOrNull()
        }
        var mediaUri: Uri? = null
        if (savedProgram.isMediaLocal && savedProgram.media.isNotEmpty()) {
            mediaUri = Uri.parse(savedProgram.media)
        } else {
            if(localMediaUri != null){
                mediaUri = localMediaUri
            }
        }
        val programResponse = executeFullSync(
            program, stream, programFileName,
            mimeType, mediaUri, mediaIsVideo
        )
        // Failure leaves PENDING_UPLOAD so syncProgramChanges retries it. The row is saved in both
        // outcomes below.
        program.syncState = if (programResponse.success) SyncState.SYNCED else SyncState.PENDING_UPLOAD
        val serverProgram = programResponse.program

        //update local image path with server path
        if (program.syncState == SyncState.SYNCED) {
            // After a successful sync the local media file is deleted and media switches to the
            // server URL.
            if(program.isMediaLocal && program.media.isNotEmpty()){
                deleteMediaLocalAfterSync(program.media)
            }
            program.media = serverProgram.media
            program.mediaContentType = serverProgram.mediaContentType
            program.images = serverProgram.images

            // only adopt the server's identifiers when the program had no server path yet
            if(program.program.length == 0) {
                program.cwistId = serverProgram.cwistId
                program.program = serverProgram.program
            }
            program.isMediaLocal = false
        }
        ContentManager.INSTANCE.saveToDbSync(program)
        return programResponse
    }

    private fun validateInput(program: Program, isSignedIn: Boolean): Program {
        // Fetch the attached program file if it isn't stored locally yet.
        if (program.programFile == null && !TextUtils.isEmpty(program.program)) {
            val programFileResponse = ServerManager.INSTANCE.get<ProgramFile>(
                SprkApplication.instance,
                program.program,
                null,
                object : TypeToken<ProgramFile>() {}.type
            )
            if (programFileResponse.isSuccessful) {
                val programFile = programFileResponse.data
                if (programFile != null) {
                    if (program.programFile != null) {
                        programFile.id =
                            if (program.programFile == null) 0L else program.programFile!!.id
                    }
                    programFile.identifier = program.cwistId
                    programFile.name = program.title
                    programFile.modifiedOn = program.modifiedDate
                    programFile.summary = program.description ?: ""
                    val newProgramFile = ContentManager.INSTANCE.saveToDbSync(programFile)
                    program.programFile = newProgramFile
                }
            }
        }

        // UPLOADING marks an upload in flight. If the user saves again meanwhile, doSaveProgram
        // sets PENDING_UPLOAD, and mergeResponse then keeps the local title, description, media
        // URL and visibility instead of the server's. Callers must continue with the returned
        // saved copy, not the argument.
        program.syncState = if (isSignedIn) SyncState.UPLOADING else SyncState.PENDING_UPLOAD
        val serverProgram = ContentManager.INSTANCE.saveToDbSync(program)

        // Broadcast an intent to let the app know user content list updated
        val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)

        //pass in newly created content ID and the cwistId
        //this is for edit content so we can remove content
        //with the same attached challenge
        intent.putExtra("key-old-cwist-id", serverProgram.cwistId)
        intent.putExtra("key-updated-program-id", serverProgram.id)

        LocalBroadcastManager
            .getInstance(SprkApplication.instance)
            .sendBroadcast(intent)

        return serverProgram
    }

    /**
     * PATCHes an uploaded program and POSTs a new one. A 404 while signed in re-posts it as new;
     * any other failure goes through error().
     */
    private fun executeFullSync(
        program: Program,
        mediaInputStream: BufferedInputStream?,
        mediaFileName: String?,
        mediaType: MediaType?,
        localUriMedia: Uri?,
        mediaIsVideo: Boolean
    ): ProgramResponse {
        val response: ProgramResponse
        val programsUrl = StringBuilder()
        programsUrl.append(SprkApplication.baseUrl)
        programsUrl.append("/api/v1/programs/")
        if (program.isUploaded()) {
            programsUrl.append(program.cwistId)
            programsUrl.append("/")
        }
        if (program.isUploaded()) {
            val patchResponse: ServerResponse<Program> =
                ServerManager.INSTANCE.patch<Program>(
                    SprkApplication.instance,
                    programsUrl.toString(),
                    null,
                    program,
                    mediaType,
                    mediaInputStream,
                    mediaFileName,
                    { progress -> updateProgress(progress) },
                    object : TypeToken<Program>() {}.type
                )
            if (patchResponse.isSuccessful) {
                val patchedProgram = patchResponse.data!!
                // Keep the local username if the server didn't return one.
                if (TextUtils.isEmpty(patchedProgram.getUserName("")) && !TextUtils.isEmpty(
                        program.getUserName("")
                    )
                ) {
                    patchedProgram.setUserName(program.getUserName(""))
                }
                response = mergeResponse(
                    patchedProgram,
                    program.localId,
                    program.programRequestType,
                    localUriMedia,
                    mediaIsVideo
                )
            } else if (patchResponse.httpCode == 404 &&
                AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)
            ) {
                // If the ID that we have no longer exists on the server, then try to upload
                // this program as a new program. Update our CWIST ID so we know we've
                // already changed it.
                val uniqueCwistId: String = UUID.randomUUID().toString()
                program.cwistId = uniqueCwistId
                val savedProgram = ContentManager.INSTANCE.saveToDbSync(program)

                // The PATCH has already read the media stream, so open it again for the POST.
                val postStream = if (mediaInputStream != null) {
                    reopenMediaStream(program, localUriMedia, mediaIsVideo)
                } else {
                    null
                }
                response = performPost(
                    savedProgram!!, postStream, mediaFileName,
                    mediaType, localUriMedia, mediaIsVideo
                )
            } else {
                response = error(
                    patchResponse.errorCode,
                    patchResponse.httpCode,
                    patchResponse.errorMessage,
                    program
                )
            }
        } else {
            response = performPost(
                program, mediaInputStream, mediaFileName,
                mediaType, localUriMedia, mediaIsVideo
            )
        }
        return response
    }


    private fun reopenMediaStream(program: Program, mediaUri: Uri?, mediaIsVideo: Boolean): BufferedInputStream? {
        if (mediaUri == null) return null
        return try {
            if (program.isMediaLocal && program.media.isNotEmpty()) {
                BufferedInputStream(FileInputStream(File(program.media)))
            } else if (mediaIsVideo) {
                SprkApplication.instance.contentResolver.openInputStream(mediaUri)?.let { BufferedInputStream(it) }
            } else {
                UploadUtils.getNormalizedImageInputStream(SprkApplication.instance, mediaUri)
            }
        } catch (e: FileNotFoundException) {
            Timber.e(e, "Error reopening media")
            null
        } catch (e: InterruptedException) {
            Timber.e(e, "Error reopening media")
            null
        } catch (e: ExecutionException) {
            Timber.e(e, "Error reopening media")
            null
        }
    }

    private fun performPost(
        program: Program,
        mediaInputStream: BufferedInputStream?,
        mediaFileName: String?,
        mediaType: MediaType?,
        localUriMedia: Uri?,
        mediaIsVideo: Boolean
    ): ProgramResponse {
        var response: ProgramResponse
        // The old cwistId is kept to rewire content references and challenge links once the server
        // assigns a new one.
        val oldProgramCwistId = program.cwistId

        // Uses the first image at the largest available size: large, then regular, small,
        // thumbnail, else "".
        var localImageUrl = ""
        if(program.images != null && program.images!!.isNotEmpty()) {
            val image = program.images!!.first()
            if(image != null){
                localImageUrl = image.large?.url
                    ?: image.regular?.url
                    ?: image.small?.url
                    ?: image.thumbnail?.url
                    ?: ""
            }
        }

        // Without a media upload, point the program at its existing image or media URL.
        if(mediaInputStream == null) {
            if (!TextUtils.isEmpty(localImageUrl) || !TextUtils.isEmpty(program.media)) {
                // The image URL is preferred over media when both are set.
                var imageUrl = if(TextUtils.isEmpty(localImageUrl)) program.media else localImageUrl

                if(!TextUtils.isEmpty(imageUrl)) {
                    program.externalMediaUrl = imageUrl
                }
            }
        }

        val programPostResponse: ServerResponse<Program> = ServerManager.INSTANCE.postProgram<Program>(
            SprkApplication.instance,
            SprkApplication.baseUrl + "/api/v1/programs/",
            null,
            program,
            mediaType,
            mediaInputStream,
            mediaFileName,
            { progress -> updateProgress(progress) },
            object : TypeToken<Program>() {}.type,
            fastClassRepository.fastClassId ?: 0L
        )
        if (programPostResponse.isSuccessful) {
            val updatedProgram =
                programPostResponse.data!!
            var resultProgram: Program = updatedProgram

            // This writes the merged result into the local row, but its return value is not used.
            // resultProgram stays the raw server copy unless the program file fetch below
            // succeeds.
            mergeResponse(
                updatedProgram, program.localId, program.programRequestType, localUriMedia, mediaIsVideo
            )

            UserContentManager.updateProgramId(oldProgramCwistId,
                updatedProgram.cwistId)

            //get program file and save to local DB
            val programFileResponse = ServerManager.INSTANCE.get<ProgramFile>(
                SprkApplication.instance,
                updatedProgram.program,
                null,
                object : TypeToken<ProgramFile>() {}.type
            )

            if (programFileResponse.isSuccessful) {
                programFileResponse.data?.let {
                    val programFile = it

                    // The server supplies metadata, but the local file's data and challenge link
                    // are kept. If the old row is gone, its id is reused so the save still targets
                    // that row.
                    program.programFile?.let {
                        val oldProgramFile = SprkRepository.getProgramFileById(it.id)
                        oldProgramFile?.let {
                            programFile.id = it.id
                            programFile.data = it.data
                            programFile.challengeCwistId = it.challengeCwistId
                            programFile.localChallengeId = it.localChallengeId
                        }
                        ?: run {
                            //create new program file
                            //associate with this user program
                            programFile.id = it.id
                        }
                    }

                    programFile.identifier = updatedProgram.cwistId
                    programFile.name = updatedProgram.title
                    programFile.modifiedOn = updatedProgram.modifiedDate
                    programFile.summary = updatedProgram.description ?: ""
                    updatedProgram.programFile = ContentManager.INSTANCE.saveToDbSync(programFile)
                    val storedProgram: Program = ContentManager.INSTANCE.saveToDbSync(updatedProgram)
                    resultProgram = storedProgram

                    //find any related challenges by this content
                    val challenges = SprkRepository.getChallengesByAttachedProgramIdentifier(oldProgramCwistId)

                    //remove any associated and update
                    for (challenge in challenges) {
                        //when a content is created, if there is an existing content associations with challenge,
                        //but it still thinks it needs to add the content as an attachment
                        //(or if you have no internet connection then it will always add a new one)
                        //then remove the old association and associate with the newly created content from the server
                        if (!challenge.attachedProgramIdentifier.isNullOrBlank() &&
                            StringUtils.isUploadedCwistId(challenge.attachedProgramIdentifier!!)
                        ) {

                            //remove the association
                            SprkApplication.instance.removeProgramSync(challenge)
                        }

                        //update to point to new server content object
                        val pair =
                            SprkApplication.instance.addProgramSync(challenge, storedProgram.cwistId)
                        Timber.d("ProgramRepository.performPost - response: " + pair.first.isSuccessful)
                    }
                }
            }

            // Let the app know the user program list changed once the upload settles.
            GlobalScope.launch {
                delay(2000)
                val intent =
                    Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
                LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
            }

            response = complete(resultProgram, localUriMedia, mediaIsVideo)
        } else {
            response = error(
                programPostResponse.errorCode,
                programPostResponse.httpCode,
                programPostResponse.errorMessage,
                program
            )
        }
        return response
    }

    /**
     * Upload progress callbacks arrive off the main thread, hence postValue.
     */
    fun updateProgress(progress: Int) {
        _processingProgress.postValue(progress)
    }

    /**
     * Same guards and signed-out handling as uploadSingleProgram, but only the program file is
     * synced. Failure leaves PENDING_UPLOAD.
     */
    @Throws(IOException::class)
    fun uploadProgramFile(
        savedProgram: Program,
        localUriMedia: Uri?,
        mediaIsVideo: Boolean
    ): ProgramResponse {
        if (!SprkApplication.instance.isDataAvailable()) {
            return error(0, 0, SprkApplication.instance.getString(R.string.error_no_network_try_again), savedProgram)
        }

        if (savedProgram.syncState == SyncState.SYNCED) {
            return complete(savedProgram, localUriMedia, mediaIsVideo)
        }

        // If the user isn't logged in, then just display the program, upload it once they're logged in later.
        val isSignedIn = AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)
        val program = validateInput(savedProgram, isSignedIn)

        if (!isSignedIn) {
            var saveMediaFile: String? = null
            if (localUriMedia != null && LabFileUtils.getMediaFilesLocalDir(SprkApplication.instance) != null) {
                val path = LabFileUtils.getRealPathFromURI(SprkApplication.instance, localUriMedia)
                saveMediaFile = path
            }
            program.isMediaLocal = true

            // Broadcast an intent when content changes are synced to let the app know user content list updated
            GlobalScope.launch {
                delay(2000)
                val intent =
                    Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
                LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
            }
            if (localUriMedia != null && program.media != localUriMedia.toString() &&
                (saveMediaFile == null || saveMediaFile.isEmpty())
            ) {
                program.mediaContentType = ""
                if (program.media == localUriMedia.toString()) {
                    program.media = ""
                }
                ContentManager.INSTANCE.saveToDbSync(program)
                return error(
                    0,
                    0,
                    SprkApplication.instance.getString(R.string.error_saving_media_try_again),
                    program
                )
            } else {
                program.mediaContentType = if (mediaIsVideo) "video" else ""
                if (saveMediaFile != null) {
                    program.media = saveMediaFile
                }
                ContentManager.INSTANCE.saveToDbSync(program)
                return complete(program, localUriMedia, mediaIsVideo)
            }
        }
        val programResponse = executePartialSync(program)
        program.syncState = if (programResponse.success) SyncState.SYNCED else SyncState.PENDING_UPLOAD
        ContentManager.INSTANCE.saveToDbSync(program)
        return programResponse
    }

}
