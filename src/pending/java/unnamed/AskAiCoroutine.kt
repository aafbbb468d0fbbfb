/*
 * Provides three independent suspend operations. The first is an AI request whose result, whether
 * success, failure or cancellation, is posted to the view model's askAiResponse. The second writes
 * lesson ids into a Bundle for the host's lesson arguments. The third runs a credential import on
 * the IO dispatcher. askAi also clears askAiJob when it finishes, but only if that field still
 * holds the caller's scope job.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.BravelioBotRequest
import com.bravelio.sprk.model.BravelioBotResponse

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import timber.log.Timber

class AskAiCoroutine {

    suspend fun askAi(request: BravelioBotRequest, viewModel: EditorsViewModel, lessonId: Long, scope: CoroutineScope) {
        try {
            val batchApi = ServiceLocator.apiClient.value.create(BatchApi::class.java)
            val response = batchApi.send(request)

            // A failed HTTP status becomes an error response that carries the error body text when
            // there is one, otherwise the status message. A successful call with no body falls
            // back to an empty-text default.
            val askAiResponse: BravelioBotResponse = if (!response.raw.isSuccessful()) {
                Timber.d("askAI error for request: $request response: ${response.raw.message}")
                // prefer the error body over the status message
                val errorBody = response.errorBody
                val message = (if (errorBody != null) errorBody.string() else response.raw.message).toString()
                BravelioBotResponse(null, message, null, false)
            } else {
                response.body ?: BravelioBotResponse("", null, null, false)
            }

            viewModel.askAiResponse.value = askAiResponse

        } catch (err: CancellationException) {
            // only update if we have't canceled lesson
            if (lessonId == viewModel.activeLessonId) {
                // This catch must come before the one for Exception, since CancellationException
                // is a subclass. The cancellation response is the only one that keeps the
                // request's prompt.
                val errorMessage = SprkApplication.appContext().getString(R.string.ai_request_cancelled)
                val askAiResponse = BravelioBotResponse(null, errorMessage, request.prompt, true)

                viewModel.askAiResponse.value = askAiResponse
            }

        } catch (err: Exception) {
            Timber.e(err, "askAI error for request: $request")

            val askAiResponse = BravelioBotResponse(null, err.localizedMessage, null, false)

            viewModel.askAiResponse.value = askAiResponse

        } finally {
            // Clearing only on a match with this scope's Job means a newer request, stored in
            // askAiJob in the meantime, is not forgotten.
            val job = scope.coroutineContext[Job]
            if (viewModel.askAiJob == job) {
                viewModel.askAiJob = null
            }
        }
    }

    suspend fun saveLessonBundle(
        host: LessonHost,
        isSignedIn: Boolean,
        originalLessonId: Long,
        latestLessonId: Long,
        challengeCwistId: Long?
    ) {

        val updateBundle = Bundle()
        updateBundle.putLong("key-original-lesson-id", originalLessonId)
        // Negative ids count as absent. With latestLessonId = -1 the key is left out, and a null
        // or negative challenge id is skipped the same way. The original id and the sign-in flag
        // are always written.
        if (latestLessonId > -1) {
            updateBundle.putLong("key-latest-lesson-id", latestLessonId)
        }
        if (challengeCwistId != null && challengeCwistId > -1) {
            updateBundle.putLong("key-challenge-cwist-id", challengeCwistId)
        }
        updateBundle.putBoolean("key-is-signed-in-at-screen-start", isSignedIn)
        host.lessonArgs.update(updateBundle)
    }

    suspend fun restoreCredentials(
        dependencies: CredentialRestorer,
        context: Context,
        credentials: AuthSession,
        requestId: Long
    ) {
        with(dependencies) {
            withContext(Dispatchers.IO) {
                ImportTask(context, credentials, requestId, host.value).execute()
            }
        }
    }
}
