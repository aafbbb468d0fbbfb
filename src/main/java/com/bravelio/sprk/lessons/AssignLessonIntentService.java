/*
 * Assigns one lesson to a set of instructor classes by posting to the server. start returns false
 * without queuing work when ContextUtils reports no data connection. On the worker thread,
 * onHandleIntent builds the assign URL and a JSON body listing the class ids, then posts them. On
 * success it asks FetchAssignmentsIntentService to refresh and broadcasts a success action. On
 * failure it broadcasts a fail action carrying the error message.
 */
package com.bravelio.sprk.lessons;

import com.bravelio.sprk.assignments.FetchAssignmentsIntentService;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.account.model.InstructorClass;
import com.bravelio.sprk.account.serverresponses.GenericResponse;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ServerManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class AssignLessonIntentService extends ThreadPoolIntentService {
    public static final String KEY_ERROR_MESSAGE = "key-error";
    public static final String KEY_LESSON_ID = "key-lesson-id";
    public static final String KEY_CLASS_ID_LIST = "key-class-id-list";

    /**
     * The boolean tells the caller whether the request was queued. It is false only when no data
     * connection is available.
     */
    public static boolean start(Context context, long lessonId, long[] classIds) {
        if(!ContextUtils.isDataAvailable(context)) {
            return false;
        }

        Intent intent = new Intent(context, AssignLessonIntentService.class);
        intent.putExtra(KEY_LESSON_ID, lessonId);
        intent.putExtra(KEY_CLASS_ID_LIST, classIds);
        context.startService(intent);
        return true;
    }

    @Override public void onHandleIntent(Intent intent) {
        if(intent == null) {
            return;
        }
        final String SERVER_URL = SprkApplication.baseUrl;

        StringBuilder urlBuilder = new StringBuilder(SERVER_URL);
        // Produces baseUrl + class path + "assign_activity/<lessonId>/". For example, lesson 42
        // gives ".../assign_activity/42/". A missing lesson id defaults to 0.
        urlBuilder.append(InstructorClass.getClassURLPath())
            .append("assign_activity/")
            .append(String.valueOf(intent.getLongExtra(KEY_LESSON_ID, 0)))
            .append("/");

        JSONObject bodyJson = new JSONObject();
        try {
            // If building the array throws, the exception is only logged. The post still goes out
            // with the body "{}".
            bodyJson.put("classes", new JSONArray(intent.getLongArrayExtra(KEY_CLASS_ID_LIST)));
        } catch (JSONException e) {
            Timber.e(e, "Error generating assign activity json");
        }

        ServerResponse response = ServerManager.INSTANCE.post(this, urlBuilder.toString(),
            null, bodyJson.toString(),
            new TypeToken<GenericResponse>(){}.getType());
        // On success, the assignments are refreshed before listeners hear of it. On failure, the
        // server's message is carried under KEY_ERROR_MESSAGE.
        if(response.isSuccessful()) {
            FetchAssignmentsIntentService.updateAssignments();
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent("com.bravelio.sprk.INTENT_ASSIGN_LESSON_SUCCESS"));
        } else {
            Intent errorIntent = new Intent("com.bravelio.sprk.INTENT_ASSIGN_LESSON_FAIL");
            errorIntent.putExtra(KEY_ERROR_MESSAGE,
                    response.getErrorMessage());
            LocalBroadcastManager.getInstance(this).sendBroadcast(errorIntent);
        }
    }
}
