/*
 * Drives the program editor's web view and saves what the editor produces. Every editor call goes
 * through the optional EditorWebInterface that setUpEditor creates, so until that call the
 * forwarding methods do nothing. editorSaveProgram runs on an IO coroutine under a process-wide
 * lock. It saves the file and its Program locally, attaches a pending challenge, then uploads and
 * posts one EditorSaveResponse to editorSaveProgramComplete. A successful upload records the
 * server identifier in programFileIdentifiers so later saves of the same file reach the uploaded
 * program.
 */
package com.bravelio.sprk.viewmodels

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.EditorSaveResponse
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.ui.editors.EditorBridge
import com.bravelio.sprk.ui.editors.EditorWebInterface
import com.bravelio.sprk.ui.editors.ProgramCompilerError
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.widget.EditorWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

class EditorProgramViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null until setUpEditor runs, and replaced on each later call; every forwarding method uses a
     * null-safe call, so calls made before setup are silently dropped.
     */
    private var editorWebInterface: EditorWebInterface? = null
    /**
     * Posted with true only by onProgramLoaded.
     */
    private val _editorProgramLoaded = SingleLiveEvent<Boolean>()
    val editorProgramLoaded: LiveData<Boolean> = _editorProgramLoaded

    /**
     * Receives one response for every editorSaveProgram call, from the try block on success or
     * upload failure and from the catch block on a thrown error.
     */
    private val _editorSaveProgramComplete = SingleLiveEvent<EditorSaveResponse>()
    val editorSaveProgramComplete : LiveData<EditorSaveResponse> = _editorSaveProgramComplete

    var running = false
    fun isRunning() = running
    var ideIsReady = false

    var hasLoadedProgram = false
    /**
     * Maps the identifier a file was first saved under to the cwistId the server returned. For
     * example, after saving "abc" yields cwistId "X", a later save of a file still named "abc" is
     * rewritten to "X" before lookup. The map belongs to this instance, while the lock is shared
     * by all instances.
     */
    private val programFileIdentifiers = HashMap<String, String>()

    companion object {
        // Held for the whole save including the network upload, so concurrent saves from any
        // instance run strictly one after another.
        private val lock = Object()
    }

    /**
     * Save a programFile.  If the local ProgramFile does not exist, this will create a new Program.
     * If the Program & ProgramFile already exist, only the existing Program & ProgramFile are updated.
     */
    fun editorSaveProgram(programFile: ProgramFile,
                                    defaultCompatibleRobots: List<ProgramRobot>,
                                    programDescription: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            synchronized(lock) {
                // Captured before the identifier may be rewritten, because the map entry at 172
                // must be keyed by the identifier the caller used.
                val identifier = programFile.identifier
                var wasNewProgram = false
                var isChallenge = false
                var compatibleRobots: List<ProgramRobot>? = null

                try {
                    // Equivalent to a key lookup: yields the identifier itself when it is a key,
                    // otherwise null.
                    var existingProgramIdentifier = programFileIdentifiers.keys.firstOrNull { it == identifier }
                    if (!existingProgramIdentifier.isNullOrEmpty()) {
                        var newProgramIdentifier = programFileIdentifiers[existingProgramIdentifier]
                        if (!newProgramIdentifier.isNullOrEmpty()) {
                            // Mutates the caller's ProgramFile, so the rewritten identifier is
                            // what gets saved and uploaded.
                            programFile.identifier = newProgramIdentifier
                        }
                    }

                    // look up the program, or create it if not present
                    val myPrograms = SprkRepository.getByRequestTypeAndCwistId(ProgramRequestType.MY, programFile.identifier)

                    // A new program takes its robots from the Program built from the file; an
                    // existing program takes them from the incoming file's robotTypes.
                    var programRobots = emptyList<ProgramRobot>()
                    var program = myPrograms.firstOrNull ()
                    if (program == null) {
                        // program is not present so create a new Program
                        wasNewProgram = true


                        // If createProgramFromProgramFile returns null, the !! throws and the
                        // catch block posts a failed response with no program.
                        program = Util.createProgramFromProgramFile(SprkApplication.instance, programFile)!!
                        programRobots = program.robots

                        // if the new program has no description, use programDescription
                        val isDescEmpty = program.description.isNullOrEmpty()
                        // An empty description from the created program is replaced by
                        // programDescription, which itself defaults to an empty string.
                        if (isDescEmpty) {
                            program.description = programDescription
                        }
                    } else {
                        programRobots = programFile.robotTypes
                    }

                    // remember whether the program is still pending upload
                    val wasPendingUpload = program?.syncState == SyncState.PENDING_UPLOAD

                    // When the program already holds a file, its id is copied to the incoming file
                    // so both refer to the same stored record.
                    val existingProgramFile = program?.programFile
                    // if a programFile exists, retain its id and set the robots on the new object
                    if (existingProgramFile != null) {
                        programFile.id = existingProgramFile.id
                        programFile.robotTypes = programRobots
                    }

                    // use the known robots if present, otherwise fall back to the default ones
                    if (programRobots.isNotEmpty()) {
                        // Example: programRobots empty, so defaultCompatibleRobots is used; the
                        // chosen list is reported in the response either way.
                        compatibleRobots = programRobots
                    } else {
                        compatibleRobots = defaultCompatibleRobots
                    }

                    // The saved copy becomes the program's file before the program itself is
                    // saved.
                    var savedProgramFile = ContentManager.INSTANCE.saveToDbSync(programFile)
                    program.programFile = savedProgramFile
                    program.isPublic = false
                    program.status = Content.Status.PRIVATE
                    program.modifiedDate = Date()
                    program.robots = compatibleRobots ?: emptyList()
                    // Always set before upload, but the upload path below depends on
                    // wasPendingUpload, which was read before this overwrite.
                    program.syncState = SyncState.PENDING_UPLOAD
                    ContentManager.INSTANCE.saveToDbSync(program)

                    // if user is completing a challenge, attach this program to the challenge
                    if (programFile.localChallengeId > 0 || !TextUtils.isEmpty(programFile.challengeCwistId)) {
                        // A positive local challenge id wins; the cwist id is only used when the
                        // local id is zero or less.
                        val challenges = if (programFile.localChallengeId > 0) {
                            SprkRepository.getChallengesById(programFile.localChallengeId)
                        } else {
                            SprkRepository.getChallengesByCwistId(programFile.challengeCwistId.toString())
                        }

                        // if challenge found & attached program identifier does not match then attach
                        if (!challenges.isNullOrEmpty()) {
                            val challenge = challenges[0]
                            // Attaches when the challenge has no program or a different one;
                            // isChallenge stays false if this program was already attached.
                            if (TextUtils.isEmpty(challenge.attachedProgramIdentifier) || challenge.attachedProgramIdentifier != programFile.identifier) {
                                // store analytics event
                                AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "activity program attached"))

                                isChallenge = true
                                challenge.attachedProgramIdentifier = programFile.identifier
                                ContentManager.INSTANCE.saveToDbSync(challenge)
                            }
                            // Cleared whenever a matching challenge was found, even if no new
                            // attachment was made.
                            programFile.challengeCwistId = ""
                        }
                    }

                    // upload the whole program if it is still pending upload
                    val uploadResponse = if (wasPendingUpload) {
                        // Both branches parse the same media string, so the result is the media
                        // Uri when media is non-empty and null otherwise, regardless of
                        // isMediaLocal.
                        val programImagePath = if (program.isMediaLocal && program.media
                                .isNotEmpty()
                        ) Uri.parse(program.media) else if (program.media
                                .isNotEmpty()
                        ) Uri.parse(program.media) else null
                        // A program that was still pending upload before this save is uploaded in
                        // full.
                        ProgramRepository.uploadSingleProgram(program, programImagePath, program.mediaIsVideo())
                    } else {
                        // upload existing program w/ updated programFile
                        val programImagePath = if (program.isMediaLocal && program.media
                                .isNotEmpty()
                        ) Uri.parse(program.media) else if (program.media
                                .isNotEmpty()
                        ) Uri.parse(program.media) else null
                        // An already uploaded program only has its updated file sent.
                        ProgramRepository.uploadProgramFile(program, programImagePath, program.mediaIsVideo())
                    }

                    var success = false
                    if (uploadResponse.success) {
                        success = true
                        // update local cwistId with server returned values
                        programFileIdentifiers[identifier] =  uploadResponse.program.cwistId
                        program.cwistId = uploadResponse.program.cwistId
                        program.program = uploadResponse.program.program

                        // A server-assigned file identifier is copied into the local program,
                        // pushed into the open editor and registered with RobotManager so all
                        // three agree.
                        uploadResponse.program.programFile?.identifier?.let {
                            program.programFile?.identifier = it
                            fireModifyFieldFromLoadedProgram("identifier", it)
                            RobotManager.setCurrentLoadedProgramIdentifier(it)
                        }
                        program.media = uploadResponse.program.media

                        // Media stays marked local until the server reports the program as synced.
                        if (uploadResponse.program.syncState == SyncState.SYNCED) {
                            // once program is synced, mark image as no longer local
                            program.isMediaLocal = false
                        }

                        // Second save stores the server-returned cwistId, program, identifier and
                        // media.
                        ContentManager.INSTANCE.saveToDbSync(program)

                        // broadcast message to notify listeners of updated user programs
                        val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
                        // Listeners of user programs are notified only after a successful upload.
                        LocalBroadcastManager.getInstance(SprkApplication.instance)
                            .sendBroadcast(intent)
                    } else {
                        // On upload failure the locally saved program is kept and success stays
                        // false.
                        Timber.e("Error syncing program: errorCode: " + uploadResponse.errorResponse?.code + " HttpStatus: "
                                + uploadResponse.errorResponse?.httpStatus + " Message: " + uploadResponse.errorResponse?.message)
                    }
                    // The program is included even on upload failure, since it was saved locally.
                    _editorSaveProgramComplete.postValue(EditorSaveResponse(success, wasNewProgram, isChallenge, compatibleRobots, program))
                } catch (tr : Throwable) {
                    Timber.e(tr, "Error saving programFile programFil" + programFile.identifier)
                    // A thrown error posts no program; flags reflect only what was decided before
                    // the failure.
                    _editorSaveProgramComplete.postValue(EditorSaveResponse(false, wasNewProgram, isChallenge, compatibleRobots, null))
                }
            }
        }
    }

    fun loadProgram(programFile: ProgramFile, isTutorial: Boolean) {
        editorWebInterface?.loadProgram(programFile, isTutorial)
    }

    fun unloadProgram() {
        editorWebInterface?.unloadProgram()
    }

    fun setUpEditor(webView: EditorWebView) {
        editorWebInterface = EditorWebInterface(webView, false)
    }

    fun fireMatrixAnimationFramesLoaded(successful: Boolean) {
        editorWebInterface?.fireMatrixAnimationFramesLoaded(successful)
    }

    fun fireStreamColorData(red: Short, green: Short, blue: Short) {
        editorWebInterface?.fireStreamColorData(red, green, blue)
    }

    fun fireStreamAmbientLight(ambientLight: Float) {
        editorWebInterface?.fireStreamAmbientLight(ambientLight)
    }

    fun fireGetProgram() {
        editorWebInterface?.fireGetProgram()
    }

    fun fireResetView() {
        editorWebInterface?.fireResetView()
    }

    fun fireShowBoltPlusScreenHelp() {
        editorWebInterface?.fireShowBoltPlusScreenHelp()
    }

    fun unregisterBridge() {
        // The modal is hidden before the bridge is unregistered, while the interface can still
        // reach the editor.
        editorWebInterface?.fireHideModal()
        editorWebInterface?.unregisterBridge()
    }

    fun registerBridge(editorBridge: EditorBridge) {
        // A second registration is ignored while one is already in progress; with no interface
        // both steps are no-ops.
        if (editorWebInterface?.isBridgeRegistering == true) return
        editorWebInterface?.registerBridge(editorBridge)
    }

    fun fireSetCurrentTheme() {
        editorWebInterface?.fireSetCurrentTheme()
    }

    fun fireSetLanguage(language: String) {
        editorWebInterface?.fireSetLanguage(language)
    }

    fun fireSetLayout(layout: String) {
        editorWebInterface?.fireSetLayout(layout)
    }

    fun fireReformatCode() {
        editorWebInterface?.fireReformatCode()
    }

    fun fireShowCode() {
        editorWebInterface?.fireShowCode()
    }

    fun fireSetAudioState(isLowVolume: Boolean) {
        editorWebInterface?.fireSetAudioState(isLowVolume)
    }

    fun fireShowHelp() {
        editorWebInterface?.fireShowHelp()
    }

    fun fireHideModal() {
        editorWebInterface?.fireHideModal()
    }

    fun fireModifyFieldFromLoadedProgram(fieldName: String, newValue: String) {
        editorWebInterface?.fireModifyFieldFromLoadedProgram(fieldName, newValue)
    }

    fun fireSetConnectedRobot(robotType: RobotType) {
        editorWebInterface?.fireSetConnectedRobot(robotType)
    }

    fun clearFocus() {
        editorWebInterface?.clearFocus()
    }

    fun onProgramLoaded() {
        // Called when the editor reports a loaded program; observers of editorProgramLoaded
        // receive true.
        _editorProgramLoaded.postValue(true)
    }

    fun onProgramError(lineNumber: Int, columnNumber: Int, errorMessage: String?) {
        // A null message is passed on as an empty string so ProgramCompilerError always gets a
        // non-null text.
        editorWebInterface?.onProgramError(ProgramCompilerError(lineNumber, columnNumber, errorMessage ?: ""))
    }

    /*
        Send keyboard commands to IDE based on keyboard input
     */
    fun sendKeyboardCommand(commandType: String, command: String) {
        editorWebInterface?.sendKeyboardCommand(commandType, command)
    }
}
