/*
 * Deletes one assignment from one class on the server, from the service's worker thread, and
 * reports the outcome to a listener that runs on the main thread. start packs both ids and the
 * listener into an intent. onHandleIntent checks the network, sends a blocking DELETE to a URL
 * built from the ids, and reads the response. On success it refreshes the held assignments, sends
 * SUCCESS and broadcasts INTENT_ASSIGNMENTS_UPDATED locally. On failure the listener gets FAILED
 * with a message under KEY_RESULT.
 */
package com.bravelio.sprk.assignments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsService;

public class CancelClassAssignmentIntentService extends ThreadPoolIntentService {

    /**
     * Intent extra keys shared by start and onHandleIntent; KEY_RESULT is instead the bundle key
     * for the error text sent back to the listener.
     */
    public static final String KEY_LISTENER = "key-listener";
    public static final String KEY_ASSIGNMENT_ID = "key-assignment-id";
    public static final String KEY_CLASS_ID = "key-class-id";
    public static final String KEY_RESULT = "key-result";

    /**
     * Result codes sent to the listener; the listener treats any code other than SUCCESS as a
     * failure.
     */
    public static final int FAILED = -1;
    public static final int SUCCESS = 0;

    public abstract static class CancelClassAssignmentListener extends
            ResultReceiver {

        public CancelClassAssignmentListener() {
            // Building the Handler on the main looper makes onReceiveResult, and so onSuccess and
            // onFailed, run on the main thread whichever thread calls send.
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // SUCCESS is sent with a null bundle, so resultData is only read in the failure
            // branch.
            if (resultCode == SUCCESS) {
                onSuccess();
            } else {
                onFailed(resultData.getString(KEY_RESULT));
            }
        }

        public abstract void onFailed(String errorMessage);

        public abstract void onSuccess();
    }

    public static void start(Context context, long assignmentId, long classId,
            CancelClassAssignmentListener listener) {
        Intent cancelIntent = new Intent(context, CancelClassAssignmentIntentService.class);
        cancelIntent.putExtra(KEY_ASSIGNMENT_ID, assignmentId);
        cancelIntent.putExtra(KEY_CLASS_ID, classId);
        cancelIntent.putExtra(KEY_LISTENER, listener);
        context.startService(cancelIntent);
    }

    public CancelClassAssignmentIntentService() {
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        ResultReceiver listener = intent.getParcelableExtra(KEY_LISTENER);
        // With no data connection the service fails at once with a localized message and makes no
        // server call.
        if (!ContextUtils.isDataAvailable(this)) {
            if (listener != null) {
                Bundle bundle = new Bundle();
                bundle.putString(
                        KEY_RESULT,
                        getString(R.string.error_no_network_try_again)
                );
                listener.send(FAILED, bundle);
            }
            return;
        }

        // A missing extra falls back to -1, which then goes into the URL as is.
        long assignmentId = intent.getLongExtra(KEY_ASSIGNMENT_ID, -1);
        long classId = intent.getLongExtra(KEY_CLASS_ID, -1);
        // For example, assignmentId 12 and classId 5 give baseUrl +
        // "/api/v1/classes/assignments/12/class/5/".
        String url = new StringBuilder(SprkApplication.baseUrl + "/api/v1/classes/assignments/")
                .append(assignmentId)
                .append("/class/")
                .append(classId)
                .append("/")
                .toString();
        ServerResponse<Object> response = ServerManager.INSTANCE.delete(this, url, null);
        if (response.isSuccessful()) {
            // The held assignments are fetched again only after the server confirms the delete, so a
            // failed call leaves the cache unchanged.
            FetchAssignmentsIntentService.updateAssignments();
            if (listener != null) {
                listener.send(SUCCESS, null);
                AnalyticsService.track(new AnalyticsEvent(
                        this,
                        "class assignment canceled",
                        null
                ));
            }

            // Broadcast locally even when no listener was given, so other receivers can reload the
            // assignments.
            Intent broadcast = new Intent(ContentManager
                    .INTENT_ASSIGNMENTS_UPDATED);
            LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);
        } else if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString(
                    KEY_RESULT,
                    response.getErrorMessage()
            );
            listener.send(FAILED, bundle);
        }
    }
}
