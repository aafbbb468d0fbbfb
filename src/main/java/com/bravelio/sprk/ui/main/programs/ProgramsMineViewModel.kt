/*
 * Backs the user's own program list and the actions that create, save, rename, fetch and delete
 * those programs. A DataQuery posted into queryLiveData is mapped to a repository search. That
 * search's paged list and network state are exposed through switchMap, so each new query replaces
 * the sources being observed. The action methods run on Dispatchers.IO, raise and lower the shared
 * loading flag, and report results through single-event LiveData or local broadcasts. Every local
 * save goes through doSaveProgram, which holds this instance's lock, writes the file before the
 * program so the program can point at the file's new id, and marks the program for upload.
 */
package com.bravelio.sprk.ui.main.programs

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.PagedList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.ProgramSearchResult
import com.bravelio.sprk.model.ProgramStatus
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.program.MainProgramRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment
import com.bravelio.sprk.ui.main.DataManipulationViewModel
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.datamanipulation.DataQuery
import com.bravelio.sprk.util.program.IProgramUtils
import com.bravelio.sprk.util.program.ProgramUtils
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Program helper methods come from a ProgramUtils instance by delegation, so this class defines
 * none of the IProgramUtils members itself.
 */
class ProgramsMineViewModel(application: Application) : DataManipulationViewModel(application), IProgramUtils by ProgramUtils() {

    /**
     * Built on first use, which happens during construction because the programStatus field
     * initializer below reads repository.programStatus.
     */
    private val repository: MainProgramRepository by lazy {
        val retrofitService: ProgramApi = ProgramApi.create()
        val database: SprkAppDatabase = SprkAppDatabase.getInstance(getApplication())
        val programDAO: ProgramDAO = database.programDao
        MainProgramRepository(programDAO, retrofitService)
    }

    val alertDialogResultReceiver = AlertDialogResultReceiver(Handler(Looper.getMainLooper()))

    var savedProgram: Program? = null

    private val _loadingData = MutableLiveData<Boolean>()
    override val loadingData: LiveData<Boolean> = _loadingData
    private val _loadingDataComplete = SingleLiveEvent<ProgramResponse>()
    val loadingDataComplete : LiveData<ProgramResponse> = _loadingDataComplete

    private val _programCreatedResponse = SingleLiveEvent<ProgramResponse>()
    val programCreatedResponse: LiveData<ProgramResponse> = _programCreatedResponse

    private val _deletedPrograms = SingleLiveEvent<List<Program>>()
    val deletedPrograms: LiveData<List<Program>> = _deletedPrograms

    private val _readyProgramArgs = SingleLiveEvent<Bundle>()
    val readyProgramArgs: LiveData<Bundle> = _readyProgramArgs

    private val _readyMediaArgs = SingleLiveEvent<Bundle>()
    val readyMediaArgs: LiveData<Bundle> = _readyMediaArgs

    private val queryLiveData = MutableLiveData<DataQuery>()
    /**
     * LiveData.map runs on the main thread for each new query, so getMyPrograms is called there
     * once per posted DataQuery.
     */
    private val repositoryResult: LiveData<ProgramSearchResult> = queryLiveData.map { input: DataQuery ->
        repository.getMyPrograms(input)
    }
    /**
     * switchMap drops the previous result's paged list and follows the newest one, so only the
     * latest query's pages reach observers; networkState below follows the same result.
     */
    val programs: LiveData<PagedList<Program>> = repositoryResult.switchMap { it.data }
    val networkState: LiveData<NetworkState> = repositoryResult.switchMap { it.networkState }
    val programStatus: LiveData<List<ProgramStatus>> = repository.programStatus

    override val dataManipulationType: DataManipulationType
        get() = DataManipulationType.MY_PROGRAMS

    /**
     * Example: this yields
     * "com.bravelio.sprk.ui.main.programs.ProgramsMineViewModel-last-server-update", one key per
     * class name.
     */
    override val lastServerUpdateKey: String
        get() = ProgramsMineViewModel::class.java.name + "-last-server-update"

