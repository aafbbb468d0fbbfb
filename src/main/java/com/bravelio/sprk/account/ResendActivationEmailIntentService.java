/*
 * Asks the server to resend an account activation email for a username or email address. start
 * decides which one the input is and stores it in the intent under the matching key.
 * onHandleIntent builds a JSON body from that key and POSTs it. When a listener was supplied, the
 * result goes back through it as a ResultReceiver. The listener's handler is built on the main
 * looper, so its callbacks run on the main thread.
 */
package com.bravelio.sprk.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResendActivationEmailIntentService extends ThreadPoolIntentService {

    public static final String KEY_EMAIL_ADDRESS = "key-email-address";
    public static final String KEY_USERNAME = "key-user-name";
    public static final String KEY_LISTENER = "key-listener";

    public static void start(Context context, String usernameOrEmail, ResendActivationEmailListener listener) {

        // Null or empty input returns at once: no service starts and the listener is never called.
        if (TextUtils.isEmpty(usernameOrEmail)) {
            return;
        }

        Intent intent = new Intent(context, ResendActivationEmailIntentService.class);
        // Input that passes the email check is sent as "email"; anything else, such as a plain
        // username, is sent as "username".
        if (StringUtils.isValidEmailAddress(usernameOrEmail)) {
            intent.putExtra(KEY_EMAIL_ADDRESS, usernameOrEmail);
        } else {
            intent.putExtra(KEY_USERNAME, usernameOrEmail);
        }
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

        JSONObject json = new JSONObject();
        try {

            // The email key is checked first. With neither key present the method returns and the
            // listener hears nothing.
            if (intent.hasExtra(KEY_EMAIL_ADDRESS)) {
                json.put("email", intent.getStringExtra(ResendActivationEmailIntentService.KEY_EMAIL_ADDRESS));
            } else if (intent.hasExtra(KEY_USERNAME)) {
                json.put("username", intent.getStringExtra(ResendActivationEmailIntentService.KEY_USERNAME));
            } else {
                return;
            }

        } catch (JSONException e) {
            // If building the JSON fails, the method returns without a request and without calling
            // the listener.
            return;
        }

        ServerResponse<Object> response = ServerManager.INSTANCE.post(this, SprkApplication.baseUrl + "/api/v1/resend_activation/",
                null, json.toString(), new TypeToken<Object>() {}.getType());

        if (intent.hasExtra(KEY_LISTENER)) {
            // Success carries an empty bundle, since onSuccess takes no arguments.
            if (response.isSuccessful()) {
                ((ResultReceiver)intent.getParcelableExtra(KEY_LISTENER)).send(ResendActivationEmailListener.SUCCESS, new Bundle());
            } else {
                // A failure carries the server's error message under KEY_ERROR for onError.
                Bundle bundle = new Bundle();
                bundle.putString(ResendActivationEmailListener.KEY_ERROR, response.getErrorMessage());
                ((ResultReceiver)intent.getParcelableExtra(KEY_LISTENER)).send(ResendActivationEmailListener.ERROR, bundle);
            }
        }

    }

    /**
     * Subclasses implement onSuccess and onError. The result codes and key here must match what
     * onHandleIntent sends.
     */
    public static abstract class ResendActivationEmailListener extends ResultReceiver {

        public static final int SUCCESS = 0;
        public static final int ERROR = 1;
        public static final String KEY_ERROR = "key-error";

        public ResendActivationEmailListener() {
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle data) {
            super.onReceiveResult(resultCode, data);

            // Any result code other than SUCCESS or ERROR is ignored.
            switch (resultCode) {
                case ResendActivationEmailListener.SUCCESS: {
                    onSuccess();
                    break;
                }
                case ResendActivationEmailListener.ERROR: {
                    onError(data.getString(ResendActivationEmailListener.KEY_ERROR));
                    break;
                }
            }
        }

        public abstract void onSuccess();
        public abstract void onError(String error);
    }
}
