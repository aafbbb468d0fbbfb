/*
 * Deletes a challenge on the server and, on success, from local storage, then reports the outcome.
 * deleteChallenge finds the challenge in SprkRepository by its cwistId and sends a DELETE request
 * through ServerManager. On success it removes the local copy and calls complete, which sends code
 * 0 to the listener and broadcasts INTENT_CHALLENGE_DELETED in the app. Failures go through error,
 * which sends code 2 with the message under "key-error".
 */
package com.bravelio.sprk.repositories.challenges

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.UploadProgressListener

object DeleteChallengeRepository {
    private fun error(progressListener: UploadProgressListener?, errorMessage: String) {
        val bundle = Bundle()
        bundle.putString("key-error", errorMessage)
        progressListener?.send(2, bundle)
    }

    private fun complete(progressListener: UploadProgressListener?, challengeCwistId: Long) {
        progressListener?.send(0, Bundle())

        val intent = Intent(ContentManager.INTENT_CHALLENGE_DELETED)
        intent.putExtra("key-challenge-cwist-id", challengeCwistId)
        LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
    }

    /**
     * deleteChallenge judges success by response.isSuccessful, not by these fields.
     */
    class DeleteResponse {
        @SerializedName("response")
        var response: String? = null

        @SerializedName("state")
        var state: Boolean = false
    }

    fun deleteChallenge(cwistId: Long?, progressListener: UploadProgressListener?) {
        // A null id is looked up as "-1".
        val existing = SprkRepository.getChallengesByCwistId((cwistId ?: -1L).toString())

        if (existing.isEmpty()) {
            error(progressListener, SprkApplication.instance.getString(R.string.unknown_error_try_again))
            return
        }

        // When several challenges share the id, only the first is deleted.
        val challenge = existing[0]

        val baseUrl = SprkApplication.baseUrl

        val response = ServerManager.INSTANCE.delete<DeleteResponse>(
            SprkApplication.instance,
            "${baseUrl}/api/v1/challenges/${challenge.cwistId}/",
            null,
            object : TypeToken<DeleteResponse>() {}.type
        )

        if (response.isSuccessful) {
            val cwistId = challenge.cwistId!!

            // The local copy is removed only after the server confirms, so a failed request leaves
            // it in place.
            SprkRepository.deleteChallenge(challenge)

            complete(progressListener, cwistId)
        } else {
            error(progressListener, response.errorMessage)
        }
    }
}
