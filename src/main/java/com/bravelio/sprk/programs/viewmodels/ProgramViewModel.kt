/*
 * Drives the program screens of the app: listing, opening, saving, copying, creating, exporting,
 * sharing and deleting programs, plus approving challenges and resolving program deep links. Most
 * public methods launch a coroutine on the IO dispatcher in viewModelScope and set the shared
 * _loadingData flag around the work. Results go back through single-event LiveData fields or
 * through LocalBroadcastManager intents that list screens react to. Storage and network work goes
 * to repository singletons, ContentManager and ServerManager. Refreshes of the program lists are
 * throttled by shouldUpdate, which keeps the time, filter and search query of the last accepted
 * refresh.
 */
package com.bravelio.sprk.programs.viewmodels

import com.bravelio.sprk.util.isDataAvailable
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.LoadProgramResponse
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramDeleteResponse
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.UpdateServerResponse
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository
import com.bravelio.sprk.repositories.fastclass.FastClassRepository
import com.bravelio.sprk.repositories.lessons.LessonRepository
import com.bravelio.sprk.repositories.program.FastClassProgramRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.services.fastclass.FastClassApi
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.services.program.ProgramDTO
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.isNotEmpty
import com.bravelio.sprk.util.program.IProgramUtils
import com.bravelio.sprk.util.program.ProgramUtils
import java.io.IOException
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * IProgramUtils members that are not overridden here are forwarded to a ProgramUtils instance
 * created for each view model; loadingData is overridden so the interface exposes this class's own
 * flag.
 */
class ProgramViewModel(application: Application) : AndroidViewModel(application), IProgramUtils by ProgramUtils() {

    /**
     * Epoch milliseconds of the last refresh that shouldUpdate accepted. Starting at 0 makes the
     * first check always pass, because the current time minus 0 is far above the interval.
     */
    private var lastServerUpdate: Long = 0
    var savedProgram: Program? = null
    /**
     * Built eagerly with both databases and a new FastClassApi client, unlike the lazily built
     * repository below.
     */
    internal val fastClassRepository = FastClassRepository(
        AppDatabase.getInstance(getApplication()),
        SprkAppDatabase.getInstance(getApplication()),
        FastClassApi.create()
    )

    /**
     * Each private field of this kind is posted from background coroutines, and each is paired
     * with a read-only LiveData view that observers use.
     */
    internal val _findProgramResponse = SingleLiveEvent<Program>()
    val findProgramResponse: LiveData<Program> = _findProgramResponse
    /**
     * Receives the results of saveProgram(ProgramFile), copyAndViewCode and updateProgramFile, so
     * observers have to tell these apart by context.
     */
    internal val _loadingDataComplete = SingleLiveEvent<ProgramResponse>()
    val loadingDataComplete: LiveData<ProgramResponse> = _loadingDataComplete
    /**
     * Posted only after a successful approval, with (true, null). Failures reach the caller only
     * through approveChallenge's return value.
     */
    private val _approveChallengeResponse = SingleLiveEvent<Pair<Boolean, String?>>()
    val approveChallengeResponse: LiveData<Pair<Boolean, String?>> = _approveChallengeResponse
    /**
     * Carries whatever ProgramRepository.createProgram returns, posted unchanged.
     */
    private val _programCreatedResponse = SingleLiveEvent<ProgramResponse>()
    val programCreatedResponse: LiveData<ProgramResponse> = _programCreatedResponse
    /**
     * The count is 1 from setProgramPendingDelete and the list size from setProgramsPendingDelete.
     */
    private val _deletedPrograms = SingleLiveEvent<ProgramDeleteResponse>()
    val deletedPrograms: LiveData<ProgramDeleteResponse> = _deletedPrograms
    /**
     * Holds the argument bundles from both readyProgram overloads and readyDeepLinkProgram, and is
     * exposed through readyProgramArgs().
     */
    private val _readyProgramArgs = SingleLiveEvent<Bundle>()
    private val _readyMediaArgs = SingleLiveEvent<Bundle>()

