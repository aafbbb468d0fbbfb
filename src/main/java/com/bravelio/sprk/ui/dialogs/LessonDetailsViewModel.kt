/*
 * Backs a lesson details screen: it loads a lesson and its challenge from local storage, refreshes
 * both from the server, syncs a locally tracked challenge to the platform, loads a challenge's
 * attached program and deletes challenges. The public entry points hand their work to coroutines
 * on Dispatchers.IO, call the blocking private helpers in a fixed order, and report results
 * through LiveData posts. refreshData runs prepareLessonDetails and then doLoadData with the ids
 * it returned, while getDeepLinkLesson fetches and saves a lesson, runs
 * fetchLessonDetailsFromServer, then doLoadData. syncChallenge runs syncChallengeContent, which
 * sends answers, links the program through syncChallengeProgram and addProgramSync, then deletes
 * the local copy. lessonDetail, deepLinkLessonId and fetchLessonResponse carry state between these
 * calls.
 */
package com.bravelio.sprk.ui.dialogs

import android.app.Application
import com.bravelio.sprk.util.getMimeType
import com.bravelio.sprk.util.isDataAvailable
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.models.LessonDetailsPrepareResponse
import com.bravelio.sprk.base.models.LoadChallengeDataResponse
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.lessons.addProgramSync
import com.bravelio.sprk.lessons.models.PrepareLessonDetailsResponse
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ErrorResponse
import com.bravelio.sprk.model.FetchLessonResponse
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.model.ImageRenditions
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.model.SyncChallengeResponse
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.UpdateServerResponse
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.challenges.ChallengesRepository
import com.bravelio.sprk.repositories.challenges.DeleteChallengeRepository
import com.bravelio.sprk.repositories.lessons.LessonRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.services.activity.asLessonEntity
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.UploadProgressListener
import com.bravelio.sprk.util.UploadUtils
import com.bravelio.sprk.util.isEmpty
import com.bravelio.sprk.util.isNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.BufferedInputStream
import java.util.concurrent.ExecutionException
import org.json.JSONObject
import org.json.JSONException

class LessonDetailsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Assigned only in getDeepLinkLesson, after a deep link lesson resolves. Once it and
     * fetchLessonResponse are both non-null, later deep link loads read the lesson from the local
     * database instead of calling the API.
     */
    var deepLinkLessonId: Long? = null
    private var deepLinkUrl: String? = null
    /**
     * Result of the first fetchLessonDetailsFromServer run for a deep link. It is kept even when
     * it reports failure (ids 0), and later deep link loads reuse its ids for doLoadData.
     */
    private var fetchLessonResponse: FetchLessonResponse? = null
    /**
     * Written by doLoadData (latest lesson, else the original lesson) and by prepareLessonDetails
     * (the refreshed lesson, or null when the refresh failed), so it holds whichever of the two
     * ran last.
     */
    var lessonDetail: Lesson? = null

    /**
     * Repositories
     */
    private val repository: ChallengesRepository by lazy {
        // Built on first use, so the API client and challenge DAO are created only when
        // deleteLocalChallenge or getCurrentChallenge needs the repository.
        val api = ActivityApi.create()
        val challengeDAO =
            SprkAppDatabase.getInstance(getApplication()).challengeDao
        ChallengesRepository(challengeDAO, api)
    }

    /**
     * Live Data
     */
    private val _loadingData = MutableLiveData<Boolean>()
    /**
     * deleteChallenge, getAttachedProgram, getDeepLinkLesson, loadData and refreshData post true
     * at the start and false when done; syncChallenge reports through syncChallengePending
     * instead.
     */
    val loadingData: LiveData<Boolean> = _loadingData

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = _networkState

    /**
     * Can carry null: getDeepLinkLesson posts null when no lesson resolves or the load throws, so
     * observers must handle it.
     */
    private val _loadDataResponse = SingleLiveEvent<LoadChallengeDataResponse>()
    val loadDataResponse: LiveData<LoadChallengeDataResponse> = _loadDataResponse

    /**
     * Posted only by refreshData, and only when prepareLessonDetails returned code 0; it is posted
     * before the matching loadDataResponse.
     */
    private val _lessonDetailsPrepareResponse = SingleLiveEvent<LessonDetailsPrepareResponse>()
    val lessonDetailsPrepareResponse: LiveData<LessonDetailsPrepareResponse> = _lessonDetailsPrepareResponse

    /**
     * Holds the outcome of getAttachedProgram; a failed lookup still carries a Program, either an
     * empty one or the one found.
     */
    private val _programResponse = MutableLiveData<ProgramResponse>()
    val programResponse: LiveData<ProgramResponse> = _programResponse

    /**
     * Posted by getCurrentChallenge with whatever the chosen source returned.
     */
    private val _challengeResponse = MutableLiveData<Challenge>()
    val challengeResponse: LiveData<Challenge> = _challengeResponse

    /**
     * False when the challenge or its id was null and nothing was deleted, true after the local
     * row was removed and the deletion broadcast sent.
     */
    private val _challengeDeletedResponse = MutableLiveData<Boolean>()
    val challengeDeletedResponse: LiveData<Boolean> = _challengeDeletedResponse

    /**
     * Posted only by deleteChallenge; id holds the latest lesson id on completion and null on
     * error, where message carries the error text.
     */
    private val _uploadingStatus = MutableLiveData<UpdateServerResponse>()
    val uploadingStatus: LiveData<UpdateServerResponse> = _uploadingStatus

    /**
     * True for the whole run of syncChallenge; reset in its finally block even if the lookup
     * throws.
     */
    private val _syncChallengePending = MutableLiveData<Boolean>()
    val syncChallengePending: LiveData<Boolean> = _syncChallengePending

    /**
     * Carries the platform challenge returned by the sync, or null when there was no local
     * challenge or the sync did not finish.
     */
    private val _syncChallengeResponse = MutableLiveData<SyncChallengeResponse>()
    val syncChallengeResponse: LiveData<SyncChallengeResponse> = _syncChallengeResponse

    /**
     * Links program.cwistId to the platform challenge. On success it returns the updated challenge
     * from the result's second element, asserted non-null; on failure it logs and returns the
     * input challenge, so callers always get a challenge back.
     */
    private fun addProgramSync(challengePlatform: Challenge, program: Program): Challenge {
        val result = SprkApplication.instance.addProgramSync(
            challengePlatform,
            program.cwistId
        )
        val challengeResult = result.first
        return if (challengeResult.isSuccessful())
            result.second!!
        else {
            Timber.e("addProgramSync program Error :%s", challengeResult.errorMessage)
            challengePlatform
        }
    }

    /**
     * Blocking; callers run it on Dispatchers.IO. The lesson shown is looked up by lessonId when
     * positive, else by originalLessonId, and the original lesson is looked up separately.
     * Example: lessonId 0 and originalLessonId 42 make both lookups use 42.
     */
    private fun doLoadData(lessonId: Long, originalLessonId: Long, challengeCwistId: Long?): LoadChallengeDataResponse {
        val lessonOfDetail =
            LessonRepository.getLessonDetailsSync(SprkApplication.instance, if (lessonId > 0) lessonId else originalLessonId, true)
        val originalLesson = LessonRepository.getLessonDetailsSync(SprkApplication.instance, originalLessonId, true)

        // Set before any early return, so lessonDetail falls back to the original lesson even when
        // the latest one is missing.
        lessonDetail = lessonOfDetail ?: originalLesson
        // With no lesson to show, the result fails and originalLesson is passed on as found, which
        // may itself be null.
        val lesson = lessonOfDetail ?: return LoadChallengeDataResponse(
            success = false,
            latestLesson = null,
            originalLesson = originalLesson,
            challenges = null,
            finalPaddingResId = null
        )

        val response = when {
            // Locked paid content fails but still returns the lesson, and no challenge lookup is
            // made.
            lesson.isPaidContent && !lesson.isPaidContentPurchased -> LoadChallengeDataResponse(
                success = false,
                latestLesson = lesson,
                originalLesson = originalLesson,
                challenges = null,
                finalPaddingResId = null
            )
            // A positive challenge id takes priority: the challenge is looked up by it, and it
            // also decides the bottom padding.
            challengeCwistId != null && challengeCwistId > 0 -> {
                val challenges = ContentManager.INSTANCE.findChallengeSync(challengeCwistId.toString())
                LoadChallengeDataResponse(
                    success = true,
                    latestLesson = lesson,
                    originalLesson = originalLesson,
                    challenges = challenges,
                    finalPaddingResId = setFinalPaddingResId(challengeCwistId)
                )
            }
            else -> {
                // Without a usable challenge id the lookup goes by the lesson's latestPublicId; a
                // null or non-positive challengeCwistId reaches setFinalPaddingResId, which turns
                // null into -1.
                val challenges = ContentManager.INSTANCE.findChallengeByLatestActivityIdSync(lesson.latestPublicId)
                // Both outcomes build the same success response, so an empty or null challenge
                // list still counts as a successful load.
                if (!challenges.isNullOrEmpty())
                    LoadChallengeDataResponse(
                        success = true,
                        latestLesson = lesson,
                        originalLesson = originalLesson,
                        challenges = challenges,
                        finalPaddingResId = setFinalPaddingResId(challengeCwistId)
                    )
                else
                    LoadChallengeDataResponse(
                        success = true,
                        latestLesson = lesson,
                        originalLesson = originalLesson,
                        challenges = challenges,
                        finalPaddingResId = setFinalPaddingResId(challengeCwistId)
                    )
            }
        }
        return response
    }

    /**
     * Blocking server refresh used for deep links. It refreshes the lesson and its latest version,
     * stores the cover image, refreshes the gallery, fetches the challenge from the server, saves
     * it, broadcasts the update, updates the attached program and fetches answers, then returns
     * the ids doLoadData needs. A null originalActivityId skips all of this and fails with error
     * code 0.
     */
    private fun fetchLessonDetailsFromServer(originalActivityId: Long?, coverImage: Image?): FetchLessonResponse {
        if (originalActivityId != null) {
            val context = getApplication<Application>()
            // Without network it returns at once with error code 111 and all ids 0, before any
            // server call.
            val response = if (!context.isDataAvailable()) {
                val error = context.getString(R.string.error_no_network_try_again)
                return FetchLessonResponse(
                    success = false,
                    originalLessonId = 0,
                    latestLessonId = 0,
                    challengeCwistId = 0,
                    errorCode = 111,
                    errorMessage = error
                )
            } else {
                LessonRepository.refreshLessonDetailsSync(originalActivityId, getApplication())
            }
            val lessonRef = response.data

            // The refresh gave no lesson: its error code is passed through with a generic message
            // and zero ids.
            if (lessonRef == null) {
                val errorCode = response.errorCode
                val error = context.getString(R.string.unknown_error_try_again)
                return FetchLessonResponse(
                    success = false,
                    originalLessonId = 0,
                    latestLessonId = 0,
                    challengeCwistId = 0,
                    errorCode = errorCode,
                    errorMessage = error
                )
            }

            // A null latestPublicId becomes -1, so the second refresh only runs for a real id;
            // latestPublicId 57 also refreshes lesson 57.
            val paidContentHasLatestLessonId = lessonRef.latestPublicId ?: -1
            if (paidContentHasLatestLessonId > -1) {
                LessonRepository.refreshLessonDetailsSync(paidContentHasLatestLessonId, getApplication())
            }
            // The cover image is copied into ImageRenditions by writing it to JSON and parsing it
            // back, so only fields with matching JSON names carry over. It replaces the image list
            // and is stored only under the latest lesson id.
            if (coverImage != null) {
                lessonRef.images = mutableListOf(Gson().fromJson(Gson().toJson(coverImage), ImageRenditions::class.java))
                if (lessonRef.latestPublicId != null) {
                    LessonRepository.insertLessonDetails(lessonRef.latestPublicId!!, lessonRef)
                }
            }

            // Runs whether or not a cover image or latest id was present.
            ContentManager.INSTANCE.refreshGallerySync(getApplication(), originalActivityId)

            // The local challenge is the first one stored for the latest lesson id, or null when
            // there is no latest id or no match.
            var challenge = if (lessonRef.latestPublicId != null) {
                val challenges = SprkRepository.getChallengesByLatestActivityId(lessonRef.latestPublicId!!)
                if (challenges.isNotEmpty()) challenges[0] else null
            } else {
                null
            }

            // With a local challenge the path is "<baseUrl>/api/v1/challenges/<cwistId>/";
            // otherwise it asks for the user's own challenge, e.g. originalActivityId 42 gives
            // "<baseUrl>/api/v1/challenges/myself/get/42/".
            val serverPath = StringBuilder()
                .append(SprkApplication.baseUrl)
                .append("/api/v1/challenges/")
                .apply { if (challenge != null) append(challenge!!.cwistId) else append("myself/get/$originalActivityId") }
                .append("/")
                .toString()
            val challengeServer = ServerManager.INSTANCE.get<Challenge>(getApplication(), serverPath, null, object : TypeToken<Challenge>() {}.type)

            // On success the server copy replaces the local one; on failure the local challenge,
            // possibly null, is used for the remaining steps.
            if (challengeServer.isSuccessful) {
                // Read before the reassignment so the server copy can take over the local row's
                // id.
                val challengeId = challenge?.id
                challenge = challengeServer.data as Challenge
                challenge.syncState = SyncState.SYNCED
                challenge.setImageUrls()
                challenge.rawName = StringUtils.getTrimmedContentTitle(challenge.name, getApplication())
                // Any id of 0 or more is kept; otherwise the id of a stored challenge with the
                // same cwistId is used, if one exists.
                if (challengeId != null && challengeId > -1)
                    challenge.id = challengeId
                else {
                    val ilocalChallenges = SprkRepository.getChallengesByCwistId(challenge.cwistId.toString())
                    if (ilocalChallenges.isNotEmpty()) challenge.id = ilocalChallenges[0].id
                }
                // The first challenge lesson supplies the latest and original activity ids by
                // position, and its answersUrl only when non-empty, so an empty one keeps the
                // existing value.
                if (challenge.challengeLessons != null && !challenge.challengeLessons.isEmpty()) {
                    val (_, latestActivityId, originalActivityId1, answersUrl) = challenge.challengeLessons!![0]
                    if (!TextUtils.isEmpty(answersUrl)) challenge.answersUrl = answersUrl
                    challenge.latestActivityId = latestActivityId
                    challenge.originalActivityId = originalActivityId1
                }
                // The saved instance replaces the in-memory one, and a local broadcast tells
                // listeners the stored challenges changed.
                challenge = ContentManager.INSTANCE.saveToDbSync(challenge)
                val intent = Intent(ContentManager.INTENT_CHALLENGES_UPDATED)
                LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
            }
            // The attached program is updated only when the challenge names none yet.
            if (challenge != null && TextUtils.isEmpty(challenge.attachedProgramIdentifier)) {
                ContentManager.INSTANCE.updateAttachedProgramSync(getApplication(), challenge)
            }
            // Answers are fetched for whichever challenge remains, server or local; nothing
            // happens when it is null.
            challenge?.fetchAnswersSync(getApplication())

            // With a challenge present, its originalActivityId and latestActivityId must be
            // non-null; a missing cwistId is -1. Without one, the lesson's own cwistId is the
            // original id and the other two are -1.
            return FetchLessonResponse(
                success = true,
                originalLessonId = if (challenge != null) challenge.originalActivityId!! else lessonRef.cwistId.toLong(),
                latestLessonId = if (challenge != null) challenge.latestActivityId!! else -1,
                challengeCwistId = if (challenge != null) challenge.cwistId ?: -1 else -1,
                errorCode = 0,
                errorMessage = null
            )
        } else {
            val error = getApplication<Application>().getString(R.string.unknown_error_try_again)
            return FetchLessonResponse(
                success = false,
                originalLessonId = 0,
                latestLessonId = 0,
                challengeCwistId = 0,
                errorCode = 0,
                errorMessage = error
            )
        }
    }

    /**
     * Blocking refresh used by refreshData. responseCode 0 means success, 111 means no network and
     * -1 means a lesson refresh failed. It refreshes the lesson, makes sure its gallery is cached,
     * finds its challenge locally or, for signed-in users, from the server, and returns the ids
     * for doLoadData.
     */
    private fun prepareLessonDetails(lessonId: Long): PrepareLessonDetailsResponse {
        val context = SprkApplication.instance as Application
        if (!context.isDataAvailable()) {
            val error = context.getString(R.string.error_no_network_try_again)
            return PrepareLessonDetailsResponse(
                responseCode = 111,
                originalLessonId = lessonId,
                latestLessonId = 0,
                challengeId = 0,
                message = error,
                errorCode = 0
            )
        }

        val response = LessonRepository.refreshLessonDetailsSync(lessonId, context)
        // An unsuccessful response counts as no lesson even if it carried data.
        val lessonRef = if (response.isSuccessful) response.data else null

        // Overwritten even with null, so a failed refresh clears the previously loaded lesson.
        this.lessonDetail = lessonRef

        if (lessonRef == null) {
            val responseCode = -1
            val errorMessage = response.errorMessage
            return PrepareLessonDetailsResponse(
                responseCode = responseCode,
                originalLessonId = lessonId,
                latestLessonId = 0,
                challengeId = 0,
                message = errorMessage,
                errorCode = response.errorCode
            )
        }

        // The gallery is refreshed only when it is not already cached.
        if (!ContentManager.INSTANCE.isGalleryItemCached(lessonId))
            ContentManager.INSTANCE.refreshGallerySync(context, lessonId)

        var challenge: Challenge? = null
        // Only a positive latest id is used to look up a stored challenge.
        val latestLessonId = lessonDetail?.latestPublicId ?: -1
        if (latestLessonId > 0) {
            val challenges = SprkRepository.getChallengesByLatestActivityId(latestLessonId)
            if (challenges.isNotEmpty()) challenge = challenges[0]
        }

        // The server is asked only for signed-in users with no stored challenge for the latest
        // lesson.
        val signedIn = AccountManager.INSTANCE.isSignedInSync(context)
        if (signedIn && challenge == null) {
            val serverPath = "${SprkApplication.baseUrl}/api/v1/challenges/myself/get/$lessonId/"
            val serverResponse = ServerManager.INSTANCE.get<Challenge>(context, serverPath, null, object : TypeToken<Challenge>() {}.type)
            if (serverResponse.isSuccessful) {
                // The server challenge is prepared the same way as in
                // fetchLessonDetailsFromServer: synced state, image urls, trimmed name,
                // carried-over local id and ids from its first challenge lesson.
                val platformChallenge: Challenge? = serverResponse.data as Challenge?
                val challengeId: Long? = platformChallenge?.id
                platformChallenge!!.setImageUrls()
                platformChallenge.syncState = SyncState.SYNCED
                platformChallenge.rawName = StringUtils.getTrimmedContentTitle(platformChallenge.name, context)
                if (challengeId != null && challengeId > -1)
                    platformChallenge.id = challengeId
                else {
                    val ilocalChallengeList = SprkRepository.getChallengesByCwistId(platformChallenge.cwistId.toString())
                    if (ilocalChallengeList.isNotEmpty())
                        platformChallenge.id = ilocalChallengeList[0].id
                }
                if (platformChallenge.challengeLessons != null && !platformChallenge.challengeLessons.isEmpty()) {
                    val (_, latestActivityId, originalActivityId, answersUrl) = platformChallenge.challengeLessons!![0]
                    if (!TextUtils.isEmpty(answersUrl))
                        platformChallenge.answersUrl = answersUrl
                    platformChallenge.latestActivityId = latestActivityId
                    platformChallenge.originalActivityId = originalActivityId
                }
                // The saved instance becomes the result, and listeners are told the stored
                // challenges changed.
                challenge = ContentManager.INSTANCE.saveToDbSync(platformChallenge)
                val intent = Intent(ContentManager.INTENT_CHALLENGES_UPDATED)
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        } else if (lessonDetail?.latestPublicId != null && lessonDetail?.latestPublicId == lessonId && challenge != null && challenge.originalActivityId != lessonDetail?.latestPublicId) {
            val response1 = LessonRepository.refreshLessonDetailsSync(challenge.originalActivityId!!, context)
            // A failed refresh of the original lesson makes the whole preparation fail with -1.
            if (!response1.isSuccessful) {
                val responseCode = -1
                val errorMessage = response1.errorMessage
                return PrepareLessonDetailsResponse(
                    responseCode = responseCode,
                    originalLessonId = lessonId,
                    latestLessonId = 0,
                    challengeId = 0,
                    message = errorMessage,
                    errorCode = response1.errorCode
                )
            }
        }
        // For signed-in users, the program and the answers are fetched together, and only when the
        // challenge names no program yet.
        if (signedIn && challenge != null && TextUtils.isEmpty(challenge.attachedProgramIdentifier)) {
            ContentManager.INSTANCE.updateAttachedProgramSync(context, challenge)
            challenge.fetchAnswersSync(context)
        }

        // Without a challenge both ids are 0; refreshData hands them to doLoadData, which then
        // loads the original lesson and looks its challenge up by latestPublicId.
        return PrepareLessonDetailsResponse(
            responseCode = 0,
            originalLessonId = lessonId,
            latestLessonId = challenge?.latestActivityId ?: 0,
            challengeId = challenge?.cwistId ?: 0,
            message = "",
            errorCode = 0
        )
    }

    /**
     * Sends every locally stored answer of the local challenge, found by its local id, to the
     * platform challenge with the given cwistId, one request per answer. Failed requests are
     * logged and the loop goes on; a JSONException from building a text answer escapes and is
     * caught by syncChallengeContent.
     */
    @Throws(JSONException::class)
    private fun syncChallengeAnswers(challengeLocal: Challenge, cwistId: Long) {
        val answersLocal = SprkRepository.getChallengeAnswersForChallenge(challengeLocal.id.toString())
        for (i in answersLocal.indices) {
            val answer = answersLocal[i]
            // Example: cwistId 900 and sortOrder 3 give
            // "<baseUrl>/api/v1/challenges/900/answers/0/3/".
            val answerPath = StringBuilder()
                .append(SprkApplication.baseUrl)
                .append("/api/v1/challenges/")
                .append(cwistId)
                .append("/answers/0/")
                .append(answer.sortOrder)
                .append("/")
                .toString()
            // Answers holding a content URI are uploaded as media; every other answer is posted as
            // text.
            if (answer.answer != null && answer.answer!!.startsWith("content://")) {
                val answerMediaUri = Uri.parse(answer.answer)
                val inputStream: BufferedInputStream
                try {
                    // The answer media is read through the normalized image stream from
                    // UploadUtils.
                    inputStream = UploadUtils.getNormalizedImageInputStream(
                        SprkApplication.instance.applicationContext,
                        answerMediaUri
                    )
                } catch (e: InterruptedException) {
                    Timber.e(e, "syncChallengeAnswers InterruptedException=" + e.localizedMessage)
                    // This moves on to the next answer, so one media answer that cannot be
                    // opened does not stop the later answers from being sent.
                    continue
                } catch (e: ExecutionException) {
                    Timber.e(e, "syncChallengeAnswers ExecutionException=" + e.localizedMessage)
                    continue
                }
                // The key joins the platform id and the answer position, e.g. "900-3", and is
                // passed to the file name generator.
                val key = "$cwistId-${answer.sortOrder}"
                val fileName = UploadUtils.generateMediaFileName(
                    SprkApplication.instance.applicationContext.contentResolver,
                    answerMediaUri,
                    false,
                    key
                )
                val mimeType = SprkApplication.instance.applicationContext.getMimeType(answerMediaUri
                )
                val answerResp = ServerManager.INSTANCE.postMedia<ChallengeAnswer>(
                    SprkApplication.instance.applicationContext,
                    answerPath,
                    null,
                    mimeType,
                    inputStream,
                    fileName,
                    // upload progress is not tracked
                    { },
                    object : TypeToken<ChallengeAnswer>() {}.type
                )
                // Only logged, so the local challenge is still removed later even if this upload
                // failed.
                if (!answerResp.isSuccessful)
                    Timber.e("syncChallengeAnswers answer media error: " + answerResp.errorMessage)
            } else {
                val answerWrp = JSONObject()
                // A null answer is sent as an empty string and an empty answer as "off"; any other
                // text is sent unchanged under the key answer.
                if (answer.answer == null) answerWrp.put("answer", "")
                else if (answer.answer == "") answerWrp.put("answer", "off")
                else answerWrp.put("answer", answer.answer)
                val answerResp = ServerManager.INSTANCE.post<ChallengeAnswer>(
                    SprkApplication.instance.applicationContext,
                    answerPath,
                    null,
                    answerWrp.toString(),
                    object : TypeToken<ChallengeAnswer>() {}.type
                )
                // Only logged; the loop moves on to the next answer.
                if (!answerResp.isSuccessful)
                    Timber.e("syncChallengeAnswers answer check error: " + answerResp.errorMessage)
            }
        }
    }

    /**
     * Needs network; without it nothing is synced and null is returned. With no platform challenge
     * it fetches or assigns one for the original lesson. With a positive platform id it sends the
     * answers, links the program, then deletes the local challenge. It returns the updated
     * platform challenge, or null when there was no network, no platform id, or a failure before
     * the program step finished.
     */
    private fun syncChallengeContent(challengeLocal: Challenge, challengePlatform0: Challenge?, originalLessonId: Long): Challenge? {
        var challengePlatform = challengePlatform0
        var updatedChallengePlatform: Challenge? = null
        try {
            val application = SprkApplication.instance as Application
            if (!application.isDataAvailable())
                Timber.e("syncLocalChallenge: Failed due to no internet data available")
            else {
                var startResult: Challenge.ChallengeResult? = null
                if (challengePlatform == null) {
                    startResult =
                        Challenge.fetchOrAssign(application, originalLessonId.toString())
                    challengePlatform = startResult.challenge
                }
                // A null platform challenge or null cwistId counts as 0 here, so the sync is
                // skipped and the fetch error, or "n/a", is logged.
                if (challengePlatform?.cwistId ?: 0 > 0L) {
                    syncChallengeAnswers(challengeLocal, challengePlatform?.cwistId ?: 0)
                    updatedChallengePlatform = syncChallengeProgram(
                        challengeLocal,
                        challengePlatform
                    )
                    // The local copy is deleted only after the answers and program steps have
                    // returned; a delete that removed no rows is just logged.
                    val rowsDeleted = SprkRepository.deleteChallenge(challengeLocal)
                    if (rowsDeleted <= 0)
                        Timber.e("syncLocalChallenge: Failed to delete local challenge id: " + challengeLocal.id)
                } else
                    Timber.e("syncLocalChallenge: Failed to get challenge from platform error: " + (startResult?.errorMessage ?: "n/a"))
            }
        } catch (t: Throwable) {
            // Any failure, including a JSONException from the answers, is logged here and never
            // reaches syncChallenge.
            Timber.e(t, "syncLocalChallenge: Error syncing challenge error: " + t.message)
        }
        return updatedChallengePlatform
    }

    /**
     * Returns the platform challenge unchanged when it is null, when the local challenge names no
     * program, or when no stored program matches that identifier.
     */
    private fun syncChallengeProgram(challengeLocal: Challenge, challengePlatform: Challenge?): Challenge? {
        var challengePlatform = challengePlatform
        // program sync section
        if (challengePlatform == null || challengeLocal.attachedProgramIdentifier == null)
            return challengePlatform
        val programList = SprkRepository.getProgramByCwistId(challengeLocal.attachedProgramIdentifier!!) ?: return challengePlatform

        // A synced program is linked directly; otherwise it is uploaded first, with its media URI
        // only when the media is local and non-empty.
        if(programList.syncState == SyncState.SYNCED) challengePlatform = addProgramSync(challengePlatform, programList)
        else {
            // upload the program to the platform.
            val programSyncResult = ProgramRepository.uploadSingleProgram(
                programList,
                if (programList.isMediaLocal && programList.media.isNotEmpty())
                    Uri.parse(programList.media)
                else
                    null,
                programList.mediaIsVideo()
            )

            // The program is linked only after a successful upload; on failure the error is logged
            // and the platform challenge comes back unchanged.
            if (programSyncResult.success)
                challengePlatform = addProgramSync(challengePlatform, programSyncResult.program)
            else
                Timber.e(
                    "Error syncing program: errorCode: " +
                            programSyncResult.errorResponse?.code +
                            " HttpStatus: " +
                            programSyncResult.errorResponse?.httpStatus +
                            " Message: " +
                            programSyncResult.errorResponse?.message
                )
        }
        return challengePlatform
    }

    /**
     * Work is handed to DeleteChallengeRepository; both callbacks clear the loading flag and post
     * the outcome, and progress updates are ignored.
     */
    fun deleteChallenge(challengeId: Long?, latestLessonId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            DeleteChallengeRepository.deleteChallenge(challengeId, object : UploadProgressListener() {
                override fun onComplete() {
                    _loadingData.postValue(false)
                    _uploadingStatus.postValue(
                        UpdateServerResponse(
                            success = false,
                            message = null,
                            id = latestLessonId
                        )
                    )
                }

                override fun onError(message: String) {
                    _loadingData.postValue(false)
                    _uploadingStatus.postValue(
                        UpdateServerResponse(
                            success = false,
                            message = message,
                            id = null
                        )
                    )
                }

                override fun onProgressUpdate(progress: Int) {}
            })
        }
    }

    /**
     * A null challenge or id posts false without touching the database; otherwise the row is
     * deleted, listeners are told via a local broadcast, and true is posted.
     */
    fun deleteLocalChallenge(challenge: Challenge?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (challenge?.id == null) _challengeDeletedResponse.postValue(false)
            else {
                repository.deleteChallengeById(challenge.id!!)
                val intent = Intent(ContentManager.INTENT_CHALLENGE_DELETED)
                LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
                _challengeDeletedResponse.postValue(true)
            }
        }
    }

    /**
     * Loads the program attached to a challenge. A stored program with a file is returned as is;
     * one without a file is downloaded from its program URL and saved; a missing program or
     * missing network gives a failed response. If anything in the try block throws, loading is
     * still reset but no programResponse is posted.
     */
    fun getAttachedProgram(challenge: Challenge?) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            val response: ProgramResponse
            try {
                val programList = ContentManager.INSTANCE.findProgramsSync(challenge?.attachedProgramIdentifier)
                val program =
                    if (programList?.firstOrNull()?.syncState == SyncState.UPLOADING) {
                        val pendingProgramId = programList!!.last().id
                        // the program is still uploading: wait, then reload it
                        delay(2000)
                        // After the two second wait the reload may find nothing, which ends in the
                        // generic failure below.
                        SprkRepository.getProgramById(pendingProgramId)
                    } else
                        programList?.firstOrNull()

                if (program == null) {
                    response = ProgramResponse(
                        success = false,
                        program = Program(),
                        errorResponse = ErrorResponse(
                            111,
                            0,
                            getApplication<Application>().getString(R.string.error_generic)
                        )
                    )
                } else if (program.programFile == null && !getApplication<Application>().isDataAvailable()) {
                    val error = ErrorResponse(
                        111,
                        0,
                        getApplication<Application>().getString(R.string.error_no_network_try_again)
                    )
                    response = ProgramResponse(
                        success = false,
                        program = program,
                        errorResponse = error
                    )
                } else if (program.programFile == null) {
                    // program.program is used as the download path for the program file.
                    val programResp =
                        ServerManager.INSTANCE.get<ProgramFile>(getApplication(), program.program, null, object : TypeToken<ProgramFile>() {}.type)
                    if (programResp.isSuccessful) {
                        if (programResp.data == null) {
                            val error = ErrorResponse(
                                111,
                                0,
                                getApplication<Application>().getString(R.string.invalid_program_error_body)
                            )
                            response = ProgramResponse(
                                success = false,
                                program = program,
                                errorResponse = error
                            )
                        } else {
                            // The downloaded file is tagged with the program's title and cwistId
                            // and with the challenge's ids; a null challenge gives the text "null"
                            // and local id 0.
                            val pf = programResp.data as ProgramFile
                            pf.name = program.title
                            pf.identifier = program.cwistId
                            pf.challengeCwistId = "${challenge?.cwistId}"
                            pf.localChallengeId = challenge?.id ?: 0

                            // The file is saved first so the program saved next refers to the
                            // stored file.
                            val newProgFile = ContentManager.INSTANCE.saveToDbSync(pf)
                            program.programFile = newProgFile
                            val newProg = ContentManager.INSTANCE.saveToDbSync(program)!!
                            response = ProgramResponse(true, newProg, errorResponse = null)
                        }
                    } else {
                        val error = ErrorResponse(
                            111,
                            0,
                            programResp.errorMessage
                        )
                        response =
                            ProgramResponse(success = false, program = program, errorResponse = error)
                    }
                }
                else
                    response = ProgramResponse(true, program, errorResponse = null)
            } finally {
                // Loading is cleared before the response is posted.
                _loadingData.postValue(false)
            }
            _programResponse.postValue(response)
        }
    }

    /**
     * Signed-in users always get the repository result. Signed-out users get a local match first;
     * a cwistId that does not parse as a Long has none.
     */
    fun getCurrentChallenge(cwistId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val challenge = if (AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance!!))
                repository.getCurrentChallenge(cwistId)
            else {
                // An unparsable id or a null local result becomes an empty list, so firstOrNull
                // falls back to the repository.
                val challenges = cwistId.toLongOrNull()?.let { ContentManager.INSTANCE.findChallengeLocalSync(it) }.orEmpty()
                challenges.firstOrNull() ?: repository.getCurrentChallenge(cwistId)
            }
            _challengeResponse.postValue(challenge)
        }
    }

    /**
     * The first successful call fetches the lesson from the API, saves it, runs
     * fetchLessonDetailsFromServer and caches the result. Later calls reuse the cached ids and the
     * stored lesson, so lessonUrl is then ignored. Every path ends in a loadDataResponse post,
     * null when nothing could be loaded.
     */
    fun getDeepLinkLesson(lessonUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            try {
                var responseLesson: LessonEntity? = null
                // Both values are set only by an earlier successful call, so this branch makes no
                // network request.
                if (deepLinkLessonId != null && fetchLessonResponse != null) {
                    responseLesson = SprkRepository.getLesson(deepLinkLessonId!!)
                } else {
                    val api = ActivityApi.create()
                    //Get Deeplink lesson from API
                    val lessonResponse = api.getDeepLinkLesson(lessonUrl)
                    // A missing body gives a null lesson, which posts null and leaves the cache
                    // unset so the next call tries the API again.
                    responseLesson = lessonResponse.body()?.asLessonEntity()
                    responseLesson?.let { lesson ->
                        //Insert the lesson data into local database
                        SprkRepository.saveLesson(lesson)

                        fetchLessonResponse = fetchLessonDetailsFromServer(
                            originalActivityId = lesson.cwistId.toLong(),
                            coverImage = lesson.regularImage
                        )
                    }
                }

                if (responseLesson != null) {
                    // Set only here, so the cache branch is used from the next call on.
                    deepLinkLessonId = responseLesson.id
                    // The ids come from the cached fetch; after a failed fetch they are 0, and
                    // doLoadData then looks up lesson 0.
                    val loadDataResponse = fetchLessonResponse?.let { response ->
                        // Set the saved deep link lesson details to view
                        doLoadData(
                            lessonId = response.latestLessonId,
                            originalLessonId = response.originalLessonId,
                            challengeCwistId = response.challengeCwistId
                        )
                    }
                    _loadDataResponse.postValue(loadDataResponse)
                } else _loadDataResponse.postValue(null)
            } catch (e: Exception) {
                Timber.e(e, "Error getting deep link lesson")
                _loadDataResponse.postValue(null)
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * A thrown error is logged and nothing is posted to loadDataResponse, but loading is still
     * cleared.
     */
    fun loadData(lessonId: Long, originalLessonId: Long, challengeCwistId: Long?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _loadingData.postValue(true)
                val response = doLoadData(lessonId, originalLessonId, challengeCwistId)
                _loadDataResponse.postValue(response)
            } catch (t: Throwable) {
                Timber.e(t, "Error loading data for challenge: lessonId: $lessonId originalLessonId: $originalLessonId challengeCwistId: $challengeCwistId")
            } finally {
                _loadingData.postValue(false)
            }
        }
    }

    /**
     * The preparation runs for the original id when positive, else lessonId; e.g. originalLessonId
     * 42 and lessonId 57 prepare 42. On success the server-derived ids are posted and then loaded;
     * on any failure code the caller's own ids are loaded instead.
     */
    fun refreshData(lessonId: Long, originalLessonId: Long, challengeCwistId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            val targetLessonId = if (originalLessonId > 0) originalLessonId else lessonId
            val prepareResponse = prepareLessonDetails(targetLessonId)
            if (prepareResponse.responseCode == 0) {
                _lessonDetailsPrepareResponse.postValue(
                    LessonDetailsPrepareResponse(
                        originalLessonId = prepareResponse.originalLessonId,
                        latestLessonId = prepareResponse.latestLessonId,
                        challengeId = prepareResponse.challengeId
                    )
                )
                try {
                    // A latest id of 0 from the preparation makes doLoadData load the original
                    // lesson.
                    val response = doLoadData(prepareResponse.latestLessonId, prepareResponse.originalLessonId, prepareResponse.challengeId)
                    _loadDataResponse.postValue(response)
                } catch (t: Throwable) {
                    Timber.e(t, "Error loading data for challenge: lessonId: ${prepareResponse.latestLessonId} originalLessonId: ${prepareResponse.originalLessonId} challengeCwistId: ${prepareResponse.challengeId}")
                } finally {
                    _loadingData.postValue(false)
                }
            }
            else {
                try {
                    // Network or refresh failures still show whatever is stored locally for the
                    // caller's ids.
                    val response = doLoadData(lessonId, originalLessonId, challengeCwistId)
                    _loadDataResponse.postValue(response)
                } catch (t: Throwable) {
                    Timber.e(t, "Error loading data for challenge: lessonId: $lessonId originalLessonId: $originalLessonId challengeCwistId: $challengeCwistId")
                } finally {
                    _loadingData.postValue(false)
                }
            }
        }
    }

    /**
     * Null or blank URLs are ignored. The fetch gets the URL as an argument, so storing it
     * afterwards does not affect that call.
     */
    fun setDeepLinkUrl(url: String?) {
        if(url?.isNotBlank() == true) {
            getDeepLinkLesson(url)
            deepLinkUrl = url
        }
    }

    /**
     * Returns a dimension resource id, or -1 for no padding. Non-students always get the padding;
     * students get it only when the first stored challenge with this cwistId is self-assigned,
     * with a null id looked up as "-1". Example: a student with stored challenge 900 self-assigned
     * gets the padding, and with no stored match gets -1.
     */
    internal fun setFinalPaddingResId(challengeCwistId: Long?): Int {
        var paddingResId = -1
        if (AccountManager.INSTANCE.isStudentSync()) {
            val challenges = SprkRepository.getChallengesByCwistId((challengeCwistId ?: -1).toString())
            paddingResId = if (challenges.isNotEmpty() &&
                challenges[0].isSelfAssigned
            ) R.dimen.challenge_detail_action_bottom_final_padding
            else
                paddingResId
        } else
            paddingResId = R.dimen.challenge_detail_action_bottom_final_padding

        return paddingResId
    }

    /**
     * Syncs the first locally tracked challenge of a lesson and posts the result. Errors inside
     * the sync are caught by syncChallengeContent; the pending flag is reset in the finally block
     * either way.
     */
    fun syncChallenge(originalLessonId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The local challenge is the one with cwistId exactly 0, so a null cwistId does
                // not match; the platform one needs a positive cwistId.
                _syncChallengePending.postValue(true)
                // sync a locally tracked challenge of this lesson, linking an existing platform challenge if there is one
                val challenges = SprkRepository.getChallengeByOriginalActivityId(originalLessonId)
                // the platform id is 0 for a locally tracked challenge
                var localChallengeList = challenges.firstOrNull { it.cwistId == 0L }
                // get any remaining platform tracked challenges
                val platformChallengeList = challenges.firstOrNull { (it.cwistId ?: 0L) > 0L }

                // sync challenge with platform
                val challenge =
                    if (localChallengeList != null) {
                        // The platform challenge may be null, in which case one is fetched or
                        // assigned for the original lesson.
                        val resultChallenge = syncChallengeContent(
                            localChallengeList,
                            platformChallengeList,
                            originalLessonId
                        )
                        // The challenge here is null when the sync did not reach the program step.
                        SyncChallengeResponse(resultChallenge, originalLessonId)
                    }
                    else
                        SyncChallengeResponse(null, originalLessonId)

                _syncChallengeResponse.postValue(challenge)
            } finally {
                _syncChallengePending.postValue(false)
            }
        }
    }
}
