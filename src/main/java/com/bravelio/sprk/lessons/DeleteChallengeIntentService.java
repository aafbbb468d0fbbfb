/*
 * Deletes a challenge on the server and then removes it from the local repository. start packs the
 * challenge id and an optional ResultReceiver into an intent. onHandleIntent resolves the id to a
 * stored Challenge and issues an HTTP DELETE. The local record is deleted only after the server
 * confirms. Outcomes reach the receiver, and a success also goes out as a local
 * INTENT_CHALLENGE_DELETED broadcast.
 */
package com.bravelio.sprk.lessons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.util.UploadProgressListener;

import java.util.List;

public class DeleteChallengeIntentService extends ThreadPoolIntentService {
    public static final String KEY_CHALLENGE_CWIST_ID = "key-challenge-cwist-id";
    public static final String KEY_PROGRESS_LISTENER = "key-progress-listener";

    /**
     * Sends code 0 to the receiver, if present. It then broadcasts the deleted id under
     * KEY_CHALLENGE_CWIST_ID, the same key used for the request extra.
     */
    private void complete(Intent intent, long challengeCwistId) {
        if(intent.hasExtra(KEY_PROGRESS_LISTENER)) {
            ResultReceiver progressReceiver = intent.getParcelableExtra(KEY_PROGRESS_LISTENER);
            progressReceiver.send(0, new Bundle());
        }

        Intent updatedIntent = new Intent(ContentManager.INTENT_CHALLENGE_DELETED);
        updatedIntent.putExtra(KEY_CHALLENGE_CWIST_ID, challengeCwistId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(updatedIntent);
    }

    /**
     * Code 2 with the message under "key-error", and no broadcast. This matches the failure
     * contract of AddProgramToChallengeIntentService.
     */
    private void error(Intent intent, String errorMessage) {
        if(intent.hasExtra(KEY_PROGRESS_LISTENER)) {
            Bundle resultData = new Bundle();
            resultData.putString("key-error", errorMessage);

            ResultReceiver progressReceiver = intent.getParcelableExtra(KEY_PROGRESS_LISTENER);
            progressReceiver.send(2, resultData);
        }
    }

    /**
     * A null listener means no result is sent to the caller. Only the deletion broadcast is sent,
     * and only on success.
     */
    public static void start(Context context, Long challengeCwistId,
                             UploadProgressListener listener) {
        Intent intent = new Intent(context, DeleteChallengeIntentService.class);
        intent.putExtra(KEY_CHALLENGE_CWIST_ID, challengeCwistId);
        if (listener != null) {
            intent.putExtra(KEY_PROGRESS_LISTENER, listener);
        }
        context.startService(intent);
    }

    @Override public void onHandleIntent(Intent intent) {
        if(intent == null) {
            return;
        }

        //Look up the challenge to delete
        long challengeCwistId = intent.getLongExtra(KEY_CHALLENGE_CWIST_ID, -1);
        List<Challenge> challenges = SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(challengeCwistId));
        if (challenges.isEmpty()) {
            error(intent, getString(R.string.unknown_error_try_again));
            return;
        }

        Challenge challenge = challenges.get(0);

        // For example, a challenge with cwist id 17 gives baseUrl + "/api/v1/challenges/17/".
        StringBuilder stringBuilder = new StringBuilder(SprkApplication.baseUrl);
        stringBuilder.append("/api/v1/challenges/");
        stringBuilder.append(challenge.getCwistId());
        stringBuilder.append("/");

        ServerResponse resp = ServerManager.INSTANCE.delete(this, stringBuilder.toString(),
                null, new TypeToken<DeleteResponse>(){}.getType());
        if(resp.isSuccessful()) {
            // The id is read before the local record is deleted, then passed to complete for the
            // broadcast.
            long id = challenge.getCwistId();
            // The local row is removed only after a successful server response, so a failed delete
            // leaves local data untouched.
            SprkRepository.INSTANCE.deleteChallenge(challenge);
            complete(intent, id);
        } else {
            error(intent, resp.getErrorMessage());
        }
    }

    /**
     * Gson target type for the DELETE response, mapped from the "state" and "response" fields.
     * Nothing here reads its values.
     */
    public static class DeleteResponse {
        @SerializedName("state")
        public boolean state;

        @SerializedName("response")
        public String response;
    }
}
