/*
 * Asks the server to request parental permission for the user to join a named group. The two
 * static helpers differ only in the group name they put in the intent. onHandleIntent turns that
 * name into a query string and sends a GET request. When a listener was supplied, the result goes
 * back through it as a ResultReceiver. The listener's handler is built on the main looper, so
 * onSuccess and onError run on the main thread.
 */
package com.bravelio.sprk.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.util.ServerManager;

public class RequestUploadPermissionIntentService extends ThreadPoolIntentService {

    public static final String KEY_LISTENER = "key-listener";
    public static final String KEY_PARENT_EMAIL = "key-parent-email";
    public static final String KEY_USER_GROUP = "key-user-group";

    public static void requestPostCommentsPermission(Context context, String parentEmail, RequestPermissionListener listener) {
        Intent intent = new Intent(context, RequestUploadPermissionIntentService.class);
        intent.putExtra(KEY_PARENT_EMAIL, parentEmail);
        // The group name must match what the server expects; onHandleIntent turns the space into a
        // plus.
        intent.putExtra(KEY_USER_GROUP, "Post comments");
        if (listener != null) {
            // A ResultReceiver is Parcelable, so the listener can travel inside the intent and be
            // called back from the service.
            intent.putExtra(KEY_LISTENER, listener);
        }
        context.startService(intent);
    }

    public static void requestUploadPublicPermission(Context context, String parentEmail, RequestPermissionListener listener) {
        Intent intent = new Intent(context, RequestUploadPermissionIntentService.class);
        intent.putExtra(KEY_PARENT_EMAIL, parentEmail);
        intent.putExtra(KEY_USER_GROUP, "Public creators");
        if (listener != null) {
            intent.putExtra(KEY_LISTENER, listener);
        }
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(final Intent intent) {

        if (intent == null) {
            return;
        }

        // Both helpers always set KEY_USER_GROUP, so the extra is present here. For example,
        // "Public creators" becomes the query "group=Public+creators".
        String group = "group=" + intent.getStringExtra(KEY_USER_GROUP).replaceAll(" ", "+");
        ServerResponse<Object> response = ServerManager.INSTANCE.get(this,
                SprkApplication.baseUrl + "/api/v1/vpc/request-parent-permission/", group, new TypeToken<Object>() {
                }.getType());

        // Without a listener the response is dropped, and the caller gets no sign of success or
        // failure.
        if (intent.hasExtra(KEY_LISTENER)) {
            final Bundle bundle = new Bundle();
            if (response.isSuccessful()) {
                // The parent email is not part of the request; it is only handed back to the
                // listener on success.
                bundle.putString(RequestPermissionListener.KEY_PARENT_EMAIL, intent.getStringExtra(KEY_PARENT_EMAIL));
                ((ResultReceiver) intent.getParcelableExtra(KEY_LISTENER)).send(RequestPermissionListener.SUCCESS, bundle);
            } else {
                bundle.putString(RequestPermissionListener.KEY_ERROR, response.getErrorMessage());
                ((ResultReceiver) intent.getParcelableExtra(KEY_LISTENER)).send(RequestPermissionListener.ERROR, bundle);
            }
        }
    }

    /**
     * Subclasses implement onSuccess and onError. The result codes and bundle keys here must match
     * what onHandleIntent sends.
     */
    public static abstract class RequestPermissionListener extends ResultReceiver {

        public static final int SUCCESS = 0;
        public static final int ERROR = 1;
        public static final String KEY_ERROR = "key-error";
        /**
         * Keys into the result bundle, not the service intent, even though the value matches the
         * service's own KEY_PARENT_EMAIL.
         */
        public static final String KEY_PARENT_EMAIL = "key-parent-email";

        public RequestPermissionListener() {
            // Binding the handler to the main looper delivers results on the UI thread, whatever
            // thread the service sends them from.
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle data) {
            super.onReceiveResult(resultCode, data);

            // Any result code other than SUCCESS or ERROR is ignored.
            switch (resultCode) {
                case RequestPermissionListener.SUCCESS: {
                    onSuccess(data.getString(RequestPermissionListener.KEY_PARENT_EMAIL));
                    break;
                }
                case RequestPermissionListener.ERROR: {
                    onError(data.getString(RequestPermissionListener.KEY_ERROR));
                    break;
                }
            }
        }

        public abstract void onSuccess(String parentEmail);

        public abstract void onError(String error);
    }
}
