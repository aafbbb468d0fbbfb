/*
 * Shared worker for flagging a lesson, comment or program. Three static starters choose the
 * concrete subclass and pack the object id and optional listener. onHandleIntent posts {bodyKey:
 * id} to baseUrl plus the subclass path and parses the reply with the subclass's type. It calls
 * the success hook and then reports to the listener. Subclasses provide the type, key and path,
 * and may override updateContentManagerAfterSuccess.
 */
package com.bravelio.sprk.lessons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.programs.FlagProgramIntentService;
import com.bravelio.sprk.util.ServerManager;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Abstract class for flagging an object on the edu api
 */
public abstract class FlagIntentService<T> extends ThreadPoolIntentService {
    /**
     * Always stored as a String, since onHandleIntent reads it with getStringExtra.
     */
    public static final String KEY_OBJECT_ID = "key-object-id";
    public static final String KEY_RESULT_LISTENER = "key-result-listener";

    /**
     * Nothing is sent without a listener. Success sends code 0 with a null Bundle, and failure
     * sends code 1 with the message under "key-error".
     */
    private void sendResult(Intent intent, ServerResponse<T> serverResponse) {
        if(intent.hasExtra(KEY_RESULT_LISTENER)) {
            ResultReceiver listener = intent.getParcelableExtra(KEY_RESULT_LISTENER);
            if (serverResponse.isSuccessful()) {
                listener.send(0, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("key-error", serverResponse.getErrorMessage());
                listener.send(1, bundle);
            }
        }
    }

    public static void startLesson(Context context, String lessonCwistID, FlagListener listener) {
        Intent intent = new Intent(context, FlagLessonIntentService.class);
        intent.putExtra(KEY_OBJECT_ID, lessonCwistID);
        if(listener != null) {
            intent.putExtra(KEY_RESULT_LISTENER, listener);
        }
        context.startService(intent);
    }

    /**
     * The numeric comment id is converted to a String to match how KEY_OBJECT_ID is read.
     */
    public static void startLessonComment(Context context, long commentId, FlagListener listener) {
        Intent intent = new Intent(context, FlagCommentIntentService.class);
        intent.putExtra(KEY_OBJECT_ID, String.valueOf(commentId));
        if(listener != null) {
            intent.putExtra(KEY_RESULT_LISTENER, listener);
        }
        context.startService(intent);
    }

    public static void startProgram(Context context, String programId, FlagListener listener) {
        Intent intent = new Intent(context, FlagProgramIntentService.class);
        intent.putExtra(KEY_OBJECT_ID, programId);
        if(listener != null) {
            intent.putExtra(KEY_RESULT_LISTENER, listener);
        }
        context.startService(intent);
    }

    @Override public void onHandleIntent(Intent intent) {
        if(intent == null) {
            return;
        }

        JSONObject body = new JSONObject();
        try {
            // For example, FlagCommentIntentService with id 12 posts {"comment_id":"12"}.
            body.put(getBodyKey(), intent.getStringExtra(KEY_OBJECT_ID));
        } catch (JSONException e) {
            Timber.e(e, "Error building flag body");
            // A body build failure is reported through sendResult with a ServerResponse built from
            // 0 and null, without contacting the server.
            sendResult(intent, new ServerResponse<T>(0, null));
            return;
        }

        StringBuilder urlPath = new StringBuilder(SprkApplication.baseUrl);
        urlPath.append(getUrlPath());
        ServerResponse<T> response = ServerManager.INSTANCE.post(this, urlPath.toString(),
                null, body.toString(),
                "yyyy-MM-dd' 'HH:mm:ss", getTypeToken());

        // The hook runs only for a successful response with data. The listener is notified either
        // way.
        if(response.isSuccessful() && response.getData() != null) {
            updateContentManagerAfterSuccess(response.getData());
        }

        sendResult(intent, response);
    }

    /**
     * Update the ContentManager lesson or programs if need be
     * @param data Response data from a successful server call
     */
    public void updateContentManagerAfterSuccess(T data) {
    }

    /**
     * Gson type used to parse the response into T.
     */
    public abstract Type getTypeToken();

    public abstract String getBodyKey();

    public abstract String getUrlPath();
}
