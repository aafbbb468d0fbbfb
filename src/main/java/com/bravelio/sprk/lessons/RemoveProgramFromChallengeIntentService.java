/*
 * Removes the attached program from a locally stored challenge in the background. start packs the
 * challenge cwist id and an optional listener. onHandleIntent looks up the challenge, removes its
 * program only when an identifier is set, and then completes. The listener gets code 0 with an
 * empty bundle on completion, or code 2 with key-error on failure. Completion also broadcasts
 * INTENT_CHALLENGE_PROGRAM_UPDATED with the cwist id.
 */
package com.bravelio.sprk.lessons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.util.UploadProgressListener;

import java.util.List;

public class RemoveProgramFromChallengeIntentService extends ThreadPoolIntentService {

    public static final String KEY_CHALLENGE_CWIST_ID = "key-challenge-cwist-id";
    public static final String KEY_PROGRESS_LISTENER = "key-progress-listener";

    public static void start(
            Context context,
            Long challengeCwistId,
            UploadProgressListener progressListener) {
        Intent intent = new Intent(context, RemoveProgramFromChallengeIntentService.class);
        intent.putExtra(KEY_CHALLENGE_CWIST_ID, challengeCwistId);
        if (progressListener != null) {
            intent.putExtra(KEY_PROGRESS_LISTENER, progressListener);
        }
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // A missing id extra becomes -1 and is looked up as the string "-1". An empty result is
        // the only error path.
        List<Challenge> challenges =
                SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(intent.getLongExtra(KEY_CHALLENGE_CWIST_ID, -1L)));
        if (challenges.isEmpty()) {
            error(intent, getString(R.string.unknown_error_try_again));
            return;
        }

        Challenge challenge = challenges.get(0);

        // With no attached program nothing is removed, but complete still runs, so callers see
        // success either way.
        if (!TextUtils.isEmpty(challenge.getAttachedProgramIdentifier())) {
            ProgramAssociationUtils.removeProgramSync(this, challenge);
        }

        complete(intent, challenge);
    }

    /**
     * The broadcast is sent whether or not a listener was passed.
     */
    private void complete(Intent intent, Challenge challenge) {
        if (intent.hasExtra(KEY_PROGRESS_LISTENER)) {
            ((ResultReceiver) intent.getParcelableExtra(KEY_PROGRESS_LISTENER)).send(
                    0,
                    new Bundle());
        }

        Intent updateIntent = new Intent(ContentManager.INTENT_CHALLENGE_PROGRAM_UPDATED);
        updateIntent.putExtra("key-updated-cwist-id", challenge.getCwistId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(updateIntent);
    }

    /**
     * Only the listener learns of the error; no broadcast is sent.
     */
    private void error(Intent intent, String message) {
        if (intent.hasExtra(KEY_PROGRESS_LISTENER)) {
            Bundle bundle = new Bundle();
            bundle.putString("key-error", message);
            ((ResultReceiver) intent.getParcelableExtra(KEY_PROGRESS_LISTENER)).send(
                    2,
                    bundle);
        }
    }
}
