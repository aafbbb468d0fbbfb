/*
 * Backs the lesson screens: each public action starts work on the IO dispatcher inside
 * viewModelScope and reports back through LiveData holders, using postValue because results arrive
 * off the main thread. The three repository-backed prepare methods switch the progress flag on,
 * call LessonDetailRepository, and then post a PrepareLessonDetailsResponse from the listener
 * before clearing the flag, while prepareLessonLocal builds that response from the challenge
 * itself. Deleting a challenge reports through uploadingStatus and loadingData, and uploading a
 * program reports through updateLesson. Navigation arguments for the next screen go out through
 * readyLessonArgs, either as a deep-link bundle or as a lesson-details bundle.
 */
package com.bravelio.sprk.lessons.viewmodels

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.lessons.LessonDetailsPrepareListener
import com.bravelio.sprk.lessons.models.PrepareLessonDetailsResponse
import com.bravelio.sprk.lessons.serverresponses.LessonUpdateResponse
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.UpdateServerResponse
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.model.lesson.LessonDetail
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.challenges.DeleteChallengeRepository
import com.bravelio.sprk.repositories.lessons.LessonDetailRepository
import com.bravelio.sprk.repositories.lessons.LessonRepository
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.UploadProgressListener
import com.bravelio.sprk.util.isDataAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All state lives in the LiveData holders below, and every coroutine runs in viewModelScope, so
 * pending work is cancelled when the view model is cleared.
 */
class LessonViewModel(application: Application) : AndroidViewModel(application) {

    private val _loadingData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingData: LiveData<Boolean> = this._loadingData

    private val _uploadingStatus: MutableLiveData<UpdateServerResponse> = MutableLiveData()
    val uploadingStatus: LiveData<UpdateServerResponse> = this._uploadingStatus

    private val _networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val networkState: LiveData<NetworkState> = this._networkState

    /**
     * Shared by all four prepare methods, so observers cannot tell which one produced a value.
     * prepareLessonLocal may post null here.
     */
    private val _prepareLessonDetail: SingleLiveEvent<PrepareLessonDetailsResponse?> = SingleLiveEvent()
    val prepareLessonDetail: LiveData<PrepareLessonDetailsResponse?> = this._prepareLessonDetail

    /**
     * Set to true before a repository prepare call and set back to false in both its onComplete
     * and onError.
     */
    private val _prepareLessonDetailProgress: MutableLiveData<Boolean> = MutableLiveData()
    val prepareLessonDetailProgress: LiveData<Boolean> = this._prepareLessonDetailProgress

    private val _updateLesson: MutableLiveData<LessonUpdateResponse> = MutableLiveData()
    val updateLesson: LiveData<LessonUpdateResponse> = this._updateLesson

    /**
     * Carries either a deep-link bundle holding only "key-lesson-deep-link" or a details bundle
     * from lessonDetailsArguments. Observers tell them apart by the keys present.
     */
    private val _readyLessonArgs: SingleLiveEvent<Bundle> = SingleLiveEvent()
    fun readyLessonArgs() : LiveData<Bundle> = _readyLessonArgs

    /**
     * Stops at the first failing check. With a server count of 20 and 20 local challenges it
     * returns false. A server count of -1 skips the count comparison, so the result is true once
     * data is available and the user is signed in.
     */
    fun canLoadMore(): Boolean {
        val dataAvailable = getApplication<Application>().isDataAvailable()
        if (!dataAvailable) {
            return false
        }

        val signedIn = AccountManager.INSTANCE.isSignedInSync(getApplication())
        if (!signedIn) {
            return false
        }

        // Runs synchronously on the caller's thread, like the sign-in check above.
        val numLocalChallenges = SprkRepository.countChallengesSync()
        val numServerChallenges = ContentManager.INSTANCE.serverChallengeCount
        if (numServerChallenges > -1 && numLocalChallenges >= numServerChallenges) {
            return false
        }
        return true
    }

    // region Prepare Lesson Detail

