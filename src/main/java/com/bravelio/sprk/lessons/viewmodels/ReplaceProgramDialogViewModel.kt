/*
 * Replaces the program attached to a challenge on a background coroutine and reports the outcome
 * through LiveData. replaceChallengeProgram logs an analytics event, raises the loading flag,
 * looks up the challenge, detaches any existing program, attaches the new one and posts a
 * ProgramResponse. Every path except cancellation posts exactly one response, and the loading flag
 * is cleared in finally on every exit.
 */
package com.bravelio.sprk.lessons.viewmodels

import com.bravelio.sprk.lessons.addProgramSync
import com.bravelio.sprk.lessons.removeProgramSync
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ErrorResponse
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReplaceProgramDialogViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * True while a replacement runs: it is set when the coroutine starts and reset in finally, so
     * observers see true then false for each call.
     */
    private val _loadingData = MutableLiveData<Boolean>()
    val loadingData = _loadingData as LiveData<Boolean>

    /**
     * Holds only the latest result, so a newer call's response replaces an older one.
     */
    private val _replaceChallengeProgramResponse = MutableLiveData<ProgramResponse>()
    val replaceChallengeProgramResponse =
        _replaceChallengeProgramResponse as LiveData<ProgramResponse>

    fun replaceChallengeProgram(program: Program, challengeId: String) {
        // Sent on the caller's thread before the coroutine starts, so the event is logged even if
        // the replacement later fails.
        AnalyticsService.track(AnalyticsEvent(getApplication(), "activity program replaced", null))

        viewModelScope.launch(Dispatchers.IO) {
            // postValue rather than setValue, because this runs on an IO thread.
            _loadingData.postValue(true)
            // Sign-in state is read once per call and picks which lookup runs below.
            val isUserSignedIn: Boolean = AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)

            try {
                // Signed-in users look up by the string id, others locally by its numeric form. A
                // non-numeric id or a null result throws here; the catch below posts a failure
                // response and finally clears loading.
                val challenges: List<Challenge> =
                    (if (isUserSignedIn) ContentManager.INSTANCE.findChallengeSync(challengeId) else ContentManager.INSTANCE.findChallengeLocalSync(
                        challengeId.toLong()
                    ))!!

                // Only the first matching challenge is used. An empty list falls through to the
                // run block, which posts the generic retry message.
                val updateChallengeResponse = challenges.firstOrNull()?.let {
                    // The removal runs only when an identifier is present, and the add below runs
                    // whatever the removal returns.
                    if (it.attachedProgramIdentifier?.isNotBlank() == true) {
                        getApplication<Application>().removeProgramSync(it)
                    }
                    // The pair's first element supplies isSuccessful and errorMessage. On failure,
                    // that message becomes the ErrorResponse text, with both numeric codes set to
                    // 0.
                    val response = getApplication<Application>().addProgramSync(it, program.cwistId)
                    if (response.first.isSuccessful) {
                        ProgramResponse(success = true, program = program)
                    } else {
                        ProgramResponse(
                            success = false,
                            program = program,
                            errorResponse = ErrorResponse(0, 0, response.first.errorMessage)
                        )
                    }
                } ?: run {
                    ProgramResponse(
                        success = false, program = program, errorResponse = ErrorResponse(
                            0, 0, getApplication<Application>().getString(
                                R.string.unknown_error_try_again
                            )
                        )
                    )
                }
                _replaceChallengeProgramResponse.postValue(updateChallengeResponse)
            } catch (e: Exception) {
                // Rethrowing cancellation lets the coroutine stop when viewModelScope is
                // cancelled, instead of posting a failure. The finally block still clears loading.
                if (e is CancellationException) throw e
                _replaceChallengeProgramResponse.postValue(
                    ProgramResponse(
                        success = false, program = program, errorResponse = ErrorResponse(
                            0, 0, getApplication<Application>().getString(
                                R.string.unknown_error_try_again
                            )
                        )
                    )
                )
            } finally {
                // Runs on success, failure and cancellation, so the flag is reset however the
                // coroutine ends.
                _loadingData.postValue(false)
            }
        }
    }
}
