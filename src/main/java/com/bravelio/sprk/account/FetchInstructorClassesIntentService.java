/*
 * Fetches the instructor's class list from the server page by page and passes each page to
 * ContentManager. The static start method checks for a data connection first and only then starts
 * the service. onHandleIntent follows each page's next link until none remains or a request fails.
 * Both paths end by broadcasting INTENT_CLASS_LIST_UPDATED locally, so listeners are told the
 * fetch is over even when nothing was fetched.
 */
package com.bravelio.sprk.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.account.model.InstructorClass;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.model.datastores.PageableModel;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ServerManager;

import timber.log.Timber;

public class FetchInstructorClassesIntentService extends ThreadPoolIntentService {

    /**
     * Returns true when the service was started and false when there is no data connection.
     */
    public static boolean start(Context context) {

        if (!ContextUtils.isDataAvailable(context)) {
            // Listeners get the same broadcast they would get after a fetch, so waiting screens
            // stop waiting even offline.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ContentManager.INTENT_CLASS_LIST_UPDATED));
            return false;
        }

        Intent intent = new Intent(context, FetchInstructorClassesIntentService.class);
        context.startService(intent);
        return true;
    }

    @Override
    public void onHandleIntent(Intent intent) {

        if (intent == null) {
            return;
        }

        // The first request uses the fixed class path, and later requests use the absolute next
        // URL the server returns.
        String url = SprkApplication.baseUrl + InstructorClass.getClassURLPath();

        // Follow the paged results until there is no next page
        do {

            ServerResponse<PageableModel<InstructorClass>> response = ServerManager.INSTANCE.get(this, url, null, new TypeToken<PageableModel<InstructorClass>>() {
            }.getType());

            // Each page goes to ContentManager as soon as it arrives, so earlier pages are already
            // stored when a later page fails.
            if (response.isSuccessful()) {
                PageableModel<InstructorClass> returnedClasses = response.getData();
                // A null or empty next link ends the loop after this page, since TextUtils.isEmpty
                // is true for both.
                url = returnedClasses.getNext();
                ContentManager.INSTANCE.updateClassList(returnedClasses.getResults());
            } else {
                Timber.e("Error fetching classes: " + response.getErrorMessage());
                // Clearing the URL stops paging on the first failure. Pages stored before that
                // failure stay stored.
                url = null;
            }

        } while (!TextUtils.isEmpty(url));

        // Sent once, after the loop, whether paging finished or stopped on an error.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ContentManager.INTENT_CLASS_LIST_UPDATED));

    }

}
