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
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository;
import com.bravelio.sprk.model.datastores.PageableModel;
import com.bravelio.sprk.util.ContextUtils;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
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
        return forceUpdate || (AssignmentsRepository.INSTANCE.getAllAssignments() == null ||
                AssignmentsRepository.INSTANCE.getAllAssignments().size() == 0);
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

    /**
     * Runs AssignmentsRepository's refresh on the calling (service) thread; true when the list came
     * from the server.
     */
    public static boolean updateAssignments() {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2<CoroutineScope, Continuation<? super Boolean>, Object>) (scope, continuation) ->
                            AssignmentsRepository.INSTANCE.updateAssignments(continuation));
        } catch (InterruptedException e) {
            Timber.e(e, "Error fetching assignments");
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
        // AssignmentsRepository fetches the list (all assignments come as one page) and replaces the
        // held one only after a successful response, so a failed refresh keeps the existing list.
        if (updateAssignments()) {
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent(ContentManager.INTENT_ASSIGNMENTS_UPDATED));
        }
        else {
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent(ContentManager.INTENT_ASSIGNMENTS_NOT_UPDATED));
        }
    }
}