    fun prepareLessonChallengeObject(challenge: Challenge) {
        viewModelScope.launch(Dispatchers.IO) {
                _prepareLessonDetailProgress.postValue(true)
                // Passes no lesson, the given challenge and the flag false.
                LessonDetailRepository.startWithLessonObject(
                    null,
                    challenge,
                    false,
                    object : LessonDetailsPrepareListener() {
                        override fun onComplete(
                            originalLessonId: Long,
                            latestLessonId: Long,
                            challengeId: Long
                        ) {
                            _prepareLessonDetailProgress.postValue(false)
                            // Status 0 marks success and carries the three ids from the
                            // repository, with an empty message.
                            _prepareLessonDetail.postValue(
                                PrepareLessonDetailsResponse(
                                    0,
                                    originalLessonId,
                                    latestLessonId,
                                    challengeId,
                                    "",
                                    0
                                )
                            )
                        }

                        // errorCode is not forwarded, and the last field stays 0.
                        override fun onError(message: String?, errorCode: Int) {
                            _prepareLessonDetailProgress.postValue(false)
                            // Here a failure posts -1 as the first field. The other two
                            // repository-backed prepare methods post 0 there on error, so their
                            // failures differ from success only by zero ids and the message.
                            _prepareLessonDetail.postValue(
                                PrepareLessonDetailsResponse(
                                    -1,
                                    0,
                                    0,
                                    0,
                                    message ?: "",
                                    0
                                )
                            )
                        }
                    })
            }
    }