    fun loadPrograms() {
        // The flag is raised on the caller's thread before the coroutine starts, so observers see
        // loading at once; it is cleared only after ProgramRepository.start() returns.
        _loadingData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            ProgramRepository.start()
            _loadingData.postValue(false)
        }
    }

    fun getPrograms(refresh: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // A server reload is requested when the caller asks for one or when
            // shouldRefreshFromServer() says so. postValue hands the query to the main thread,
            // where the map above turns it into a search.
            queryLiveData.postValue(DataQuery(dataManipulation, emptyList(), refresh or shouldRefreshFromServer()))
        }
    }

    /**
     * If any locally stored program shares the content's cwistId, the first such program is used
     * and treated as the user's own program, overriding the given type; otherwise the bundle
     * carries the content's id and the given type.
     */
    private fun programDetailsArgument(program: Content, programType: ProgramType, fastClass: Boolean) : Bundle {
        val offlineUserPrograms = SprkRepository.getProgramsByCwistId(program.cwistId)
        if (offlineUserPrograms.isNotEmpty()) {
            return programDetailsArgument(offlineUserPrograms[0], ProgramType.USER_PROGRAM, fastClass)
        }
        val args = Bundle().also {
            it.putString("key-program-cwist-id", program.cwistId)
            it.putSerializable("key-program_type", programType)
            it.putLong("key-fast-class", 0)
        }
        BaseDialogFragment.showRight(args)
        return args
    }

    /**
     * Chooses the type the details screen opens with. Teacher and classmate programs become
     * USER_PROGRAM only when a program with this cwistId was stored under the MY request type. Any
     * other non-user type becomes USER_PROGRAM when any local program has this cwistId. Example: a
     * CLASSMATES_PROGRAM with no MY copy keeps its type.
     */
    private fun programDetailsArgument(program: Program, programType: ProgramType, fastClass: Boolean) : Bundle {
        val args = Bundle().also {
            var finalProgramType = programType
            if (programType == ProgramType.TEACHER_PROGRAM || programType == ProgramType.CLASSMATES_PROGRAM) {
                val userProgramMine = SprkRepository.getByRequestTypeAndCwistId(ProgramRequestType.MY, program.cwistId)
                if (userProgramMine.isNotEmpty()) {
                    finalProgramType = ProgramType.USER_PROGRAM
                }
            } else if (finalProgramType != ProgramType.USER_PROGRAM && SprkRepository.getProgramsByCwistId(program.cwistId).isNotEmpty()) {
                finalProgramType = ProgramType.USER_PROGRAM
            }
            it.putString("key-program-cwist-id", program.cwistId)
            it.putSerializable("key-program_type", finalProgramType)
            // The program's local id is passed only for a fast class; otherwise 0 is stored.
            it.putLong("key-fast-class", if (fastClass) program.localId else 0)
        }
        // The same Bundle instance is handed to showRight and then returned for posting.
        BaseDialogFragment.showRight(args)
        return args
    }

    /**
     * Runs on IO because the argument builders query SprkRepository; the bundle reaches observers
     * through readyProgramArgs.
     */
    fun readyProgram(program: Program, programType: ProgramType, fastClass: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _readyProgramArgs.postValue(programDetailsArgument(program, programType, fastClass))
        }
    }

    fun readyProgram(program: Content, programType: ProgramType, fastClass: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _readyProgramArgs.postValue(programDetailsArgument(program, programType, fastClass))
        }
    }

    private fun mediaDetailsArguments(media: Content, type: ProgramType): Bundle {
        val args = Bundle().also {
            it.putString("key-program-cwist-id", media.cwistId)
            it.putSerializable("key-program_type", type)
        }
        BaseDialogFragment.showRight(args)
        return args
    }

    /**
     * Builds a new local program from a fresh file or a tutorial file, saves it, logs an analytics
     * event and posts the result. The loading flag is raised and lowered inside the coroutine.
     */
    fun createProgram(name: String, canvasType: CanvasType, robotTypes: List<ProgramRobot>, challengeId: Long, challengeCwistId: String?, programLanguage: ProgramLanguage, isTutorial: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            val program = Program()
            val programFile =
                if (isTutorial) ProgramRepository.getFileTutorial() ?: ProgramFile() else ProgramFile()
            programFile.canvasType = canvasType
            programFile.name = ContentManager.getUniqueProgramName(SprkApplication.instance, name, program.cwistId)
            // The file starts with the new Program's cwistId. Because doSaveProgram is called
            // without overwrite, it builds its own program from this file and then resets the
            // identifier to that program's cwistId.
            programFile.identifier = program.cwistId
            programFile.challengeCwistId = challengeCwistId
            programFile.localChallengeId = challengeId
            programFile.robotTypes = robotTypes
            // The language is recorded in the file's data field as a lowercase name; any language
            // other than Python and JavaScript leaves it empty.
            programFile.data = when (programLanguage) {
                ProgramLanguage.Python -> "python"
                ProgramLanguage.JavaScript -> "javascript"
                else -> ""
            }
            val saveProgramResponse = doSaveProgram(programFile)
            if (saveProgramResponse.success) {
                // A blank media string gives a null Uri, and force is true only when the media is
                // a video.
                val media: Uri? = if (saveProgramResponse.program.media.isNotBlank()) Uri.parse(saveProgramResponse.program.media) else null
                val force = saveProgramResponse.program.mediaIsVideo()
                ProgramRepository.saveProgram(saveProgramResponse.program, media, force)
            }

            val valueMap = HashMap<String,String>().also {
                it["from"] = "add button"
                val typeValue = when (canvasType) {
                    CanvasType.BLOCK -> "block"
                    CanvasType.TEXT -> "text"
                    CanvasType.DRAW -> "draw"
                }
                it["type"] = typeValue
                if (canvasType == CanvasType.TEXT) {
                    // Only Python is reported as "python"; every other language is reported as
                    // "javascript".
                    it["program language"] = if (programLanguage != ProgramLanguage.Python) "javascript" else "python"
                }
            }

            AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "new program created", valueMap))

            //To show the text modal if it has never been shown.
            val presentTextCanvasModal = saveProgramResponse.program.canvasType == CanvasType.TEXT && !PrefsManager.hasFirstTimeTextCanvasModalBeenShown(getApplication())
            if (presentTextCanvasModal) {
                PrefsManager.setHasFirstTimeTextCanvasModalBeenShown(getApplication(), true)
            }

            // The response carries the saved program and the text-modal flag, which is true only
            // while the preference above was still unset.
            _programCreatedResponse.postValue(ProgramResponse(true, saveProgramResponse.program, null, false, true, presentTextCanvasModal, null))
            _loadingData.postValue(false)
        }
    }

    /**
     * Detaches any challenge linked to the program's file, deletes the program, and broadcasts the
     * deletion only if at least one row was removed. The finally block lowers the loading flag
     * even when a repository call throws.
     */
    fun deleteProgram(program: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                val localId = program.localId
                val cwistId = program.cwistId
                val programFile = program.programFile
                val localChallengeId = programFile?.localChallengeId ?: 0L
                val challengeIdentifier = programFile?.challengeCwistId ?: ""
                if (localChallengeId > 0 || challengeIdentifier.isNotEmpty()) {
                    // A positive local challenge id takes precedence. Example: with a local id of
                    // 0 and a non-empty cwist id, the lookup goes by cwist id.
                    val challenges: List<Challenge>? = if (localChallengeId > 0)
                        SprkRepository.getChallengesById(localChallengeId)
                    else
                        SprkRepository.getChallengesByCwistId(challengeIdentifier)
                    if (!challenges.isNullOrEmpty()) {
                        challenges.forEach {
                            it.attachedProgramIdentifier = null
                        }
                        SprkRepository.saveChallenges(challenges.toMutableList())
                    }
                }
                val programsRemoved = SprkRepository.deleteProgram(program)
                if (programsRemoved > 0) {
                    // The local id and cwistId were read before deletion, so listeners still
                    // receive them.
                    val intent = Intent(ContentManager.INTENT_USER_PROGRAM_DELETED)
                    intent.putExtra("key-updated-program-id", localId)
                    intent.putExtra("key-updated-cwist-id", cwistId)
                    LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
                }
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * An empty list returns at once, without touching the loading flag or posting deletedPrograms.
     */
    fun setProgramsPendingDelete(programs: List<Program>) {
        if (programs.isEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                // Signed-in users get a soft delete. Each program is marked PENDING_DELETE with a
                // new modified date and saved, its challenges are detached, and
                // ProgramRepository.start() runs after deletedPrograms is posted.
                if (AccountManager.INSTANCE.isSignedInSync(getApplication())) {
                    programs.forEach { program ->
                        program.syncState = SyncState.PENDING_DELETE
                        program.modifiedDate = Date()
                        // A program without a file gets a blank one carrying the program's canvas
                        // type before it is saved.
                        if (program.programFile == null) {
                            program.programFile = ProgramFile().also {
                                it.canvasType = program.canvasType
                            }
                        }
                    }
                    SprkRepository.savePrograms(programs)
                    programs.forEach {
                        val programFile = it.programFile
                        val localChallengeId = programFile?.localChallengeId ?: 0L
                        val challengeIdentifier = programFile?.challengeCwistId ?: ""
                        if (localChallengeId > 0 || challengeIdentifier.isNotEmpty()) {
                            val challenges: List<Challenge> = if (localChallengeId > 0)
                                SprkRepository.getChallengesById(localChallengeId)
                            else
                                SprkRepository.getChallengesByCwistId(challengeIdentifier)
                            if (challenges.isNotEmpty()) {
                                challenges.forEach {
                                    it.attachedProgramIdentifier = null
                                }
                                SprkRepository.saveChallenges(challenges.toMutableList())
                            }
                        }
                    }
                    _deletedPrograms.postValue(programs)
                    ProgramRepository.start()
                } else {
                    // Signed-out users lose the programs locally. Each deleteProgram call launches
                    // its own coroutine, so deletedPrograms is posted right after those deletions
                    // are launched.
                    programs.forEach {
                        deleteProgram(it)
                    }
                    _deletedPrograms.postValue(programs)
                }
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * Downloads the file behind content.program through ServerManager and returns it, or returns
     * null when the request fails. On success the file is rekeyed to the content's cwistId,
     * stored, and attached to the content. A Program of type USER_PROGRAM is also saved and
     * announced.
     */
    suspend fun fetchProgramFile(content: Content, programType: ProgramType): ProgramFile? {
        val result = withContext(Dispatchers.IO) {
            _loadingData.postValue(true)
            val response = ServerManager.INSTANCE.get<ProgramFile>(SprkApplication.instance, content.program, null, object : TypeToken<ProgramFile>() {}.type)
            val programFile: ProgramFile? = if (response.isSuccessful) {
                response.data
            } else {
                // Failures are written to the log and to Crashlytics with the error code and both
                // error messages.
                var logMessage = "Cannot get program from network. \n"
                logMessage += "\t Error code: " + response.errorCode + " \n"
                logMessage += "\t Error message: " + response.errorMessage + "\n"
                logMessage += "\t Extra error message: " + response.extraErrorMessage
                Timber.e(logMessage)
                FirebaseCrashlytics.getInstance().log("E/FetchProgramFile: $logMessage")
                null
            }
            if (programFile != null) {
                Timber.d("fetchProgramFile: ${programFile.identifier} -> ${content.cwistId}")
                // The downloaded file's own identifier is replaced so that it points at this
                // content.
                programFile.identifier = content.cwistId
                val fileLocalId = SprkRepository.saveProgramFile(programFile)
                programFile.id = fileLocalId
                content.programFile = programFile
                var newLocalId: Long = 0
                if (programType == ProgramType.USER_PROGRAM && content is Program) {
                    newLocalId = SprkRepository.saveProgram(content)
                    content.id = newLocalId
                }
                // newLocalId stays 0 unless the program was saved, so the broadcast goes out only
                // for saved user programs, with the content's cwistId under "key-old-cwist-id".
                if (newLocalId > 0) {
                    val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
                    intent.putExtra("key-updated-program-id", newLocalId)
                    intent.putExtra("key-old-cwist-id", content.cwistId)
                    LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
                }
            }
            _loadingData.postValue(false)
            return@withContext programFile
        }
        return result
    }

    /**
     * Posts whatever doSaveProgram returns; with isOverWrite false, a new program is always built
     * from the file.
     */
    fun saveProgram(programFile: ProgramFile, isOverWrite: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingDataComplete.postValue(doSaveProgram(programFile, isOverWrite))
        }
    }

    fun saveProgramFile(program: Program?, programFile: ProgramFile?, programName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // If either the program or the file is null, nothing is saved and no event is posted.
            // Renames always overwrite the existing program. A stored file has no robots (its program does).
            if (program != null && programFile != null) {
                programFile.name = programName
                programFile.robotTypes = program.robots
                program.programFile = programFile
                _loadingDataComplete.postValue(doSaveProgram(programFile, true))
            }
        }
    }

    /**
     * Downloads a user program's file again and stores it through ContentManager. A response is
     * posted only when the request succeeds, even if it carries no data. A failed request posts
     * nothing, and the flag is lowered in either case.
     */
    fun updateProgramFile(userProgram: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                val response = ServerManager.INSTANCE.get<ProgramFile>(getApplication(), userProgram.program, null, object : TypeToken<ProgramFile>() {}.type)
                if (response.isSuccessful) {
                    val programFile = response.data
                    if (programFile != null) {
                        programFile.identifier = userProgram.cwistId
                        // The copy returned by saveToDbSync, not the downloaded object, is
                        // attached to the program before the program itself is saved.
                        val programFileWithNewLocalId = ContentManager.INSTANCE.saveToDbSync(programFile)
                        userProgram.programFile = programFileWithNewLocalId
                        ContentManager.INSTANCE.saveToDbSync(userProgram)
                    }
                    _loadingDataComplete.postValue(ProgramResponse(true, userProgram, null, false, false, false, null))
                }
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * Saves a file and its program as one step, under this instance's lock so that concurrent IO
     * coroutines cannot interleave the lookup and the writes. With isOverWrite true and a stored
     * program sharing the file's identifier, that program is reused and takes the file's robots.
     * Otherwise a new program is built from the file, keeps the robots it was built with, and the
     * response marks it new.
     */
    private fun doSaveProgram(programFile: ProgramFile, isOverWrite: Boolean = false): ProgramResponse {
        return synchronized(this) {
            val userPrograms = SprkRepository.getProgramsByCwistId(programFile.identifier)
            var program = if (userPrograms.isNotEmpty() && isOverWrite) userPrograms.first() else null
            var robots = if (isOverWrite) programFile.robotTypes else listOf()
            var new = false
            if (program == null) {
                program = Util.createProgramFromProgramFile(getApplication(), programFile)
                robots = program!!.robots
                new = true
            }
            // The identifier is synced to the program's cwistId, and the file row is saved first
            // so that program.programFile carries the file's new id.
            programFile.identifier = program!!.cwistId
            programFile.id = SprkRepository.saveProgramFile(programFile)
            program.programFile = programFile
            // The program is known by the file's name (a rename sets it there).
            program.title = programFile.name
            // Every save makes the program private and pending upload, whatever its previous
            // state.
            program.isPublic = false
            program.status = Content.Status.PRIVATE
            program.modifiedDate = Date()
            program.syncState = SyncState.PENDING_UPLOAD
            program.robots = robots
            program.id = SprkRepository.saveProgram(program)
            // The challenge is found by a positive local id first, then by a non-blank cwist id.
            // With neither, challenges is null and nothing is attached.
            val challenges = if (programFile.localChallengeId > 0)
                SprkRepository.getChallengesById(programFile.localChallengeId)
            else
                if (programFile.challengeCwistId.isNullOrBlank()) {
                    null
                }
                else
                    SprkRepository.getChallengesByCwistId(programFile.challengeCwistId.toString())
            val challenge = challenges?.firstOrNull()
            if (challenge != null) {
                // The challenge is repointed and tracked only when it is unattached or attached to
                // a different identifier; saving the same link again is skipped.
                if (challenge.attachedProgramIdentifier.isNullOrBlank() || challenge.attachedProgramIdentifier != programFile.identifier) {
                    AnalyticsService.track(AnalyticsEvent(getApplication(), "activity program attached"))
                    challenge.attachedProgramIdentifier = programFile.identifier
                    SprkRepository.saveChallenge(challenge)
                }
            }
            // Every return from this method carries a success flag of true.
            ProgramResponse(true, program, null, false, new, false, null)
        }
    }

}
