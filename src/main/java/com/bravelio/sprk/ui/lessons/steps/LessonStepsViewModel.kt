/*
 * Backs a lesson-steps screen by recording step answers against a challenge, starting challenges,
 * and downloading or creating programs, then reporting each outcome through LiveData that the UI
 * observes. Work runs in viewModelScope coroutines off the main thread, and results come back with
 * postValue. Step answers and challenge starts share a one-at-a-time dispatcher, while program and
 * refresh work uses Dispatchers.IO. Each completeStep overload marks the step as in progress and
 * hands off to handleCompleteStep, which finds or assigns the challenge, sends or stores the
 * answer, saves it locally and returns a status; completeStep then posts a completed event and
 * clears the in-progress flag.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.app.Application
import com.bravelio.sprk.util.getMimeType
import com.bravelio.sprk.util.isDataAvailable
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.lessons.StepCompletedCallback
import com.bravelio.sprk.lessons.models.LessonRefreshResponse
import com.bravelio.sprk.lessons.models.StepCompleteResponse
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.ChallengeResponse
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ErrorResponse
import com.bravelio.sprk.model.InitCreateProgramResponse
import com.bravelio.sprk.model.LessonFindProgramResponse
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramFileResponse
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.StepInProgressResponse
import com.bravelio.sprk.model.StepUploadResponse
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.UploadUtils
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.isNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.BufferedInputStream
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutionException

/**
 * As an AndroidViewModel it reaches resources, the content resolver and connectivity through
 * getApplication rather than a view context, and viewModelScope cancels its launched work when the
 * ViewModel is cleared.
 */
class LessonStepsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set to true just before ProgramRepository.createProgram and to false just after it; no other
     * method in this class writes it.
     */
    private val _loadingData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean>
        get() = _loadingData

    private val _startChallengeComplete = SingleLiveEvent<ChallengeResponse>()
    val startChallengeComplete: LiveData<ChallengeResponse>
        get() = _startChallengeComplete

    /**
     * The three underscore fields declared internal rather than private (this one,
     * _removeProgramCompleted and _findProgramsResponse) can be posted to from other code in the
     * same module; nothing in this class writes them.
     */
    internal val _refreshDataResponse = SingleLiveEvent<LessonRefreshResponse>()
    val refreshDataResponse: LiveData<LessonRefreshResponse>
        get() = _refreshDataResponse

    private val _preferredRobotType = SingleLiveEvent<InitCreateProgramResponse>()
    val preferredRobotType: LiveData<InitCreateProgramResponse>
        get() = _preferredRobotType

    internal val _removeProgramCompleted = SingleLiveEvent<ProgramFile?>()
    val removeProgramCompleted: LiveData<ProgramFile?>
        get() = _removeProgramCompleted

    /**
     * Holds a Triple of (step completing, title string resource id, progress shown), written only
     * by setStepCompleting and setStepCompleted; startChallenge sets it to (true, 0, false) as it
     * begins.
     */
    private val _stepCompleting = MutableLiveData<Triple<Boolean, Int, Boolean>>()
    val stepCompleting: LiveData<Triple<Boolean, Int, Boolean>>
        get() = _stepCompleting

    /**
     * The first flag is true while an answer is being handled and false once a result is posted;
     * the second flag is true only in the media overload of completeStep.
     */
    private val _stepInProgress = MutableLiveData<StepInProgressResponse>()
    val stepInProgress: LiveData<StepInProgressResponse>
        get()  = _stepInProgress

    private val _stepCompleted = SingleLiveEvent<StepCompleteResponse>()
    val stepCompleted: LiveData<StepCompleteResponse>
        get() = _stepCompleted

    /**
     * Receives upload percentages from the media post in handleCompleteStep through its progress
     * callback; text and checkbox answers never write it.
     */
    private val _stepCompletingProgress = SingleLiveEvent<Int>()
    val stepCompletingProgress: LiveData<Int>
        get() = _stepCompletingProgress

    internal val _findProgramsResponse = SingleLiveEvent<LessonFindProgramResponse>()
    val findProgramsResponse: LiveData<LessonFindProgramResponse>
        get() = _findProgramsResponse

    private val _programFileResponse = SingleLiveEvent<ProgramFileResponse>()
    val programFileResponse: LiveData<ProgramFileResponse>
        get() = _programFileResponse

    private val _createProgramResponse = SingleLiveEvent<ProgramResponse>()
    val createProgramResponse: LiveData<ProgramResponse>
        get() = _createProgramResponse

    // A challenge's start and the answers run one at a time: an answer given while the start is on its way finds the
    // challenge it stored, with its answers, instead of storing the challenge again.
    private val challengeWork = Dispatchers.IO.limitedParallelism(1)
    /**
     * These four vars are plain UI state that this class never reads; because they live on the
     * ViewModel, they outlive activity recreation.
     */
    var isChallengeStarted = false
    var isInitialized = false
    var currentChallengeId: Long? = null
    /**
     * Built once per ViewModel with a Handler on the main looper, so the same receiver instance
     * survives activity recreation.
     */
    val alertDialogResultReceiver = AlertDialogResultReceiver(Handler(Looper.getMainLooper()))
    var currentRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    /**
     * Overload for text or quiz answers. handleCompleteStep only ever returns status 0 (from
     * complete) or 2 (from error), so one of the two branches below always runs and the
     * in-progress flag is always cleared; isMultipleChoice lets a wrong choice be marked with a
     * "-wrong" suffix.
     */
    fun completeStep(challengeLessonId: String, activityLessonId: String, challengeLocalId: Long?,
                     step: Step, answer: String, isMultipleChoice: Boolean = false,
                     callback: StepCompletedCallback?
    ) {
        // Because this runs on challengeWork, it comes after any earlier startChallenge or
        // completeStep, so the challenge lookup in handleCompleteStep sees a challenge that an
        // earlier call has just stored.
        viewModelScope.launch(challengeWork) {
            _stepInProgress.postValue(StepInProgressResponse(true, false))
            val response = handleCompleteStep(challengeLessonId, activityLessonId, challengeLocalId,
                    step, null, answer, null, isMultipleChoice)
            if (response.status == 0) {
                // On success, the ids come from the found or newly assigned challenge. The fifth
                // argument is false for text and checkbox answers and true only for a successful
                // media upload.
                _stepCompleted.postValue(StepCompleteResponse(true, response.challengeId,
                    response.challengeCwistId, response.challengeCreated, false,
                    callback, null))
                _stepInProgress.postValue(StepInProgressResponse(false, false))
            } else if (response.status == 2) {
                // A failure carries zeros for both ids and the message from error(). The caller's
                // callback is passed along unchanged in both outcomes.
                _stepCompleted.postValue(StepCompleteResponse(false, 0L, 0L, false, false,
                    callback, response.errorMessage))
                _stepInProgress.postValue(StepInProgressResponse(false, false))
            }
        }
    }

    /**
     * Overload for checkbox answers: handleCompleteStep turns checked into an "on" or "off"
     * answer. Answer and media are passed as null, so the JSON branch is taken.
     */
    fun completeStep(challengeLessonId: String, activityLessonId: String, challengeLocalId: Long?,
                     step: Step, checked: Boolean, callback: StepCompletedCallback?) {
        viewModelScope.launch(challengeWork) {
            _stepInProgress.postValue(StepInProgressResponse(true, false))
            val response = handleCompleteStep(challengeLessonId, activityLessonId,
                    challengeLocalId, step, checked, null, null, null)
            if (response.status == 0) {
                _stepCompleted.postValue(StepCompleteResponse(true, response.challengeId,
                    response.challengeCwistId, response.challengeCreated, false,
                    callback, null))
                _stepInProgress.postValue(StepInProgressResponse(false, false))
            } else if (response.status == 2) {
                _stepCompleted.postValue(StepCompleteResponse(false, 0L, 0L, false, false,
                    callback, response.errorMessage))
                _stepInProgress.postValue(StepInProgressResponse(false, false))
            }
        }
    }

    /**
     * Overload for media answers, where the second StepInProgressResponse flag stays true
     * throughout. The connectivity check here posts the no-network message directly with the media
     * flag set; handleCompleteStep checks again before any lookup.
     */
    fun completeStep(challengeLessonId: String, activityLessonId: String, challengeLocalId: Long?,
                     step: Step, mediaUri: Uri, callback: StepCompletedCallback?) {
        viewModelScope.launch(challengeWork) {
            _stepInProgress.postValue(StepInProgressResponse(true, true))
            // check to make sure we have a data connection
            if (!getApplication<Application>().isDataAvailable()) {
                _stepCompleted.postValue(StepCompleteResponse(false, 0L, 0L, false, false,
                    callback, getApplication<Application>().getString(R.string.error_no_network_try_again)))
                _stepInProgress.postValue(StepInProgressResponse(false, true))
            }else {
                val response = handleCompleteStep(challengeLessonId, activityLessonId,
                    challengeLocalId,
                    step, null, null, mediaUri, null)
                if (response.status == 0) {
                    // A successful media answer is the only case that sets the fifth
                    // StepCompleteResponse argument to true.
                    _stepCompleted.postValue(
                        StepCompleteResponse(
                            true, response.challengeId,
                            response.challengeCwistId, response.challengeCreated, true,
                            callback, null
                        )
                    )
                    _stepInProgress.postValue(StepInProgressResponse(false, true))
                } else if (response.status == 2) {
                    _stepCompleted.postValue(
                        StepCompleteResponse(
                            false, 0L, 0L, false, false,
                            callback, response.errorMessage
                        )
                    )
                    _stepInProgress.postValue(StepInProgressResponse(false, true))
                }
            }
        }
    }

    /**
     * Every successful path of handleCompleteStep ends here. The local broadcast of
     * INTENT_CHALLENGES_UPDATED is sent before the result returns, so listeners can react while
     * completeStep is still posting its event. Status 0 is what completeStep treats as success,
     * and the fifth field is fixed at -1.
     */
    private fun complete(challengeCreated: Boolean, challengeCwistId: Long, challengeId: Long): StepUploadResponse {
        val intent = Intent(ContentManager.INTENT_CHALLENGES_UPDATED)
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
        val response = StepUploadResponse(0, challengeId, challengeCwistId, challengeCreated, -1, null)
        return response
    }

    /**
     * Status 2 is what completeStep treats as failure. The ids here are -1, but completeStep puts
     * 0 in the event it posts.
     */
    private fun error(message: String): StepUploadResponse {
        return StepUploadResponse(2, -1L, -1L, false, -1, message)
    }

    /**
     * Runs on a background thread and blocks on database and network calls. A non-null checked
     * selects the checkbox body, a non-null answer selects the text body, and when both are null
     * mediaUri selects the upload path. It returns status 0 through complete() or status 2 through
     * error(), and never anything else.
     */
    private fun handleCompleteStep(challengeLessonId: String?, activityLessonId: String?,
                                   challengeLocalId: Long?, step: Step, checked: Boolean?,
                                   answer: String?, mediaUri: Uri?,
                                   isMultipleChoice: Boolean?
    ): StepUploadResponse {
        // check to make sure we have a data connection
        if (!getApplication<Application>().isDataAvailable()) {
            return error(getApplication<Application>().getString(R.string.error_no_network_try_again))
        }

        var challenge: Challenge? = null
        var challengeCreated = false
        val challenges: List<Challenge>

        // Lookup order: use the local id when one is given; otherwise use the latest challenge for
        // challengeLessonId if it is not blank; otherwise use activityLessonId, falling back to -1
        // when that is null. Both lesson ids are parsed with toLong, so they must be numeric
        // strings.
        if (challengeLocalId != null) {
            // the challenge is already known locally
            challenges = SprkRepository.getChallengesById(challengeLocalId)
        } else {
            // check to see if the user already has the challenge
            if (!challengeLessonId.isNullOrBlank()) {
                challenges = SprkRepository.getChallengesByLatestActivityId(challengeLessonId.toLong())
            } else {
                challenges =
                    SprkRepository.getChallengesByLatestActivityId(activityLessonId?.toLong() ?: -1L)
            }
        }
        // With no local challenge, Challenge.fetchOrAssign is asked using the same id preference,
        // which ends as an empty string if both lesson ids are missing. challengeCreated is set
        // only on this path and is passed through complete() into the completed event.
        if (challenges.isEmpty()) {
            val join = Challenge.fetchOrAssign(getApplication<Application>(),
                    challengeLessonId.takeIf { !it.isNullOrBlank() } ?: activityLessonId ?: "")
            if (join.hasChallenge()) {
                // hasChallenge can be true while challenge is still null; that case is treated as
                // a failure too.
                challenge = join.challenge ?: return error(join.errorMessage ?: "No Challenge returned")
                challengeCreated = true
            } else {
                return error(join.errorMessage ?: "Error starting challenge")
            }
        } else {
            // When several challenges match, the first one in the repository's order is used.
            challenge = challenges.first()
        }

        // we have the proper challenge and it has been started now
        val answerUri = "${SprkApplication.baseUrl}/api/v1/challenges/${challenge.cwistId}/answers/0/${step.getSortOrder()}/"

        // The answer URL built above serves both media and JSON answers; for example, cwistId 42
        // and sort order 3 give <baseUrl>/api/v1/challenges/42/answers/0/3/. When checked and
        // answer are both null the answer is media, and without a uri there is nothing to send.
        if (checked == null && answer == null) {
            if (mediaUri == null) {
                return error("Answer type not yet implemented")
            }
            val mediaInputStream: BufferedInputStream
            // The image is normalized into a stream before anything is saved. If loading is
            // interrupted or fails, no answer is stored and the generic retry message is returned.
            try {
                mediaInputStream = UploadUtils.getNormalizedImageInputStream(getApplication(), mediaUri)
            } catch (e: InterruptedException) {
                Timber.e(e, "Error loading image into byte[]")
                return error(getApplication<Application>().getString(R.string.unknown_error_try_again))
            } catch (e: ExecutionException) {
                Timber.e(e, "Error loading image into byte[]")
                return error(getApplication<Application>().getString(R.string.unknown_error_try_again))
            }
            // For example, cwistId 42 and sort order 3 give "42-3", which is passed to
            // generateMediaFileName as the thumbnail name.
            val thumbnailName = "${challenge.cwistId}-${step.getSortOrder()}"

            val mediaFileName = UploadUtils.generateMediaFileName(getApplication<Application>()
                    .contentResolver, mediaUri, false, thumbnailName)
            val mimeType: MediaType? = getApplication<Application>().getMimeType(mediaUri)

            // Sign-in state is read synchronously on this worker thread, and the branch taken
            // decides whether anything reaches the server. A local-only answer starts with id 0
            // and the current date.
            if (!AccountManager.INSTANCE.isSignedInSync(getApplication<Application>())) {
                // without an account the answer only keeps the local media uri
                saveChallengeAnswerToDb(
                    ChallengeAnswer(0L, mediaUri.toString(), challenge.id, challenge.cwistId,
                        step.getSortOrder(), Date()),
                    challenge
                )
            } else {
                // The normalized image goes to answerUri as a multipart upload, and each progress
                // callback posts a percentage to stepCompletingProgress. Only the ChallengeAnswer
                // the server returns is saved locally, so a failed upload stores nothing.
                val multipartRequest =
                    ServerManager.INSTANCE.postMedia<ChallengeAnswer>(
                        getApplication(),
                        answerUri,
                        null,
                        mimeType,
                        mediaInputStream,
                        mediaFileName,
                        { percentComplete -> _stepCompletingProgress.postValue(percentComplete) },
                        object : TypeToken<ChallengeAnswer>() {}.type
                    )
                if (multipartRequest.isSuccessful) {
                    saveChallengeAnswerToDb(multipartRequest.data as ChallengeAnswer, challenge)
                } else {
                    return error(multipartRequest.errorMessage)
                }
            }
        } else {
            // Checkbox and text answers are sent as a JSON body with a single "answer" key; a
            // checked box becomes "on" and an unchecked one "off".
            val requestBody = JSONObject()
            if (checked != null) {
                try {
                    requestBody.put("answer", if (checked) "on" else "off")
                } catch (e: JSONException) {
                    Timber.e(e, "Error building step checkbox answer body")
                    return error(e.message ?: "")
                }
            } else {
                try {
                    requestBody.put("answer", answer)
                } catch (e: JSONException) {
                    Timber.e(e, "Error building step quiz or text answer body")
                    return error(e.message ?: "")
                }
            }
            // check to see if the user is logged in
            if (!AccountManager.INSTANCE.isSignedInSync(getApplication<Application>())) {
                // a wrong multiple choice answer is stored with a "-wrong" suffix
                val responseAnswer = if (requestBody.getString("answer") == "off") {
                    ""
                } else if (isMultipleChoice == true && !answer.isNullOrEmpty() && step.getCorrectAnswer() != answer) {
                    // For example, a multiple-choice answer "B" on a step whose correct answer is
                    // "C" is stored as "B-wrong"; an unchecked box is stored as an empty string,
                    // and any other answer is stored as given.
                    requestBody.getString("answer") + "-wrong"
                } else {
                    requestBody.getString("answer")
                }
                // No server copy exists here, so the answer is built locally with id 0 and the
                // current date.
                saveChallengeAnswerToDb(
                    ChallengeAnswer(0L, responseAnswer, challenge.id, challenge.cwistId,
                        step.getSortOrder(), Date()),
                    challenge
                )

            } else {
                // When signed in, a wrong multiple-choice answer is stored only in the local
                // database with the "-wrong" suffix and is never posted; correct choices, text and
                // checkbox answers go to the server.
                if (isMultipleChoice == true && !answer.isNullOrEmpty() && step.getCorrectAnswer() != answer) {
                    val responseAnswer = if (requestBody.getString("answer") == "off") {
                        ""
                    } else if (answer.isNotEmpty() && step.getCorrectAnswer() != answer) {
                        requestBody.getString("answer") + "-wrong"
                    } else {
                        requestBody.getString("answer")
                    }
                    saveChallengeAnswerToDb(
                        ChallengeAnswer(0L, responseAnswer, challenge.id, challenge.cwistId,
                            step.getSortOrder(), Date()),
                        challenge
                    )
                } else {
                    // A synchronous post of the JSON body. On failure nothing is saved, and the
                    // server's message becomes the step error.
                    val stepRequest = ServerManager.INSTANCE.post<ChallengeAnswer>(
                        getApplication(), answerUri, null,
                        requestBody.toString(),
                        object : TypeToken<ChallengeAnswer>() {}.type
                    )
                    if (!stepRequest.isSuccessful) {
                        return error(stepRequest.errorMessage)
                    }
                    if (isMultipleChoice == true && !answer.isNullOrEmpty() && step.getCorrectAnswer() != answer) {
                        (stepRequest.data as ChallengeAnswer).answer =
                            (stepRequest.data as ChallengeAnswer).answer + "-wrong"
                    }
                    // What gets stored is the answer object the server returned, not the request
                    // body, so its fields come from the server's response.
                    saveChallengeAnswerToDb(
                        stepRequest.data as ChallengeAnswer,
                        challenge
                    )
                }
            }
        }
        // Runs on every path that stored an answer. For the analytics event, sort order 2 is
        // reported as step number "3", alongside the step count and completion returned by
        // updateProgression.
        val progression = challenge.updateProgression()
        val stepProperties = hashMapOf("step number"      to   (step.getSortOrder() + 1).toString(), "total steps"       to
            progression.stepCount.toString(),"percent complete"  to   progression.completion.toString())
        AnalyticsService.track(
            AnalyticsEvent(
                getApplication(),
                "step completed",
                stepProperties
            )
        )
        // Null ids are reported as -1 rather than left out.
        return complete(challengeCreated, challenge.cwistId ?: -1L, challenge.id ?: -1L)
    }

    /**
     * Every stored answer passes through here, whatever its source. The challenge's modified time
     * is set and the challenge is saved before the answer, and both branches give the answer the
     * local challenge id. The previous-answer lookup uses the challenge id as a string and the
     * answer's sort order, reading a null sort order as 0. A null result from saveToDbSync throws
     * at the !!.
     */
    private fun saveChallengeAnswerToDb(
        stepAnswer: ChallengeAnswer,
        challenge: Challenge
    ): ChallengeAnswer {
        // set the date modified for the challenge
        challenge.modified = Calendar.getInstance().time
        // save the Challenge to the database so that the modified field is updated
        ContentManager.INSTANCE.saveToDbSync(challenge)

        // we need to see if a previous answer exists.
        val previousAnswer =
            SprkRepository.getChallengePreviousAnswer(
                challenge.id.toString(),
                stepAnswer.sortOrder ?: 0
            )

        // if we have a previous answer, reuse that answer's id
        if (previousAnswer.isNotEmpty()) {
            stepAnswer.id = previousAnswer[0].id
            // set the local challenge id
            stepAnswer.challengeId = challenge.id
            // need to save this to the database so that the id gets filled in and matched
            return ContentManager.INSTANCE.saveToDbSync(stepAnswer)!!
        } else {
            // set the local challenge id
            stepAnswer.challengeId = challenge.id
            return ContentManager.INSTANCE.saveToDbSync(stepAnswer)!!
        }
    }

    /**
     * Sign-in state is read on the calling thread before the launch. When signed in, the server is
     * asked through fetchOrAssign with the lesson's cwistId; when signed out, the challenge is
     * started locally from the lesson. In both cases createProgram is echoed back unchanged in
     * ChallengeResponse, and a failure carries the error message with a null challenge.
     */
    fun startChallenge(lesson: Lesson, createProgram: Boolean) {
        val isSignedIn = AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)

        viewModelScope.launch(challengeWork) {
            // Marks the step as completing, with no title (0) and no progress, before the request;
            // nothing in this method clears the mark.
            setStepCompleting(titleResourceId = 0, progress = false)
            if (isSignedIn) {
                val joinRequest =
                    Challenge.fetchOrAssign(getApplication<Application>(), lesson.cwistId)

                if (joinRequest.hasChallenge()) {
                    _startChallengeComplete.postValue(ChallengeResponse(true, joinRequest.challenge, createProgram))
                } else {
                    _startChallengeComplete.postValue(ChallengeResponse(false, null, createProgram, joinRequest.errorMessage))
                }
            } else {
                val joinRequest =
                    Challenge.startChallengeLocal(lesson)

                if (joinRequest.hasChallenge()) {
                    _startChallengeComplete.postValue(ChallengeResponse(true, joinRequest.challenge, createProgram))
                } else {
                    _startChallengeComplete.postValue(ChallengeResponse(false, null, createProgram, joinRequest.errorMessage))
                }
            }
        }
    }

    /**
     * This method and the next three run on Dispatchers.IO, not challengeWork, so they are not
     * ordered against challenge starts or step answers. Their work is done in the matching Task
     * functions, and refreshData hands its callback through unchanged.
     */
    fun saveChallenge(challenge: Challenge?) {
        viewModelScope.launch(Dispatchers.IO) {
            saveChallengeTask(challenge)
        }
    }

    fun refreshData(lessonId: Long, challengeId: Long, callback: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            refreshDataTask(lessonId, challengeId, callback)
        }
    }

    fun findPrograms(attachedProgramIdentifier: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            findProgramsTask(attachedProgramIdentifier)
        }
    }

    /**
     * NONE means no robot was chosen, so the last used robot type is read from preferences on
     * Dispatchers.IO, defaulting to BOLT, and posted. Otherwise the value is set with setValue,
     * which LiveData only allows on the main thread, so that path must be called from the main
     * thread.
     */
    fun initCreateProgram(programName: String, programDescription: String, robotType: ProgramRobot.RobotType) {
        if (robotType == ProgramRobot.RobotType.NONE) {
            // the user has not pre-selected the robot type, so find out what the last used robot type was

            viewModelScope.launch(Dispatchers.IO) {
                // This robotType shadows the parameter; it holds the stored type converted to a
                // ProgramRobot type.
                val robotType = PrefsManager.getLastUsedRobotTypeSync(SprkApplication.instance, RobotType.BOLT).programRobotType
                _preferredRobotType.postValue(InitCreateProgramResponse(programName, programDescription, robotType))
            }
        } else {
            _preferredRobotType.value = InitCreateProgramResponse(programName, programDescription, robotType)
        }
    }

    fun removeProgramFromChallenge(userChallenge: Challenge?, programFile: ProgramFile) {
        viewModelScope.launch(Dispatchers.IO) {
            removeProgramFromChallengeTask(userChallenge, programFile)
        }
    }

    /**
     * Fetches the program's file from the URL in program.program, links it to the challenge by
     * both its server id and its local id, then saves the file and the program with the saved file
     * attached. Every outcome, including no network, is posted once to programFileResponse with
     * this same program object. The fourth ProgramFileResponse flag is true on success, false on
     * an empty body or no network, and on a request failure true unless the error code is 989.
     */
    fun downloadProgramFile(program: Program, challengeCwistId: String?, challengeId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                    if ((getApplication<Application>()).isDataAvailable()) {
                        val downloadRequest = ServerManager.INSTANCE.get<ProgramFile>(SprkApplication.instance, program.program, null, object : TypeToken<ProgramFile>() {}.type)
                        if (downloadRequest.isSuccessful) {
                            val programFile = downloadRequest.data as ProgramFile?
                            if (programFile != null) {
                                programFile.name = program.title
                                programFile.identifier = program.cwistId
                                // This is the server id of the challenge
                                programFile.challengeCwistId = challengeCwistId
                                programFile.localChallengeId = challengeId
                                // The file is saved first so that the program points to the saved
                                // copy; if saving the program returns null, the !! throws.
                                val savedFile = ContentManager.INSTANCE.saveToDbSync(programFile)
                                program.programFile = savedFile
                                val savedProgram = ContentManager.INSTANCE.saveToDbSync(program)!!
                                ProgramFileResponse(
                                        true,
                                        savedProgram,
                                        false,
                                        true,
                                        false,
                                        false,
                                        null
                                )
                            } else {
                                ProgramFileResponse(false,
                                        program,
                                        false,
                                        false,
                                        false,
                                        false,
                                        ErrorResponse(0, 0, getApplication<Application>().getString(R.string.invalid_program_error_body)))
                            }
                        } else {
                            ProgramFileResponse(false,
                                    program,
                                    false,
                                    downloadRequest.errorCode != 989,
                                    false,
                                    false,
                                    ErrorResponse(downloadRequest.errorCode, downloadRequest.httpCode, downloadRequest.errorMessage))
                        }
                    } else {
                        // The no-network case uses error code 111 with an HTTP code of 0.
                        ProgramFileResponse(false,
                                program,
                                false,
                                false,
                                false,
                                false,
                                ErrorResponse(111, 0, getApplication<Application>().getString(R.string.error_no_network_try_again)))
                    }

            _programFileResponse.postValue(response)
        }
    }

    /**
     * Unlike downloadProgramFile, this builds a new Program around a copy of the file fetched from
     * a URL. When createProgram is false nothing is saved and the unsaved program is returned;
     * when it is true the file is saved and then the program. isStartActivity and createProgram
     * are passed through to every response, and failures return an empty Program().
     */
    fun downloadProgramFileFromUrl(programFileUrl: String, programName: String, programDescription: String, challenge: Challenge?, isStartActivity: Boolean, createProgram: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                    if ((getApplication<Application>()).isDataAvailable()) {
                        val downloadRequest = ServerManager.INSTANCE.get<ProgramFile>(SprkApplication.instance, programFileUrl, null, object : TypeToken<ProgramFile>() {}.type)
                        if (downloadRequest.isSuccessful) {
                            val programFile = downloadRequest.data as ProgramFile?
                            if (programFile != null) {

                                val program = Program()
                                program.canvasType = programFile.canvasType
                                // The downloaded file is copied through the ProgramFile
                                // constructor, and only the copy is changed and saved.
                                val newProgramFile = ProgramFile(programFile)

                                program.title = programName
                                // A blank description leaves the new Program's default description
                                // unchanged.
                                if (!programDescription.isBlank())
                                    program.description = programDescription

                                newProgramFile.name = programName
                                // The identifier comes from the freshly constructed Program, so it
                                // is whatever cwistId a new Program starts with.
                                newProgramFile.identifier = program.cwistId
                                // For example, a challenge with cwistId 42 and local id 7 gives
                                // challengeCwistId "42" and localChallengeId 7; a null local id
                                // becomes 0.
                                if (challenge != null) {
                                    // This is the server id of the challenge
                                    newProgramFile.challengeCwistId = challenge.cwistId.toString()
                                    newProgramFile.localChallengeId = challenge.id ?: 0L
                                }
                                program.programFile = newProgramFile
                                program.programFile = if (createProgram)
                                    ContentManager.INSTANCE.saveToDbSync(newProgramFile)
                                else newProgramFile

                                val savedProgram = if (createProgram)
                                    ContentManager.INSTANCE.saveToDbSync(program)!!
                                else program
                                ProgramFileResponse(true,
                                        savedProgram,
                                        true,
                                        true,
                                        isStartActivity,
                                        createProgram,
                                        null)
                            } else {
                                ProgramFileResponse(false,
                                        Program(),
                                        true,
                                        false,
                                        isStartActivity,
                                        createProgram,
                                        ErrorResponse(0, 0, getApplication<Application>().getString(R.string.invalid_program_error_body)))
                            }
                        } else {
                            ProgramFileResponse(false,
                                    Program(),
                                    true,
                                    downloadRequest.errorCode != 989,
                                    isStartActivity,
                                    createProgram,
                                    ErrorResponse(downloadRequest.errorCode, downloadRequest.httpCode, downloadRequest.errorMessage))
                        }
                    } else {
                        ProgramFileResponse(false,
                                Program(),
                                true,
                                false,
                                isStartActivity,
                                createProgram,
                                ErrorResponse(111, 0, getApplication<Application>().getString(R.string.error_no_network_try_again)))
                    }

            _programFileResponse.postValue(response)
        }
    }

    /**
     * loadingData brackets the blocking repository call: it is posted true before the call and
     * false after the response is posted. challengeId and challengeCwistId go to
     * ProgramRepository.createProgram as given.
     */
    fun createProgram(name: String, canvasType: CanvasType, robotTypes: List<ProgramRobot>, challengeId: Long, challengeCwistId: String?, programLanguage: ProgramLanguage) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)

            val response = ProgramRepository.createProgram(name, canvasType, robotTypes, challengeId, challengeCwistId, programLanguage)
            _createProgramResponse.postValue(response)

            _loadingData.postValue(false)
        }
    }

    /**
     * Can be called from any thread because it uses postValue; startChallenge passes
     * titleResourceId 0 when there is no title.
     */
    fun setStepCompleting(titleResourceId: Int, progress: Boolean) {
        _stepCompleting.postValue(Triple(true, titleResourceId, progress))
    }

    /**
     * Resets stepCompleting to (false, 0, false), the idle state that pairs with
     * setStepCompleting.
     */
    fun setStepCompleted() {
        _stepCompleting.postValue(Triple(false, 0, false))
    }
}