    /**
     * The outcome of downloadProgramFileAndViewCanvas, which is success with a new Program,
     * failure with no message, or failure with the server's error message.
     */
    private val _loadAttachedProgramFile = SingleLiveEvent<LoadProgramResponse>()
    val loadAttachedProgramFile: LiveData<LoadProgramResponse> = _loadAttachedProgramFile
    /**
     * Null when the request throws an IOException, and also when a response arrives with no body.
     */
    private val _deepLinkProgramResponse = SingleLiveEvent<ProgramDTO>()
    val deepLinkProgramResponse: LiveData<ProgramDTO> = _deepLinkProgramResponse

    // minimum time between server refreshes, in milliseconds
    private val updateInterval = 900000
    val alertDialogResultReceiver = AlertDialogResultReceiver(Handler(Looper.getMainLooper()))

    /**
     * Observers read this view. Writers use postValue on _loadingData, because the updates come
     * from IO threads.
     */
    override val loadingData: LiveData<Boolean>
        get() = _loadingData
    /**
     * Set to true at the start of most operations and back to false at the end. canLoadMore reads
     * its current value to block paging while an operation runs.
     */
    internal val _loadingData = MutableLiveData<Boolean>()
    internal val _exportToFolderResponse = MutableLiveData<String>()
    val exportToFolderResponse: LiveData<String>
        get() = _exportToFolderResponse
    internal val _uploadingStatus = MutableLiveData<UpdateServerResponse>()
    val uploadingStatus: LiveData<UpdateServerResponse>
        get() = _uploadingStatus

    /**
     * Together with lastServerUpdate these form the throttle key. A change in filter or query
     * forces a refresh even inside the interval.
     */
    private var lastFilter = ""
    private var lastSearchQuery = ""

    /**
     * Created on first access, which in this class is getFastClassProgram. It is bound to
     * viewModelScope, so its work ends with the view model.
     */
    private val repository: FastClassProgramRepository by lazy {
        val appDatabase = SprkAppDatabase.getInstance(getApplication())
        FastClassProgramRepository(appDatabase.programDao, ProgramApi.create(), viewModelScope)
    }

