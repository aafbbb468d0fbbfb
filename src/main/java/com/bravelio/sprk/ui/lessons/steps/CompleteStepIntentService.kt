/*
 * Uploads a learner's answer to one lesson step and records it locally. Callers use one of the
 * three start overloads. Each overload packs the lesson id, the step sort order, exactly one
 * answer extra (checkbox state, text, or media Uri) and an optional ResultReceiver into an Intent.
 * onHandleIntent checks sign-in and network, finds or starts the matching challenge, posts the
 * answer and saves the returned answer to the database. Which answer extra is present decides the
 * upload path. Progress, success and failure reach the receiver as result codes 1, 0 and 2, and
 * success also sends the challenges-updated local broadcast.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.content.Context
import com.bravelio.sprk.util.getMimeType
import com.bravelio.sprk.util.isDataAvailable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.ThreadPoolIntentService
import com.bravelio.sprk.lessons.StepUploadListener
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.UploadUtils
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.isNotEmpty
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.BufferedInputStream
import java.util.Calendar
import java.util.concurrent.ExecutionException

/**
 * Each request is described entirely by its Intent extras; the service keeps no fields between
 * requests.
 */
@Suppress("unused")
class CompleteStepIntentService : ThreadPoolIntentService() {

    /**
     * Extra keys shared by the start overloads and onHandleIntent; KEY_ERROR is also the Bundle
     * key that carries a failure message to the listener.
     */
    companion object {
        private const val KEY_CHALLENGE_LESSON_ID = "key-challenge-lesson-id"
        private const val KEY_ACTIVITY_LESSON_ID = "key-activity-lesson-id"
        private const val KEY_CHALLENGE_LOCAL_ID = "key-challenge-local-id"
        private const val KEY_STEP_ORDER = "key-step-order"
        private const val KEY_MEDIA_URI = "key-media-uri"
        private const val KEY_TEXT_ANSWER = "key-text-answer"
        private const val KEY_CHECKED = "key-checked"
        private const val KEY_LISTENER = "key-listener"
        private const val KEY_ERROR = "key-error"

        /**
         * Queues a checkbox step. A non-empty challengeLessonId wins and activityLessonId is then
         * not sent. challengeLocalId is sent only when it is non-null and zero or more, so null or
         * -1 makes onHandleIntent look the challenge up by lesson id instead.
         */
        fun start(
            c: Context,
            challengeLessonId: String,
            activityLessonId: String,
            challengeLocalId: Long?,
            step: Step,
            checked: Boolean,
            listener: StepUploadListener?
        ) {
            val intent = Intent(c, CompleteStepIntentService::class.java)
            if (!TextUtils.isEmpty(challengeLessonId)) {
                intent.putExtra(KEY_CHALLENGE_LESSON_ID, challengeLessonId)
            } else {
                intent.putExtra(KEY_ACTIVITY_LESSON_ID, activityLessonId)
            }
            // The sort order becomes the last segment of the answer URL and part of the media file
            // name in onHandleIntent.
            intent.putExtra(KEY_STEP_ORDER, step.getSortOrder())
            // The presence of KEY_CHECKED, not its value, routes the request to the JSON body
            // path; the value then picks on or off.
            intent.putExtra(KEY_CHECKED, checked)
            if (challengeLocalId != null && challengeLocalId > -1L) {
                intent.putExtra(KEY_CHALLENGE_LOCAL_ID, challengeLocalId)
            }
            if (listener != null) {
                intent.putExtra(KEY_LISTENER, listener)
            }
            c.startService(intent)
        }

        /**
         * Queues a text or quiz answer; the id, local id and listener rules match the checkbox
         * overload.
         */
        fun start(c: Context,
                  challengeLessonId: String,
                  activityLessonId: String,
                  challengeLocalId: Long?,
                  step: Step,
                  answer: String,
                  listener: StepUploadListener?) {
            val intent = Intent(c, CompleteStepIntentService::class.java)
            if (!TextUtils.isEmpty(challengeLessonId)) {
                intent.putExtra(KEY_CHALLENGE_LESSON_ID, challengeLessonId)
            } else {
                intent.putExtra(KEY_ACTIVITY_LESSON_ID, activityLessonId)
            }
            intent.putExtra(KEY_STEP_ORDER, step.getSortOrder())
            intent.putExtra(KEY_TEXT_ANSWER, answer)
            if (challengeLocalId != null && challengeLocalId > -1L) {
                intent.putExtra(KEY_CHALLENGE_LOCAL_ID, challengeLocalId)
            }
            if (listener != null) {
                intent.putExtra(KEY_LISTENER, listener)
            }
            c.startService(intent)
        }

        /**
         * Queues a media answer; onHandleIntent reads this Uri three times, for the image stream,
         * the file name and the MIME type.
         */
        fun start(c: Context,
                  challengeLessonId: String,
                  activityLessonId: String,
                  challengeLocalId: Long?,
                  step: Step,
                  mediaUri: Uri,
                  listener: StepUploadListener?) {
            val intent = Intent(c, CompleteStepIntentService::class.java)
            if (!TextUtils.isEmpty(challengeLessonId)) {
                intent.putExtra(KEY_CHALLENGE_LESSON_ID, challengeLessonId)
            } else {
                intent.putExtra(KEY_ACTIVITY_LESSON_ID, activityLessonId)
            }
            intent.putExtra(KEY_STEP_ORDER, step.getSortOrder())
            intent.putExtra(KEY_MEDIA_URI, mediaUri)
            if (challengeLocalId != null && challengeLocalId > -1L) {
                intent.putExtra(KEY_CHALLENGE_LOCAL_ID, challengeLocalId)
            }
            if (listener != null) {
                intent.putExtra(KEY_LISTENER, listener)
            }
            c.startService(intent)
        }
    }

