/*
 * Attaches a program to a challenge in the background, first detaching any program the challenge
 * already has. The challenge id and the program id come in as intent extras set by start. The
 * challenge is looked up in the local repository, and then removeProgramSync and addProgramSync
 * run in order on the worker thread. A successful add reports through the optional ResultReceiver
 * and also sends a local broadcast. A failure reaches only the receiver.
 */
package com.bravelio.sprk.lessons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.util.UploadProgressListener;

import java.util.List;

public class AddProgramToChallengeIntentService extends ThreadPoolIntentService {
    public static final String KEY_CHALLENGE_CWIST_ID = "key-challenge-cwist-id";
    public static final String KEY_PROGRAM_CWIST_ID = "key-program-cwist-id";
    public static final String KEY_PROGRESS_LISTENER = "key-progress-listener";

    /**
     * Sends code 0 with an empty Bundle to the receiver, if one was passed. It then broadcasts
     * INTENT_CHALLENGE_PROGRAM_UPDATED carrying the cwist id of the challenge returned by
     * addProgramSync, under "key-updated-cwist-id".
     */
    private void complete(Intent intent, Challenge challenge) {
        if(intent.hasExtra(KEY_PROGRESS_LISTENER)) {
            ResultReceiver progressReceiver = intent.getParcelableExtra(KEY_PROGRESS_LISTENER);
            progressReceiver.send(0, new Bundle());
        }

        Intent updatedIntent = new Intent(ContentManager.INTENT_CHALLENGE_PROGRAM_UPDATED);
        updatedIntent.putExtra("key-updated-cwist-id", challenge.getCwistId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(updatedIntent);
    }

    /**
     * Failure is reported only through the receiver, as code 2 with the message under "key-error".
     * Without a listener extra, no one is told.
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
     * A null listener leaves out the extra, so complete and error skip the receiver. The listener
     * is read back from that extra as a ResultReceiver.
     */
    public static void start(Context context, Challenge challenge, Program program,
                             UploadProgressListener listener) {
        Intent intent = new Intent(context, AddProgramToChallengeIntentService.class);
        intent.putExtra(KEY_CHALLENGE_CWIST_ID, challenge.getCwistId());
        intent.putExtra(KEY_PROGRAM_CWIST_ID, program.getCwistId());
        if (listener != null) {
            intent.putExtra(KEY_PROGRESS_LISTENER, listener);
        }
        context.startService(intent);
    }

    @Override public void onHandleIntent(Intent intent) {
        if(intent == null) {
            return;
        }

        //Remove the program already attached to the challenge, if any
        long challengeCwistId = intent.getLongExtra(KEY_CHALLENGE_CWIST_ID, -1);
        List<Challenge> challenges = SprkRepository.INSTANCE.getChallengesByCwistId(String.valueOf(challengeCwistId));
        if (challenges.isEmpty()) {
            error(intent, getString(R.string.unknown_error_try_again));
            return;
        }

        // Only the first match is used when several challenges share the id.
        Challenge challenge = challenges.get(0);
        // The result of the removal is not checked. The add step runs whether or not the removal
        // succeeded.
        if(!TextUtils.isEmpty(challenge.getAttachedProgramIdentifier())) {
            ProgramAssociationUtils.removeProgramSync(this, challenge);
        }

        //Add new program
        Pair<ServerResponse<Object>, Challenge> resp = ProgramAssociationUtils.addProgramSync(this, challenge,
                intent.getStringExtra(KEY_PROGRAM_CWIST_ID));
        // resp.first holds the server outcome, and resp.second is the challenge handed to complete
        // for its id.
        if(resp.first.isSuccessful()) {
            complete(intent, resp.second);
        } else {
            error(intent, resp.first.getErrorMessage());
        }
    }
}