    /**
     * Passes an empty filter and query to shouldUpdate, so it shares throttle state with the
     * filtered overload. Calling it after a filtered load resets lastFilter to "", which makes the
     * next filtered call refresh. When throttled, the broadcast tells listeners to reread data
     * already cached.
     */
    fun loadPrograms() {
        if (shouldUpdate("", "")) {
            _loadingData.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                ProgramRepository.start()
                _loadingData.postValue(false)
            }
        } else {
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(Intent(ContentManager.INTENT_PROGRAMS_BY_BRAVELIO_UPDATED))
        }
    }

    /**
     * Downloads the program file first when it is missing, then builds and posts the bundle for
     * the details screen.
     */
    fun readyProgram(program: Program, programType: ProgramType, fastClass: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)

            // program.program is the URL that program files are fetched from elsewhere in this
            // class. A blank URL means there is nothing to download.
            if (program.programFile == null && program.program.isNotEmpty()) {
                ProgramRepository.downloadProgramFileSync(program)
            }
            val bundle = programDetailsArgument(program, programType, fastClass)

            _readyProgramArgs.postValue(bundle)

            _loadingData.postValue(false)
        }
    }

    /**
     * Marks the program for upload and stamps the modification time before saving. A blank media
     * string becomes a null Uri, so no media is passed.
     */
    fun saveProgram(program: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)

            program.syncState = SyncState.PENDING_UPLOAD
            program.modifiedDate = Date()

            // For example, "" or "  " gives null, while a non-blank string is parsed as it stands,
            // with no validation here.
            val mediaUri = if (program.media.isBlank()) null else Uri.parse(program.media)

            ProgramRepository.saveProgram(program, mediaUri, program.mediaIsVideo())

            _loadingData.postValue(false)
        }
    }


    /**
     * Chooses the program type the details screen opens with and may swap in a fresher local copy.
     * It also opens the right-hand dialog through BaseDialogFragment.showRight as a side effect
     * before returning the bundle.
     */
    private suspend fun programDetailsArgument(program: Program, programType: ProgramType, fastClass: Boolean): Bundle {
        var selectedProgram = program
        val bundle = Bundle()
        var updatedProgramType = programType
        // Teacher and classmate programs are upgraded to USER_PROGRAM when the user's own "MY"
        // programs include one with the same cwistId.
        if (programType == ProgramType.TEACHER_PROGRAM || programType == ProgramType.CLASSMATES_PROGRAM) {
            val userPrograms = SprkRepository.getByRequestTypeAndCwistId(ProgramRequestType.MY, program.cwistId)
            if (isNotEmpty(userPrograms)) {
                updatedProgramType = ProgramType.USER_PROGRAM
            }

        } else if (programType != ProgramType.USER_PROGRAM) {
            val userProgram = SprkRepository.getProgramsByCwistId(program.cwistId)
            if (isNotEmpty(userProgram)) {
                updatedProgramType = ProgramType.USER_PROGRAM
            }
        } else {
            val programs = SprkRepository.getProgramsByCwistId(program.cwistId)
            val dbProgram = programs.firstOrNull()
            // Only the first local match is checked. If it is still uploading, the code waits 2
            // seconds and reloads the last match by id, falling back to the passed program when
            // that row is gone.
            if (dbProgram?.syncState == SyncState.UPLOADING) {
                val newestProgram = programs.last()
                Timber.d("program uploading, hold on!")
                delay(2000)
                selectedProgram = SprkRepository.getProgramById(newestProgram.id) ?: program
            }

        }

        bundle.putString("key-program-cwist-id", selectedProgram.cwistId)
        bundle.putSerializable("key-program_type", updatedProgramType)
        // The local id is passed only for fast-class use. Otherwise 0 is stored.
        bundle.putLong("key-fast-class", if (fastClass) selectedProgram.localId else 0L)

        BaseDialogFragment.showRight(bundle)

        return bundle
    }

    /**
     * Content overload. If a local program has the same cwistId, the Program overload is used with
     * USER_PROGRAM, so the user's own copy wins. Otherwise the bundle keeps the given type and
     * always stores 0 for fast class, whatever the flag is.
     */
    private suspend fun programDetailsArgument(program: Content, programType: ProgramType, fastClass: Boolean): Bundle {
        val list = SprkRepository.getProgramsByCwistId(program.cwistId)

        if (isNotEmpty(list)) {
            return programDetailsArgument(list[0], ProgramType.USER_PROGRAM, fastClass)
        }

        val bundle = Bundle()
        bundle.putString("key-program-cwist-id", program.cwistId)
        bundle.putSerializable("key-program_type", programType)
        bundle.putLong("key-fast-class", 0)

        BaseDialogFragment.showRight(bundle)

        return bundle
    }

    /**
     * The same flow as the Program overload, but it never downloads a program file first.
     */
    fun readyProgram(program: Content, programType: ProgramType, fastClass: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)

            val bundle = programDetailsArgument(program, programType, fastClass)

            _readyProgramArgs.postValue(bundle)

            _loadingData.postValue(false)
        }
    }

    /**
     * Posts the repository result directly and does not set the loading flag.
     */
    fun saveProgram(programFile: ProgramFile) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingDataComplete.postValue(ProgramRepository.doSaveProgram(programFile))
        }
    }

    /**
     * shouldUpdate is evaluated before nukeCleanPrograms, so the throttle state is refreshed even
     * when the flag alone would force the reload.
     */
    fun loadPrograms(filter: String, nukeCleanPrograms: Boolean, searchQuery: String?) {
        if (shouldUpdate(filter, searchQuery) || nukeCleanPrograms) {
            viewModelScope.launch(Dispatchers.IO) {
                loadUserProgramsPage(filter, nukeCleanPrograms, searchQuery)
            }
        } else {
            val localIntent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
            LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(localIntent)
        }
    }

    /**
     * Deletes only the local row. The deletion broadcast is sent only when the repository reports
     * more than 0 rows removed.
     */
    private fun deleteProgram(program: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                // The ids are read before deletion so the broadcast can still carry them
                // afterwards.
                val localId = program.localId
                val cwistId = program.cwistId

                if (SprkRepository.deleteProgram(program) > 0) {
                    val updateIntent = Intent(ContentManager.INTENT_USER_PROGRAM_DELETED).apply {
                        putExtra("key-updated-program-id", localId)
                        putExtra("key-updated-cwist-id", cwistId)
                    }
                    LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(updateIntent)
                }
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * Serializes with the app's configured Gson and an explicit ProgramFile type token.
     */
    internal fun getDataProgramFileString(programFile: ProgramFile): String = Util.buildGson().toJson(programFile, object : TypeToken<ProgramFile>() {}.type)

    /**
     * Example: the last update was at 1,000,000 ms with filter "a" and query "". A call at
     * 1,500,000 with "a" and null gives a gap of 500,000, which is under 900,000. The filters
     * match and null is treated as "", so it returns false and leaves the state unchanged. The
     * same call with "b" returns true and records time, filter and query.
     */
    private fun shouldUpdate(currentFilter: String, searchQuery: String?): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastServerUpdate >= updateInterval || lastFilter != currentFilter || lastSearchQuery != (searchQuery ?: "")) {
            lastServerUpdate = currentTime
            lastFilter = currentFilter
            lastSearchQuery = searchQuery?.toString() ?: ""
            true
        } else {
            false
        }
    }

    /**
     * Returns (false, message) without touching the loading flag when there is no data connection.
     * Otherwise it POSTs to the approve endpoint. On success it marks the matching cached student
     * as approved, tracks an analytics event and posts the LiveData event. On failure it returns
     * the server's error message.
     */
    suspend fun approveChallenge(assignmentId: Long, classId: Long, studentId: Long, challengeId: Long): Pair<Boolean, String?> {
        return withContext(Dispatchers.IO) {
            if (!SprkApplication.instance.isDataAvailable()) {
                return@withContext Pair(false, SprkApplication.instance.getString(R.string.error_no_network_try_again))
            }
            _loadingData.postValue(true)
            val url = "${SprkApplication.baseUrl}/api/v1/challenges/$challengeId/approve/"
            // No body is sent, and the response is read as Any because only its success state and
            // error message are used.
            val response = ServerManager.INSTANCE.post<Any>(SprkApplication.instance, url, null, null, object : TypeToken<Any>() {}.type)
            var responseData: Pair<Boolean, String?> = Pair(false, response.errorMessage)
            if (response.isSuccessful) {
                val assignment = AssignmentsRepository.getAssignmentById(assignmentId)
                // If the assignment, class or student is not found, nothing changes locally, and
                // the call still counts as a success.
                assignment?.classes?.firstOrNull { it.id == classId }?.students?.firstOrNull { it.id == studentId }?.apply {
                    this.approve()
                    AssignmentsRepository.replaceAssignment(assignment)
                }

                AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "assignment approved"))
                _loadingData.postValue(false)

                _approveChallengeResponse.postValue(Pair(true, null))
                responseData = Pair(true, null)
            } else {
                _loadingData.postValue(false)
            }
            return@withContext responseData
        }
    }

    /**
     * Paging needs all three conditions: a data connection, a next-page URL, and no operation
     * flagged as loading. _loadingData.value reflects posted updates only once the main thread has
     * applied them.
     */
    fun canLoadMore(): Boolean {
        return SprkApplication.instance.isDataAvailable() && !ContentManager.INSTANCE.getNextUserProgramsPageUrl().isNullOrEmpty() && _loadingData.value != true
    }

    fun getNextPage() {
        viewModelScope.launch(Dispatchers.IO) {
            getNextPageInBackground()
        }
    }

    /**
     * For USER_PROGRAM it reuses the first program already stored under the content's cwistId. For
     * other types it builds an unsaved copy with a new random cwistId, PENDING_UPLOAD state and
     * the source's canvas and data. Nothing is saved here; the result is posted, with an empty
     * Program when no program was found.
     */
    suspend fun copyAndViewCode(content: Content, programFile: ProgramFile, robotTypes: List<ProgramRobot>, programType: ProgramType) {
        withContext(Dispatchers.IO) {
            _loadingData.postValue(true)
            val newProgram: Program?
            if (programType == ProgramType.USER_PROGRAM) {
                val programs = ContentManager.INSTANCE.findProgramsSync(content.cwistId)
                newProgram = programs.firstOrNull()
            } else {
                newProgram = Program()
                newProgram.robots = robotTypes
                newProgram.canvasType = programFile.canvasType
                newProgram.cwistId = UUID.randomUUID().toString()
                newProgram.syncState = SyncState.PENDING_UPLOAD
                newProgram.title = SprkApplication.instance.getString(R.string.copy_of_program, content.title)

                val newProgramFile = ProgramFile()
                newProgramFile.canvasType = programFile.canvasType
                newProgramFile.robotTypes = robotTypes
                newProgramFile.name = newProgram.title
                // The copy's file identifier equals the new cwistId, so the file and the program
                // stay linked once saved.
                newProgramFile.identifier = newProgram.cwistId
                newProgramFile.data = programFile.data
                newProgram.programFile = newProgramFile
            }
            _loadingData.postValue(false)
            if (newProgram != null) {
                _loadingDataComplete.postValue(ProgramResponse(true, newProgram, null, false))
            } else {
                _loadingDataComplete.postValue(ProgramResponse(false, Program(), null, false))
            }
        }
    }

    /**
     * The loading flag surrounds the repository call, and its result is posted as it stands.
     */
    fun createProgram(name: String, canvasType: CanvasType, robotTypes: List<ProgramRobot>, challengeId: Long, challengeCwistId: String?, programLanguage: ProgramLanguage) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            _programCreatedResponse.postValue(ProgramRepository.createProgram(name, canvasType, robotTypes, challengeId, challengeCwistId, programLanguage))
            _loadingData.postValue(false)
        }
    }


    /**
     * Fetches a program file from the given URL and wraps its data in a new, unsaved Program with
     * the given name, or the "untitled" string when the name is null. If a challenge is given, its
     * ids are copied onto the file.
     */
    fun downloadProgramFileAndViewCanvas(programFileUrl: String?, newProgramName: String?, programDescription: String?, challenge: Challenge?, defaultCompatibleRobots: List<ProgramRobot>?) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                val response = ServerManager.INSTANCE.get<ProgramFile>(getApplication(), programFileUrl, null, object : TypeToken<ProgramFile>() {}.type)
                val responseData = if (response.isSuccessful) {
                    val programFile = response.data

                    if (programFile == null) {
                        LoadProgramResponse(false, null, null)

                    } else {
                        val programFile1 = programFile
                        val realProgramName = newProgramName ?: getApplication<SprkApplication>().getString(R.string.untitled_program)

                        val program = Program()
                        program.canvasType = programFile1.canvasType
                        program.title = realProgramName
                        program.description = programDescription
                        program.robots = if (defaultCompatibleRobots != null) defaultCompatibleRobots else emptyList()
                        val newProgramFile = ProgramFile()
                        newProgramFile.canvasType = programFile1.canvasType
                        newProgramFile.name = realProgramName
                        // Uses the cwistId that a new Program() starts with, because none is
                        // assigned in this method.
                        newProgramFile.identifier = program.cwistId
                        newProgramFile.data = programFile1.data
                        if (challenge != null) {
                            newProgramFile.challengeCwistId = challenge.cwistId.toString()
                            // A challenge without a local id is stored as 0.
                            newProgramFile.localChallengeId = challenge.id ?: 0
                        }
                        program.programFile = newProgramFile


                        LoadProgramResponse(true, program, null)
                    }


                } else {
                    LoadProgramResponse(false, null, response.errorMessage)
                }

                _loadAttachedProgramFile.postValue(responseData)
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * Suspends the caller until the duplicate has been made on the IO dispatcher.
     */
    suspend fun duplicateUserProgram(original: Program, file: ProgramFile, programName: String) {
        withContext(Dispatchers.IO) {
            duplicateUserProgramInBackground(programName, original, file)
        }
    }

    // The program list's copy action: a duplicate of the program and its stored file, titled "Copy of ...".
    fun copyProgram(program: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to the file stored under the program's cwistId when the program has none
            // in memory.
            val file = program.programFile ?: SprkRepository.getProgramFileByCwistId(program.cwistId)
            duplicateUserProgramInBackground(SprkApplication.instance.getString(R.string.copy_of_program, program.title), program, file)
        }
    }

    fun exportProgramFileToFolder(program: Program, directoryUri: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            exportProgramFileToFolderInBackground(directoryUri, program)
        }
    }

    /**
     * Downloads the file for the given content. On failure it logs the server error to Timber and
     * Crashlytics and returns null. On success it returns the downloaded file after saving it and
     * attaching it to the content.
     */
    suspend fun fetchProgramFile(content: Content, programType: ProgramType): ProgramFile? {
        return withContext(Dispatchers.IO) {
            var downloadedProgramFile: ProgramFile? = null
            _loadingData.postValue(true)

            val response = ServerManager.INSTANCE.get<ProgramFile>(SprkApplication.instance, content.program, null, object : TypeToken<ProgramFile>() {}.type)
            if (response.isSuccessful) {
                downloadedProgramFile = response.data
            } else {
                val errorMessage = "Cannot get program from network. \n"+
                        "\t Error code: ${response.errorCode} \n" +
                        "\t Error message: ${response.errorMessage}\n"+
                        "\t Extra error message: ${response.extraErrorMessage}"

                Timber.e(errorMessage)
                FirebaseCrashlytics.getInstance().log("E/FetchProgramFile: $errorMessage")
            }

            var id: Long = 0
            if (downloadedProgramFile != null) {
                val programFile1 = downloadedProgramFile
                Timber.d("fetchProgramFile: ${programFile1.identifier} -> ${content.cwistId}")
                // The identifier is replaced with the content's cwistId, whatever the server file
                // carried, so the saved file links to this content.
                programFile1.identifier = content.cwistId

                id = SprkRepository.saveProgramFile(programFile1)
                programFile1.id = id
                content.programFile = programFile1

                var updatedId: Long = 0
                // Only a user's own Program is saved again. Other content only receives the file
                // in memory.
                if (programType == ProgramType.USER_PROGRAM && content is Program) {
                    val userProgram = content
                    updatedId = SprkRepository.saveProgram(userProgram)
                    userProgram.id = updatedId
                }

                // The update broadcast is sent only when the program save returned a positive id,
                // so non-user content never triggers it.
                if (updatedId > 0) {
                    val localIntent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
                    localIntent.putExtra("key-updated-program-id", updatedId)
                    localIntent.putExtra("key-old-cwist-id", content.cwistId)
                    LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(localIntent)
                }
            }

            _loadingData.postValue(false)
            downloadedProgramFile
        }
    }

    fun findProgram(cwistId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            findProgramInBackground(cwistId)
        }
    }

    fun shareProgram(cwistId: String, sharedWithTeacher: Boolean, sharedWithClassmates: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            shareProgramInBackground(cwistId, sharedWithTeacher, sharedWithClassmates)
        }
    }

    /**
     * Only IOException is caught. A non-success response is posted as its body, which may be null.
     */
    fun getDeepLinkProgram(programUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                val api = ProgramApi.create()
                val response = api.getDeepLinkProgram(programUrl)
                Timber.d("Deep link program response success: ${response.isSuccessful} id: ${response.body()?.id}")
                _deepLinkProgramResponse.postValue(response.body())
            } catch (e: IOException) {
                Timber.e(e)
                _deepLinkProgramResponse.postValue(null)
            } finally {
                _loadingData.postValue(false)
            }
        }

    }

    /**
     * The first call builds the lazy repository.
     */
    suspend fun getFastClassProgram(id: Long): Program? {
        return withContext(Dispatchers.IO) {
            return@withContext repository.getProgram(id)
        }
    }

    /**
     * Runs on the caller's thread. It passes the deep-link URL instead of a cwistId and always
     * uses REMIX with fast class 0.
     */
    fun readyDeepLinkProgram(programUrl: String) {
        val bundle = Bundle().apply {
            this.putString("key-program-deep-link", programUrl)
            this.putSerializable("key-program_type", ProgramType.REMIX)
            this.putLong("key-fast-class", 0)
        }

        BaseDialogFragment.showRight(bundle)

        _readyProgramArgs.postValue(bundle)
    }

    fun readyMediaArgs(): LiveData<Bundle> {
        return _readyMediaArgs
    }

    fun readyProgramArgs(): LiveData<Bundle> {
        return _readyProgramArgs
    }

    /**
     * Sets the loading flag but does not clear it here. The listener receives this view model and
     * the id.
     */
    fun removeProgramFromChallenge(cwistId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            LessonRepository.removeProgramFromChallenge(cwistId, RemoveProgramFromChallengeListener(this@ProgramViewModel, cwistId))
        }
    }

    /**
     * Soft delete. The program is marked PENDING_DELETE and saved, a deletion broadcast goes out,
     * challenges attached to this cwistId are detached, and a sync of program changes is started.
     */
    fun setProgramPendingDelete(program: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                program.syncState = SyncState.PENDING_DELETE
                program.modifiedDate = Date()

                // A placeholder file with only the canvas type set is attached when the program
                // has none.
                if (program.programFile == null) {
                    val newProgramFile = ProgramFile()
                    newProgramFile.canvasType = program.canvasType
                    program.programFile = newProgramFile
                }


                val savedProgram = ContentManager.INSTANCE.saveToDbSync(program)

                val updateIntent = Intent(ContentManager.INTENT_USER_PROGRAM_DELETED).apply {
                    putExtra("key-updated-program-id", savedProgram.localId)
                    putExtra("key-updated-cwist-id", savedProgram.cwistId)
                }

                LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(updateIntent)
                val challengeList = SprkRepository.getChallengesByProgramCwistId(savedProgram.cwistId)
                if (isNotEmpty(challengeList)) {
                    for (challenge in challengeList) {
                        challenge.attachedProgramIdentifier = null
                    }
                    SprkRepository.saveChallenges(challengeList.toMutableList())
                }
                ProgramRepository.syncProgramChanges()
                _deletedPrograms.postValue(ProgramDeleteResponse(true, 1))
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * An empty list returns at once and leaves the loading flag untouched. When signed out,
     * programs are removed locally; when signed in, they are marked for deletion and synced.
     */
    fun setProgramsPendingDelete(programs: List<Program>) {
        if (programs.isEmpty()) return

        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                if (!AccountManager.INSTANCE.isSignedInSync(getApplication())) {
                    val it = programs.iterator()
                    while (it.hasNext()) {
                        // Each deleteProgram call starts its own coroutine and returns at once, so
                        // these deletions run apart from this coroutine.
                        deleteProgram(it.next())
                    }

                    _deletedPrograms.postValue(ProgramDeleteResponse(true, programs.size))

                } else {
                    for (program in programs) {
                        program.syncState = SyncState.PENDING_DELETE
                        program.modifiedDate = Date()

                        if (program.programFile == null) {
                            val newProgramFile = ProgramFile()
                            newProgramFile.canvasType = program.canvasType
                            program.programFile = newProgramFile
                        }
                    }

                    // All programs are saved in one batch after every one has been marked.
                    SprkRepository.savePrograms(programs)

                    for (program in programs) {
                        // Unlike the single-program path, challenges are found through the program
                        // file's challenge links. The local id is preferred when it is above 0;
                        // otherwise the challenge cwistId is used. A program with 0 and "" is
                        // skipped.
                        val programId = program.programFile?.localChallengeId ?: 0
                        val programCwistId = program.programFile?.challengeCwistId ?: ""
                        if (programId > 0 || programCwistId.isNotEmpty()) {
                            var challengeList = emptyList<Challenge>()
                            if (programId > 0) {
                                challengeList = SprkRepository.getChallengesById(programId)
                            } else {
                                challengeList = SprkRepository.getChallengesByCwistId(programCwistId)
                            }
                            if (isNotEmpty(challengeList)) {
                                for (challenge in challengeList) {
                                    challenge.attachedProgramIdentifier = null
                                }
                                SprkRepository.saveChallenges(challengeList.toMutableList())
                            }
                        }
                    }
                    ProgramRepository.syncProgramChanges()
                    _deletedPrograms.postValue(ProgramDeleteResponse(true, programs.size))
                }
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * Re-downloads the file from userProgram.program, stores it under the program's cwistId, then
     * saves the program. Success is posted even when the response has no data. A failed request
     * posts no event.
     */
    fun updateProgramFile(userProgram: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                val response = ServerManager.INSTANCE.get<ProgramFile>(getApplication(), userProgram.program, null, object : TypeToken<ProgramFile>() {}.type)
                if (response.isSuccessful) {
                    val programFile = response.data
                    programFile?.let {
                        it.identifier = userProgram.cwistId
                        val savedProgramFile = ContentManager.INSTANCE.saveToDbSync(it)
                        userProgram.programFile = savedProgramFile
                        ContentManager.INSTANCE.saveToDbSync(userProgram)
                    }
                    _loadingDataComplete.postValue(ProgramResponse(true, userProgram, null, false))
                }
            } finally {
                _loadingData.postValue(false)
            }
        }
    }
}
