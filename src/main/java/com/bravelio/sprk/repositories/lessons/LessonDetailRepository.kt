/*
 * Prepares what a lesson screen needs by running network and database calls synchronously on the
 * caller's thread, then reports through the listener. startWithLessonObject derives an id and
 * cover image and hands off to startWithLessonId. That method resolves the lesson id, then loads
 * or refreshes the lesson detail, its latest version, the gallery and the related challenge. When
 * signed in, it may also fetch the challenge from the server and save it. The resolved id lives in
 * the object-wide _cwistId field between steps; success sends code 0 with lesson and challenge
 * ids, and most failures send code 1 with a message and error code.
 */
package com.bravelio.sprk.repositories.lessons

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.lessons.LessonDetailsPrepareListener
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.model.ImageRenditions
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.lesson.LessonDetail
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.StringUtils
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.isDataAvailable

import kotlin.properties.Delegates

object LessonDetailRepository {

    /**
     * Holds the lesson id resolved for the current call. Delegates.notNull makes any read before
     * the first assignment throw, so the early checks must run before it is read.
     */
    private var _cwistId: Long by Delegates.notNull()

    @JvmOverloads
    fun startWithLessonId(
        lessonCwistId: Long?,
        challenge: Challenge?,
        forceRefresh: Boolean,
        coverImage: Image? = null,
        listener: LessonDetailsPrepareListener?
    ) {

        // Stops early when no id can be found: lessonCwistId is null and the challenge or its
        // originalActivityId is null. The second clause alone already covers a null challenge,
        // since challenge?.originalActivityId is then null.
        if (lessonCwistId == null && challenge == null
            || lessonCwistId == null && challenge?.originalActivityId == null) {

            listener?.onError(
                SprkApplication.instance.getString(R.string.unknown_error_try_again),
                0
            )

            return
        }

        // An explicit lessonCwistId wins over the challenge. For example, lessonCwistId = null
        // with challenge.originalActivityId = 42 gives 42. The else branch only keeps the when
        // exhaustive after the check above.
        _cwistId =
            when {
                lessonCwistId != null -> lessonCwistId
                challenge != null -> challenge.originalActivityId ?: 0
                else -> 0
            }

        // A zero or negative id, such as an explicit 0, is rejected through onError rather than
        // send.
        if (_cwistId <= 0) {
            listener?.onError(
                SprkApplication.instance.getString(R.string.unknown_error_try_again),
                0
            )
            return
        }

        // Being offline is reported through send with result code 1 and error code 111, not
        // through onError.
        if (!SprkApplication.instance.isDataAvailable()) {
            val bundle = Bundle()

            listener?.send(
                1, bundle.apply {
                    putString(
                        "key-error-message",
                        SprkApplication.instance.getString(R.string.error_no_network_try_again)
                    )
                    putInt("key-error-code", 111)
                }
            )

            return
        }

        // With forceRefresh the details are refreshed from the server; otherwise
        // getLessonDetailsSync is used. Only this response decides whether the lesson exists.
        val serverResponse =
            if (forceRefresh) {
                LessonRepository.refreshLessonDetailsSync(_cwistId, SprkApplication.instance)
            } else {
                LessonRepository.getLessonDetailsSync(_cwistId, SprkApplication.instance, true)
            }

        var lesson = serverResponse?.data

        // Also load the latest version of the lesson
        if (challenge != null) {
            // The return value is ignored here. When the challenge has no latestActivityId, -1 is
            // passed as the id.
            if (forceRefresh) {
                LessonRepository.refreshLessonDetailsSync(
                    challenge.latestActivityId ?: -1,
                    SprkApplication.instance
                )
            } else {
                LessonRepository.getLessonDetailsSync(
                    challenge.latestActivityId ?: -1,
                    SprkApplication.instance,
                    true
                )
            }
        } else {
            // Without a challenge, the lesson's own latestPublicId is loaded instead, and only
            // when it is present and greater than -1.
            lesson?.let {
                if (it.latestPublicId != null && it.latestPublicId!! > -1) {
                    if (forceRefresh) {
                        LessonRepository.refreshLessonDetailsSync(
                            it.latestPublicId!!,
                            SprkApplication.instance
                        )
                    } else {
                        LessonRepository.getLessonDetailsSync(
                            it.latestPublicId!!,
                            SprkApplication.instance,
                            true
                        )
                    }
                }
            }
        }

        // A missing lesson ends the call with code 1. The generic message is used only when no
        // response came back at all; otherwise the server's message and code are passed on.
        if (lesson == null) {
            listener?.send(1, Bundle().apply {
                putString("key-error-message",
                    if (serverResponse == null) SprkApplication.instance.getString(R.string.unknown_error_try_again)
                    else serverResponse.errorMessage)
                putInt("key-error-code", serverResponse?.errorCode ?: 0)
            })

            return
        }

        // The cover image becomes an ImageRenditions through a Gson round trip: it is serialized
        // to JSON, then parsed as the other type. This replaces all lesson images with that single
        // entry, and the lesson is stored under latestPublicId when it has one.
        if (coverImage != null) {
            lesson.images = listOf(Util.buildGson()
                .fromJson(Util.buildGson()
                    .toJson(coverImage), ImageRenditions::class.java))

            lesson.latestPublicId?.let {
                LessonRepository.insertLessonDetails(it, lesson)
            }
        }

        // The gallery for this id is refreshed when a refresh is forced or when it is not already
        // cached.
        if (forceRefresh || !ContentManager.INSTANCE.isGalleryItemCached(_cwistId!!)) {
            ContentManager.INSTANCE.refreshGallerySync(SprkApplication.instance, _cwistId)
        }

        // Looks up the stored challenge by the given challenge's cwistId, or else by the lesson's
        // latestPublicId. The first match wins; with no match it falls back to the passed
        // challenge, which may be null.
        var savedChallengeFromDb =
            if (challenge?.cwistId != null) {
                val challengesFromDb =
                    SprkRepository.getChallengesByCwistId(challenge.cwistId.toString())

                if (!challengesFromDb.isEmpty()) {
                    challengesFromDb[0]
                } else {
                    challenge
                }
            } else {
                lesson.latestPublicId?.let { latestPublicId ->
                    val challengesFromDb =
                        SprkRepository.getChallengesByLatestActivityId(latestPublicId)

                    if (!challengesFromDb.isEmpty()) {
                        challengesFromDb[0]
                    } else {
                        challenge
                    }
                } ?: challenge
            }

        // Fetches the challenge from the server only for signed-in users, and only when no
        // challenge was found or a refresh is forced.
        if (AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance) &&
            (savedChallengeFromDb == null || forceRefresh)) {

            // For example, a challenge with cwistId 7 gives baseUrl + "/api/v1/challenges/7/".
            // With no challenge, a lesson id of 42 gives baseUrl +
            // "/api/v1/challenges/myself/get/42/".
            val url = buildString {
                append(SprkApplication.baseUrl)
                append("/api/v1/challenges/")

                val authorId = savedChallengeFromDb?.cwistId
                if (authorId != null) {
                    append(authorId)
                } else {
                    append("myself/get/")
                    append(_cwistId)
                }

                append("/")
            }

            val challengeType = object : TypeToken<Challenge>() {}.type
            val remoteApiResponse: ServerResponse<Challenge> =
                ServerManager.INSTANCE.get(SprkApplication.instance, url, null, challengeType)

            // On an unsuccessful response nothing is saved, and the flow continues with the
            // challenge already found.
            if (remoteApiResponse.isSuccessful) {
                val localId = savedChallengeFromDb?.id
                val serverChallenge = remoteApiResponse.data
                serverChallenge.syncState = SyncState.SYNCED

                serverChallenge.setImageUrls()

                serverChallenge.rawName =
                    StringUtils.getTrimmedContentTitle(serverChallenge.name, SprkApplication.instance)

                // Carries over the local database id, taken from the stored challenge or else from
                // a stored row with the same cwistId.
                if (localId != null && localId > -1) {
                    serverChallenge.id = localId
                } else {
                    val challengesFromDb =
                        SprkRepository.getChallengesByCwistId(serverChallenge.cwistId.toString())

                    if (!challengesFromDb.isEmpty()) {
                        serverChallenge.id = challengesFromDb[0].id
                    }
                }

                // The first challenge lesson supplies the activity ids. Its answersUrl is copied
                // only when it is non-empty, so an empty value never overwrites the challenge's
                // own.
                serverChallenge.challengeLessons?.let {
                    if (it.isNotEmpty()) {
                        val challengeLesson = it.first()

                        if (!TextUtils.isEmpty(challengeLesson.answersUrl)) {
                            serverChallenge.answersUrl = challengeLesson.answersUrl
                        }

                        serverChallenge.latestActivityId = challengeLesson.latestActivityId
                        serverChallenge.originalActivityId = challengeLesson.originalActivityId
                    }
                }

                // The saved result replaces the local copy used below. A local broadcast then
                // tells receivers that challenges changed.
                savedChallengeFromDb = ContentManager.INSTANCE.saveToDbSync(serverChallenge)

                val intent = Intent(ContentManager.INTENT_CHALLENGES_UPDATED)

                LocalBroadcastManager
                    .getInstance(SprkApplication.instance)
                    .sendBroadcast(intent)
            }
        } else if (lesson.latestPublicId != null && lesson.latestPublicId == _cwistId
            && savedChallengeFromDb?.originalActivityId != null
            && savedChallengeFromDb.originalActivityId != lesson.latestPublicId) {

            // Reached when the lesson is its own latest version but the stored challenge points to
            // a different original activity. That original lesson is refreshed, and a failed
            // refresh ends the call with code 1.
            val serverResponse =
                LessonRepository.refreshLessonDetailsSync(
                    savedChallengeFromDb.originalActivityId!!, SprkApplication.instance)

            if (!serverResponse.isSuccessful) {
                listener?.send(1, Bundle().apply {
                    putString("key-error-message", serverResponse.errorMessage)
                    putInt("key-error-code", serverResponse.errorCode)
                })

                return
            }
        }