    fun prepareLessonDetails(lessonId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _prepareLessonDetailProgress.postValue(true)
            // Starts from an id instead of an object: the lesson id, no object, and the flag
            // false.
            LessonDetailRepository.startWithLessonId(
                lessonId,
                null,
                false,
                listener = object : LessonDetailsPrepareListener() {
                    override fun onComplete(
                        originalLessonId: Long,
                        latestLessonId: Long,
                        challengeId: Long
                    ) {
                        _prepareLessonDetailProgress.postValue(false)
                        _prepareLessonDetail.postValue(
                            PrepareLessonDetailsResponse(
                                0,
                                originalLessonId,
                                latestLessonId,
                                challengeId,
                                "",
                                0
                            )
                        )
                    }

                    // This failure keeps 0 as the first field, matching the success value, and
                    // errorCode is dropped.
                    override fun onError(message: String?, errorCode: Int) {
                        _prepareLessonDetailProgress.postValue(false)
                        _prepareLessonDetail.postValue(
                            PrepareLessonDetailsResponse(
                                0,
                                0,
                                0,
                                0,
                                message ?: "",
                                0
                            )
                        )
                    }
                })
        }
    }

    fun prepareLessonLessonObject(lesson: LessonDetail) {
        viewModelScope.launch(Dispatchers.IO) {
            _prepareLessonDetailProgress.postValue(true)
            // Passes the lesson object, no challenge and the flag true, unlike
            // prepareLessonChallengeObject.
            LessonDetailRepository.startWithLessonObject(
                lesson,
                null,
                true,
                object : LessonDetailsPrepareListener() {
                    override fun onComplete(
                        originalLessonId: Long,
                        latestLessonId: Long,
                        challengeId: Long
                    ) {
                        _prepareLessonDetailProgress.postValue(false)
                        _prepareLessonDetail.postValue(
                            PrepareLessonDetailsResponse(
                                0,
                                originalLessonId,
                                latestLessonId,
                                challengeId,
                                "",
                                0
                            )
                        )
                    }

                    override fun onError(message: String?, errorCode: Int) {
                        _prepareLessonDetailProgress.postValue(false)
                        _prepareLessonDetail.postValue(
                            PrepareLessonDetailsResponse(
                                0,
                                0,
                                0,
                                0,
                                message ?: "",
                                0
                            )
                        )
                    }
                })
        }
    }

    fun prepareLessonLocal(challenge: Challenge) {
        viewModelScope.launch(Dispatchers.IO) {
            // No repository call is made here, so the flag is only set to false and never shown as
            // true.
            _prepareLessonDetailProgress.postValue(false)
            val lessonId = challenge.originalActivityId
            val originalChallengeId = challenge.id
            // Both ids must be present. For originalActivityId 42 and id 7 the response is (0, 42,
            // 42, 7, "", 0), with the activity id used as both original and latest lesson id. If
            // either id is null, null is posted.
            val prepareLessonDetailResponse = if (lessonId != null && originalChallengeId != null)
                PrepareLessonDetailsResponse(0, lessonId.toLong(), lessonId.toLong(), originalChallengeId.toLong(), "", 0)
            else
                null
            _prepareLessonDetail.postValue(prepareLessonDetailResponse)
        }
    }

    // endregion Prepare Lesson Detail

    fun deleteChallenge(challengeId: Long, latestLessonId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _loadingData.postValue(true)
            // loadingData stays true until one of the two callbacks below clears it.
            DeleteChallengeRepository.deleteChallenge(challengeId, object: UploadProgressListener() {
                    override fun onComplete() {
                        _loadingData.postValue(false)
                        // On success the latest lesson id is returned with no message, so the
                        // screen can reload that lesson.
                        val updateLessonStatus = UpdateServerResponse(false, null, latestLessonId)
                        _uploadingStatus.postValue(updateLessonStatus)
                    }

                    // Progress is ignored, and only completion or failure changes state.
                    override fun onProgressUpdate(progress: Int) {}

                    override fun onError(message: String) {
                        _loadingData.postValue(false)
                        // On failure the message is carried and the lesson id is null.
                        val updateLessonStatus = UpdateServerResponse(false, message, null)
                        _uploadingStatus.postValue(updateLessonStatus)
                    }
                })
        }
    }

    fun uploadProgramToLesson(lesson: Lesson, program: Program) {
        viewModelScope.launch(Dispatchers.IO) {
            // Neither loadingData nor any progress flag is touched here. The result appears only
            // when updateLesson is posted.
            val challenge = LessonRepository.uploadProgramToLesson(lesson, program)
            // Pairs the returned challenge with the lesson it was uploaded to.
            val updateLessonResponse = LessonUpdateResponse(lesson, challenge)
            _updateLesson.postValue(updateLessonResponse)
        }
    }

    /**
     * originalLessonId must be non-null, because !! throws NullPointerException otherwise.
     * Optional ids are written only when zero or greater: a latest id of 5 is stored, and -1 is
     * left out.
     */
    private fun lessonDetailsArguments(isSignedIn: Boolean, originalLessonId: Long?, latestLessonId: Long, challengeCwistId: Long?): Bundle {
        val bundle = Bundle()
        bundle.putLong("key-original-lesson-id", originalLessonId!!)
        if (latestLessonId > -1) {
            bundle.putLong("key-latest-lesson-id", latestLessonId)
        }
        // A null or negative challenge id leaves the key absent rather than storing a sentinel.
        if (challengeCwistId != null && challengeCwistId > -1) {
            bundle.putLong("key-challenge-cwist-id", challengeCwistId)
        }
        // Records sign-in state as it was when the details screen was requested.
        bundle.putBoolean("key-is-signed-in-at-screen-start", isSignedIn)
        return bundle
    }

    /**
     * Runs on the caller's thread with no coroutine, and postValue still delivers the bundle on
     * the main thread.
     */
    fun readyDeepLinkLesson(lessonUrl: String) {
        val args = Bundle()
        args.putString("key-lesson-deep-link", lessonUrl)
        this._readyLessonArgs.postValue(args)
    }

    fun readyLessonDetails(isSignedIn: Boolean, originalLessonId: Long?, latestLessonId: Long, challengeCwistId: Long?) {
        // Builds the bundle on the IO dispatcher, so a null originalLessonId throws inside this
        // coroutine rather than at the call site.
        viewModelScope.launch(Dispatchers.IO) {
            val args = lessonDetailsArguments(isSignedIn, originalLessonId, latestLessonId, challengeCwistId)
            this@LessonViewModel._readyLessonArgs.postValue(args)
        }
    }
}
