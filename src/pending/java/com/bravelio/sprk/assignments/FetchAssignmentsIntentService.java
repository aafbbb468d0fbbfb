package com.bravelio.sprk.assignments;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.Assignment;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.model.datastores.PageableModel;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ServerManager;

import java.util.List;

import timber.log.Timber;

/**
 * Loads assignments into ContentManager. It broadcasts INTENT_ASSIGNMENTS_UPDATED on success and
 * INTENT_ASSIGNMENTS_NOT_UPDATED on failure.
 */
public class FetchAssignmentsIntentService extends ThreadPoolIntentService {

    public static final String KEY_NEXT_PAGE = "key-next-page";
    public static final String KEY_FORCE_UPDATE = "key-force-update";

    /**
     * @param paginationMetadata current assignments pagination metadata
     * @return true only if network is available and we have no data or more data could be loaded
     * via pagination
     */
    public static boolean canLoadMore(Context context,
            PageableModel<Assignment> paginationMetadata) {
        // Passing false means a forced refresh is never assumed here. Only an empty store or a
        // non-empty next link allows loading.
        return ContextUtils.isDataAvailable(context)
                && (noDataOrPullToRefresh(false) || !nextPageIsEmpty(paginationMetadata.getNext()));
    }

    public static boolean nextPageIsEmpty(String nextPage) {
        return TextUtils.isEmpty(nextPage);
    }

    public static boolean noDataOrPullToRefresh(boolean forceUpdate) {
        // A null result and an empty list both count as no data.
        return forceUpdate || (ContentManager.INSTANCE.getAllAssignments(null) == null ||
                ContentManager.INSTANCE.getAllAssignments(null).size() == 0);
    }

    /**
     * @param nextPage pagination metadata holding the next url
     * @param forceUpdate when true will ask to update data and erase everything from the
     * local storage
     * @return false only in case when there is no internet, or when data is already loaded and
     * there is no more data to load via pagination
     */
    public static boolean start(Context context, PageableModel<Assignment> nextPage,
            boolean forceUpdate) {
        if (!ContextUtils.isDataAvailable(context)) {
            return false;
        }

        if (noDataOrPullToRefresh(forceUpdate) || !nextPageIsEmpty(nextPage.getNext())) {
            Intent intent = new Intent(context, FetchAssignmentsIntentService.class);
            // A forced refresh ignores any next link and starts again from the first page.
            intent.putExtra(KEY_NEXT_PAGE, (!forceUpdate) ? nextPage.getNext() : null);
            intent.putExtra(KEY_FORCE_UPDATE, forceUpdate);
            context.startService(intent);
            return true;
        }
        else {
            // Broadcast so receivers waiting for an outcome still hear back when no fetch is
            // started.
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent(ContentManager.INTENT_ASSIGNMENTS_NOT_UPDATED));
            return false;
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = "";
        // The store is checked again here, as it may have filled since start. If it has and there
        // is no next link, the intent is dropped without any broadcast.
        if (noDataOrPullToRefresh(intent.getBooleanExtra(KEY_FORCE_UPDATE, false))) {
            url = SprkApplication.baseUrl + "/api/v1/classes/assignments/";
        }
        else if (!nextPageIsEmpty(intent.getStringExtra(KEY_NEXT_PAGE))) {
            url = intent.getStringExtra(KEY_NEXT_PAGE);
        }
        else {
            return;
        }
        ServerResponse<List<Assignment>> response = ServerManager.INSTANCE.get(this, url, null,
                new TypeToken<List<Assignment>>() {
                }.getType()
        );
        if (response.isSuccessful()) {
            // Old assignments are removed only after a successful response, so a failed refresh
            // keeps the existing list.
            if (intent.getBooleanExtra(KEY_FORCE_UPDATE, false)) {
                ContentManager.INSTANCE.removeAllAssignments();
            }
            List<Assignment> items = response.getData();
            // All assignments are stored as a single page without next or previous links
            PageableModel<Assignment> paginationMetadata = new PageableModel<Assignment>();
            // With next set to null, canLoadMore and start see no further page. After one
            // successful load, only a forced refresh or an emptied store leads to another fetch.
            paginationMetadata.setNext(null);
            paginationMetadata.setPrevious(null);
            // The count covers this response only, e.g. 12 returned items give a count of 12.
            paginationMetadata.setCount(items.size());
            paginationMetadata.setResults(items);
            ContentManager.INSTANCE.updateAssignmentsMetadata(paginationMetadata);
            for (Assignment assignment : items) {
                ContentManager.INSTANCE.replaceAssignment(assignment);
            }
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent(ContentManager.INTENT_ASSIGNMENTS_UPDATED));
        }
        else {
            Timber.e("Error fetching assignments%s", response.getErrorMessage());
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent(ContentManager.INTENT_ASSIGNMENTS_NOT_UPDATED));
        }
    }
}