        var savedChallenge: Challenge? = null

        if (savedChallengeFromDb != null) {
            savedChallenge = savedChallengeFromDb
        }

        // The attached program is looked up only when the challenge has none recorded.
        if (savedChallenge != null &&
            TextUtils.isEmpty(savedChallenge.attachedProgramIdentifier)) {
            ContentManager.INSTANCE.updateAttachedProgramSync(SprkApplication.instance, savedChallenge)
        }

        if (savedChallenge != null) {
            savedChallenge.fetchAnswersSync(SprkApplication.instance)
        }

        // The original lesson id falls back to the lesson's own cwistId when there is no
        // challenge. The latest-lesson and challenge ids are added only when they are known.
        listener?.send(0, Bundle().apply {

            val originalActivityId = savedChallenge?.originalActivityId ?: lesson.cwistId.toLong()
            putLong("key-original-lesson-id", originalActivityId)

            savedChallenge?.latestActivityId?.let {
                putLong("key-latest-lesson-id", it.toLong())
            }

            savedChallenge?.cwistId?.let {
                putLong("key-challenge-id", it.toLong())
            }
        })
    }

    /**
     * Passes the lesson's regularImage as the cover image when one is present. A null lesson
     * yields a null id, which startWithLessonId reports through onError.
     */
    fun startWithLessonObject(
        lesson: LessonDetail?,
        challenge: Challenge?,
        forceRefresh: Boolean,
        listener: LessonDetailsPrepareListener?
    ) {
        if (lesson?.regularImage != null) {
            startWithLessonId(lesson.cwistId.toLong(),
                challenge,
                forceRefresh,
                lesson.regularImage,
                listener)
        } else {
            startWithLessonId(lesson?.cwistId?.toLong(), challenge, forceRefresh, null, listener)
        }
    }
}