    /**
     * Reports success with result code 0, passing whether this request had to start the challenge
     * and its cwist id. INTENT_CHALLENGES_UPDATED is broadcast even when no listener was given.
     */
    private fun complete(intent: Intent, wasStarted: Boolean, cwistId: Long) {
        if (intent.hasExtra(KEY_LISTENER)) {
            val b = Bundle()
            b.putBoolean("key-new-challenge", wasStarted)
            b.putLong("key-challenge-cwist-id", cwistId)
            (intent.getParcelableExtra<Parcelable>(KEY_LISTENER) as ResultReceiver).send(0, b)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ContentManager.INTENT_CHALLENGES_UPDATED))
    }

    /**
     * Reports failure with result code 2 and the message under KEY_ERROR; unlike complete it sends
     * no broadcast, so with no listener a failure produces no notification.
     */
    private fun error(intent: Intent, message: String) {
        if (intent.hasExtra(KEY_LISTENER)) {
            val b = Bundle()
            b.putString(KEY_ERROR, message)
            (intent.getParcelableExtra<Parcelable>(KEY_LISTENER) as ResultReceiver).send(2, b)
        }
    }

    /**
     * Stamps the challenge as modified now and saves it, then saves the server's answer linked to
     * that challenge. If an answer already exists for this challenge and sort order, the new
     * answer takes the first match's id; a null sortOrder is looked up as 0. The !! throws if
     * saveToDbSync returns null.
     */
    private fun saveChallengeAnswerToDb(answer: ChallengeAnswer, challenge: Challenge): ChallengeAnswer {
        challenge.modified = Calendar.getInstance().time
        ContentManager.INSTANCE.saveToDbSync(challenge)

        val answerToReturn: ChallengeAnswer
        val previousAnswer = SprkRepository.getChallengePreviousAnswer(challenge.id.toString(), answer.sortOrder ?: 0)
        if (previousAnswer.isNotEmpty()) {
            answer.id = previousAnswer[0].id
            answer.challengeId = challenge.id
            answerToReturn = ContentManager.INSTANCE.saveToDbSync(answer)!!
        } else {
            answer.challengeId = challenge.id
            answerToReturn = ContentManager.INSTANCE.saveToDbSync(answer)!!
        }

        return answerToReturn
    }

    /**
     * Report the step upload progress to the listener
     *
     * @param intent   The intent we were called with.
     * @param progress The progress to report.
     */
    private fun updateProgress(intent: Intent, progress: Int) {
        // Progress uses result code 1, between the 0 for success and the 2 for errors.
        if (intent.hasExtra(KEY_LISTENER)) {
            val b = Bundle()
            b.putInt("key-progress", progress)
            (intent.getParcelableExtra<Parcelable>(KEY_LISTENER) as ResultReceiver).send(1, b)
        }
    }

    /**
     * Sign-in and network are checked before any lookup or upload, so a signed-out or offline
     * request ends with an error before anything is sent or saved.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // ensure we are logged in
        if (!AccountManager.INSTANCE.isSignedInSync(this)) {
            Timber.d("not signed in")
            error(intent, getString(R.string.error_generic))
            return
        }

        // ensure we have data connection
        if (!this.isDataAvailable()) {
            error(intent, getString(R.string.error_no_network_try_again))
            return
        }

        // load the challenge we will be updating
        var challenge: Challenge
        var wasStarted = false
        // The lookup prefers the local challenge id, then the challenge lesson id parsed to a Long
        // (a non-numeric string becomes -1), then the activity lesson id.
        val existingChallenges: List<Challenge> = if (intent.hasExtra(KEY_CHALLENGE_LOCAL_ID)) {
            SprkRepository.getChallengesById(intent.getLongExtra(KEY_CHALLENGE_LOCAL_ID, -1))
        } else if (intent.hasExtra(KEY_CHALLENGE_LESSON_ID)) {
            SprkRepository.getChallengesByLatestActivityId(intent.getStringExtra(KEY_CHALLENGE_LESSON_ID)?.toLongOrNull() ?: -1L)
        } else {
            SprkRepository.getChallengesByLatestActivityId(intent.getLongExtra(KEY_ACTIVITY_LESSON_ID, -1))
        }
        // With no local challenge, one is obtained through Challenge.fetchOrAssign, and wasStarted
        // tells the listener this request started it.
        if (existingChallenges.isEmpty()) {
            // going to start a challenge to save it in our list
            val lessonId = if (intent.hasExtra(KEY_CHALLENGE_LESSON_ID)) {
                intent.getStringExtra(KEY_CHALLENGE_LESSON_ID)
            } else {
                intent.getStringExtra(KEY_ACTIVITY_LESSON_ID)
            }
            if (lessonId == null) {
                error(intent, "Error starting challenge - no lessonId")
                return
            }
            val startResult = Challenge.fetchOrAssign(this, lessonId)
            // Both a result without a challenge and a null challenge object end the request, using
            // the result's error message when it has one.
            if (!startResult.hasChallenge()) {
                var errorMessage: String? = startResult.errorMessage
                error(intent, errorMessage ?: "Error starting challenge")
                return
            } else {
                val startChallenge = startResult.challenge
                if (startChallenge == null) {
                    var errorMessage: String? = startResult.errorMessage
                    error(intent, errorMessage ?: "No Challenge returned")
                    return
                } else {
                    challenge = startChallenge
                }
                wasStarted = true
            }
        } else {
            challenge = existingChallenges.first()
        }

        // format the url and attempt to upload
        val answerUrl = SprkApplication.baseUrl + "/api/v1/challenges/" + challenge.cwistId + "/answers/0/" +
                intent.getIntExtra(KEY_STEP_ORDER, 0) + "/"
        var result: ServerResponse<ChallengeAnswer>
        // KEY_CHECKED is tested before KEY_TEXT_ANSWER, so if both were present the checkbox value
        // would be sent.
        if (intent.hasExtra(KEY_CHECKED) || intent.hasExtra(KEY_TEXT_ANSWER)) {
            // not a media upload, send direct to the endpoint
            val body = JSONObject()
            if (intent.hasExtra(KEY_CHECKED)) {
                // checkbox
                try {
                    // The default true is never used because this branch runs only when the extra
                    // exists.
                    body.put("answer", if (intent.getBooleanExtra(KEY_CHECKED, true)) "on" else "off")
                } catch (e: JSONException) {
                    Timber.e(e, "Error building step checkbox answer body")
                    error(intent, e.message ?: "")
                    return
                }
            } else {
                // text or quiz
                try {
                    body.put("answer", intent.getStringExtra(KEY_TEXT_ANSWER))
                } catch (e: JSONException) {
                    Timber.e(e, "Error building step quiz or text answer body")
                    error(intent, e.message ?: "")
                    return
                }
            }
            // On success, the answer object the server returns is what gets saved, not the request
            // body.
            result = ServerManager.INSTANCE.post<ChallengeAnswer>(this,
                    answerUrl,
                    null,
                    body.toString(),
                    object : TypeToken<ChallengeAnswer>() {}.type)
            if (!result.isSuccessful()) {
                error(intent, result.errorMessage)
                return
            } else {
                saveChallengeAnswerToDb(result.data, challenge)
            }
        } else if (intent.hasExtra(KEY_MEDIA_URI)) {
            // need to upload, prepare the image
            val normalizedImageInputStream: BufferedInputStream
            // Only interruption and execution failures are caught while normalizing the image, and
            // both give the same retry message.
            try {
                normalizedImageInputStream = UploadUtils.getNormalizedImageInputStream(this,
                        intent.getParcelableExtra(KEY_MEDIA_URI))
            } catch (e: InterruptedException) {
                Timber.e(e, "Error loading image into byte[]")
                error(intent, getString(R.string.unknown_error_try_again))
                return
            } catch (e: ExecutionException) {
                Timber.e(e, "Error loading image into byte[]")
                error(intent, getString(R.string.unknown_error_try_again))
                return
            }
            // With cwistId 42 and sort order 3 the base name is 42-3; generateMediaFileName builds
            // the final name from it and the Uri.
            val fileNameBase = "${challenge.cwistId}-${intent.getIntExtra(KEY_STEP_ORDER, 0)}"
            val fileName = UploadUtils.generateMediaFileName(contentResolver,
                    intent.getParcelableExtra(KEY_MEDIA_URI), false, fileNameBase)
            val mediaType = this.getMimeType(intent.getParcelableExtra<Uri>(KEY_MEDIA_URI)!!)
            // Each progress value the media upload reports is forwarded to the listener through
            // updateProgress.
            result = ServerManager.INSTANCE.postMedia<ChallengeAnswer>(this,
                    answerUrl,
                    null,
                    mediaType,
                    normalizedImageInputStream,
                    fileName,
                    { progress -> updateProgress(intent, progress) },
                    object : TypeToken<ChallengeAnswer>() {}.type)
            if (!result.isSuccessful()) {
                error(intent, result.errorMessage)
                return
            } else {
                saveChallengeAnswerToDb(result.data, challenge)
            }
        } else {
            // we don't support this answer type
            error(intent, "Answer type not yet implemented")
            return
        }


        // Progression is computed here because its step count and completion feed the analytics
        // event sent after the listener is told.
        val progression = challenge.updateProgression()
        // A null cwistId is reported to the listener as -1.
        complete(intent, wasStarted, challenge.cwistId ?: -1)

        // log step completed event
        val props = HashMap<String, String>()
        // The sort order is zero-based, so the logged step number adds one: order 0 is logged as
        // step 1.
        props["step number"] = (intent.getIntExtra(KEY_STEP_ORDER, 0) + 1).toString()
        props["total steps"] = progression.stepCount.toString()
        props["percent complete"] = progression.completion.toString()
        AnalyticsService.track(AnalyticsEvent(applicationContext, "step completed", props))
    }
}
