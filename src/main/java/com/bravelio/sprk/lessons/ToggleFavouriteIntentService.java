/*
 * Flips the favourite state of a lesson or program on the server and mirrors the change locally.
 * start records the opposite of the item's current state and what kind of item it is.
 * onHandleIntent POSTs to set the favourite or DELETEs to clear it, on the activities endpoint for
 * lessons and the remixes endpoint otherwise. Local program rows and like counts are updated only
 * when a listener was passed and the request succeeded. ToggleFavouriteListener turns the result
 * code into onSuccess or onFailed on the main thread.
 */
package com.bravelio.sprk.lessons;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.lessons.serverresponses.FavouriteResponse;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.model.interfaces.StatusDetailItem;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.util.ServerManager;

import java.util.List;

public class ToggleFavouriteIntentService extends ThreadPoolIntentService {

    public static final String KEY_RESULT_LISTENER = "key-result-listener";
    /**
     * The target state: the inverse of the item's state at the time start was called.
     */
    public static final String KEY_SET_FAVOURITE = "key-set-favourite";
    public static final String KEY_IS_LESSON = "key-is-lesson";
    /**
     * A program sets exactly one of these two flags, chosen by its sample flag. Lessons and other
     * items set neither.
     */
    public static final String KEY_IS_SAMPLE_PROGRAM = "key-is-sample-program";
    public static final String KEY_IS_USER_PROGRAM = "key-is-user-program";
    public static final String KEY_NEW_IS_FAVOURITE = "key-new-is-favourite";
    public static final String KEY_OBJECT_ID = "key-id";

    /**
     * Result codes sent to ToggleFavouriteListener.
     */
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;

    public static void start(Context context, StatusDetailItem object, ToggleFavouriteListener listener) {
        Intent intent = new Intent(context, ToggleFavouriteIntentService.class);
        intent.putExtra(KEY_OBJECT_ID, object.getCwistId());
        // For example, an item that is currently a favourite stores false here, so the service
        // sends DELETE.
        intent.putExtra(KEY_SET_FAVOURITE, !object.isFavourite());
        intent.putExtra(KEY_IS_LESSON, object instanceof Lesson);
        if (object instanceof  Program && ((Program) object).getSampleProgram()) {
            intent.putExtra(KEY_IS_SAMPLE_PROGRAM, true);
        } else if (object instanceof Program) {
            intent.putExtra(KEY_IS_USER_PROGRAM, true);
        }
        if (listener != null) {
            intent.putExtra(KEY_RESULT_LISTENER, listener);
        }
        context.startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String finalId = intent.getStringExtra(KEY_OBJECT_ID);
        // Without an id no request is made, and the listener never hears back.
        if (TextUtils.isEmpty(finalId)) {
            return;
        }

        String endPoint;
        if (intent.getBooleanExtra(KEY_IS_LESSON, false)) {
            endPoint = SprkApplication.baseUrl + "/api/v1/favorite/activities/" + finalId + "/";
        } else {
            endPoint = SprkApplication.baseUrl + "/api/v1/favorite/remixes/" + finalId + "/";
        }

        ServerResponse<FavouriteResponse> favouriteResponse;
        // POST with an empty body adds the favourite and DELETE removes it. Both responses are
        // parsed into FavouriteResponse.
        if (intent.getBooleanExtra(KEY_SET_FAVOURITE, true)) {
            favouriteResponse = ServerManager.INSTANCE.post(
                    this,
                    endPoint,
                    null,
                    "",
                    new TypeToken<FavouriteResponse>(){}.getType()
            );
        } else {
            favouriteResponse = ServerManager.INSTANCE.delete(
                    this,
                    endPoint,
                    null,
                    new TypeToken<FavouriteResponse>(){}.getType()
            );
        }

        // Everything below, including the local database updates and the broadcast, runs only when
        // a listener was passed.
        if (intent.hasExtra(KEY_RESULT_LISTENER)) {
            ResultReceiver listener = (ResultReceiver) intent.getParcelableExtra(KEY_RESULT_LISTENER);
            if (favouriteResponse.isSuccessful()) {
                boolean isFavourite = intent.getBooleanExtra(KEY_SET_FAVOURITE, false);

                // this code is required to update favourite status of local resources
                if (intent.getBooleanExtra(KEY_IS_SAMPLE_PROGRAM, false)) {
                    // Sample and user programs are read through different queries but updated the
                    // same way. The first match gets the new flag and its like count moves by one;
                    // for example, 5 becomes 6 on set and 4 on clear.
                    List<Program> dbPrograms = SprkRepository.INSTANCE.getSampleProgramsByCwistId(intent.getStringExtra(KEY_OBJECT_ID));
                    if (!dbPrograms.isEmpty()) {
                        dbPrograms.get(0).setFavourite(isFavourite);
                        if (isFavourite) {
                            dbPrograms.get(0).setLikeCount(dbPrograms.get(0).getLikeCount() + 1);
                        } else {
                            dbPrograms.get(0).setLikeCount(dbPrograms.get(0).getLikeCount() - 1);
                        }
                        ContentManager.INSTANCE.saveToDbSync(dbPrograms.get(0));
                    }
                } else if (intent.getBooleanExtra(KEY_IS_USER_PROGRAM, false)) {
                    List<Program> dbPrograms = SprkRepository.INSTANCE.getProgramsByCwistId(intent.getStringExtra(KEY_OBJECT_ID));
                    if (!dbPrograms.isEmpty()) {
                        dbPrograms.get(0).setFavourite(isFavourite);
                        if (isFavourite) {
                            dbPrograms.get(0).setLikeCount(dbPrograms.get(0).getLikeCount() + 1);
                        } else {
                            dbPrograms.get(0).setLikeCount(dbPrograms.get(0).getLikeCount() - 1);
                        }
                        ContentManager.INSTANCE.saveToDbSync(dbPrograms.get(0));
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean(KEY_NEW_IS_FAVOURITE, intent.getBooleanExtra(KEY_SET_FAVOURITE, true));
                listener.send(SUCCESS, bundle);
                // The like-count broadcast is sent only on success.
                Intent broadcastIntent = new Intent(ContentManager.INTENT_LIKE_COUNT_UPDATED);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
            } else {
                listener.send(FAILED, null);
            }
        }
    }

    /**
     * The handler is bound to the main looper, so the callbacks arrive on the UI thread whichever
     * thread created the listener.
     */
    public static abstract class ToggleFavouriteListener extends ResultReceiver {

        public ToggleFavouriteListener() {
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);

            if (resultCode == SUCCESS) {
                onSuccess(resultData.getBoolean(KEY_NEW_IS_FAVOURITE));
            } else {
                onFailed();
            }
        }

        public abstract void onSuccess(boolean newFavouriteState);
        public abstract void onFailed();
    }
}
