/*
 * Loads pages of lessons for one LessonStoreType from the activities endpoint and stores them in
 * LessonRepository. The static helpers decide whether a fetch is worth starting. They check three
 * things: whether a connection exists, whether the repository holds nothing for the given filter,
 * query and type, and whether the previous page left a next URL. start either queues the service
 * or, when there is nothing more to load, broadcasts the type's NOT_UPDATED action. The worker
 * fetches either the first page, built from the filter and keyword, or the stored next URL. It
 * then trims names, saves paging metadata and each lesson, and broadcasts UPDATED or NOT_UPDATED
 * per store type.
 */
package com.bravelio.sprk.lessons;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.ThreadPoolIntentService;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.repositories.lessons.LessonRepository;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.model.datastores.PageableModel;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.util.StringUtils;

import timber.log.Timber;

public class FetchLessonsIntentService extends ThreadPoolIntentService {
    public static final String KEY_NEXT_PAGE = "key-pageable";
    public static final String KEY_SEARCH_QUERY = "key-search-query";
    public static final String KEY_FORCE_UPDATE = "key-force-update";
    public static final String KEY_FILTER = "key-filter";
    public static final String KEY_LESSON_STORE_TYPE = "key-lesson-store-type";

    /**
     * True only with a connection and either no stored lessons for these parameters or a non-empty
     * next URL. Passing false for forceUpdate means a refresh never counts here.
     */
    public static boolean canLoadMore(Context context, PageableModel<Lesson> nextPage,
            String filter, String searchQuery, LessonStoreType lessonStoreType) {
        return ContextUtils.isDataAvailable(context) &&
                (noDataOrPullToRefresh(false, filter, searchQuery, lessonStoreType) || !nextPageIsEmpty(nextPage.getNext()));
    }

    /**
     * Both null and "" count as no next page.
     */
    public static boolean nextPageIsEmpty(String nextPage) {
        return TextUtils.isEmpty(nextPage);
    }

    /**
     * True when forced, or when the repository returns null or an empty list for this filter,
     * query and store type. The repository is queried twice in that case.
     */
    public static boolean noDataOrPullToRefresh(boolean forceUpdate, String filter, String searchQuery, LessonStoreType lessonStoreType) {
        return forceUpdate
                || LessonRepository.INSTANCE.getAllLessons(filter, searchQuery, lessonStoreType, null) == null
                || LessonRepository.INSTANCE.getAllLessons(filter, searchQuery, lessonStoreType, null).size() == 0;
    }

    /**
     * Without a connection it returns false and sends no broadcast. When lessons are already
     * stored and there is no next page, it returns false after telling that type's listeners
     * nothing was updated.
     */
    public static boolean start(Context context, PageableModel<Lesson> nextPage, String filter,
            String searchQuery, boolean forceUpdate, LessonStoreType lessonStoreType) {
        if(!ContextUtils.isDataAvailable(context)) {
            return false;
        }

        if(!noDataOrPullToRefresh(forceUpdate, filter, searchQuery, lessonStoreType) && nextPageIsEmpty(nextPage.getNext())) {
            switch(lessonStoreType) {
                case CSF: {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                            new Intent(ContentManager.INTENT_CSF_LESSONS_NOT_UPDATED));
                    break;
                }
                case PRIVATE: {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                            new Intent(ContentManager.INTENT_LESSONS_NOT_UPDATED));
                    break;
                }
                case COMMUNITY: {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                            new Intent(ContentManager.INTENT_COMMUNITY_LESSONS_NOT_UPDATED));
                    break;
                }
                case BRAVELIO: {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                            new Intent(ContentManager.INTENT_BRAVELIO_LESSONS_NOT_UPDATED));
                    break;
                }
            }
            return false;
        }

        Intent intent = new Intent(context, FetchLessonsIntentService.class);
        // A forced refresh drops the next URL, so the worker starts again from the first page.
        intent.putExtra(KEY_NEXT_PAGE, forceUpdate ? null : nextPage.getNext());
        intent.putExtra(KEY_FORCE_UPDATE, forceUpdate);
        intent.putExtra(KEY_FILTER, filter);
        intent.putExtra(KEY_LESSON_STORE_TYPE, lessonStoreType);

        // The query is stored only when non-empty. The worker then tests for it with hasExtra
        // rather than by value.
        if(!TextUtils.isEmpty(searchQuery)) {
            intent.putExtra(KEY_SEARCH_QUERY, searchQuery);
        }
        context.startService(intent);
        return true;
    }

    @Override public void onHandleIntent(Intent intent) {
        if(intent == null) {
            return;
        }
        LessonStoreType lessonStoreType = (LessonStoreType) intent.getSerializableExtra(KEY_LESSON_STORE_TYPE);

        // The choice is made again on the worker thread against the repository's current contents,
        // not carried over from start.
        boolean fetchFromBeginning = noDataOrPullToRefresh(
                intent.getBooleanExtra(KEY_FORCE_UPDATE, false),
                intent.getStringExtra(KEY_FILTER),
                intent.hasExtra(KEY_SEARCH_QUERY) ? intent.getStringExtra(KEY_SEARCH_QUERY) : null,
                lessonStoreType);

        String urlPath;
        String urlParams = null;

        if (fetchFromBeginning) {
            urlPath = SprkApplication.baseUrl + "/api/v1/activities/";
            // The filter string serves as the query parameters. With a search, for example, filter
            // "a=1" and query "loop test" become "a=1&keyword=loop%20test".
            urlParams = intent.getStringExtra(KEY_FILTER);
            if (intent.hasExtra(KEY_SEARCH_QUERY)) {
                urlParams += "&keyword=" +
                        Uri.encode(intent.getStringExtra(KEY_SEARCH_QUERY));
            }
        } else {
            // Without a next URL there is nothing to fetch. The service returns silently, with no
            // broadcast.
            if (nextPageIsEmpty(intent.getStringExtra(KEY_NEXT_PAGE))) {
                return;
            }

            // The next URL is requested as is, with urlParams left null.
            urlPath = intent.getStringExtra(
                    KEY_NEXT_PAGE);
        }

        // The format string is the date pattern used to parse timestamps in the response.
        ServerResponse<PageableModel<Lesson>> response = ServerManager.INSTANCE.get(this, urlPath,
                urlParams, "yyyy-MM-dd' 'HH:mm:ss", new TypeToken<PageableModel<Lesson>>(){}.getType());

        if (response.isSuccessful()) {
            // Names are trimmed before anything is stored, so stored and broadcast lessons share
            // the trimmed titles.
            for(Lesson lesson: response.getData().getResults()) {
                lesson.setName(StringUtils.getTrimmedContentTitle(lesson.getName(), this));
            }


            // Lessons of this type are cleared only after a successful forced fetch, so a failed
            // refresh keeps the old data.
            if(intent.getBooleanExtra(KEY_FORCE_UPDATE, false)) {
                LessonRepository.INSTANCE.removeAllLessons(lessonStoreType);
            }

            PageableModel<Lesson> pageableModel = response.getData();
            // Paging metadata is saved first, which gives the next call to start or canLoadMore
            // the new next URL. Each lesson is then replaced one by one.
            LessonRepository.INSTANCE.updateLessonMetadata(pageableModel, lessonStoreType);
            for(Lesson l: pageableModel.getResults()) {
                LessonRepository.INSTANCE.replaceLesson(l, lessonStoreType);
            }

            switch(lessonStoreType) {
                case CSF: {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                            new Intent(ContentManager.INTENT_CSF_LESSONS_UPDATED));
                    break;
                }
                case PRIVATE: {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                            new Intent(ContentManager.INTENT_LESSONS_UPDATED));
                    break;
                }
                case COMMUNITY: {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                            new Intent(ContentManager.INTENT_COMMUNITY_LESSONS_UPDATED));
                    break;
                }
                case BRAVELIO: {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                            new Intent(ContentManager.INTENT_BRAVELIO_LESSONS_UPDATED));
                    break;
                }
            }

            // Sent after the type-specific action for every type. For PRIVATE it is the same
            // action as the one just sent.
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                    new Intent(ContentManager.INTENT_LESSONS_UPDATED));
        } else {
            // The type's NOT_UPDATED action carries the server message under KEY_SERVER_ERROR. An
            // unmatched type sends nothing.
            Timber.e("Error fetching Activities: %s", response.getErrorMessage());
            Intent notUpdatedIntent;
            switch(lessonStoreType) {
                case CSF: {
                    notUpdatedIntent = new Intent(ContentManager.INTENT_CSF_LESSONS_NOT_UPDATED);
                    break;
                }
                case PRIVATE: {
                    notUpdatedIntent = new Intent(ContentManager.INTENT_LESSONS_NOT_UPDATED);
                    break;
                }
                case COMMUNITY: {
                    notUpdatedIntent = new Intent(ContentManager.INTENT_COMMUNITY_LESSONS_NOT_UPDATED);
                    break;
                }
                case BRAVELIO: {
                    notUpdatedIntent = new Intent(ContentManager.INTENT_BRAVELIO_LESSONS_NOT_UPDATED);
                    break;
                }
                default: {
                    return;
                }
            }

            notUpdatedIntent.putExtra(ContentManager.KEY_SERVER_ERROR,
                    response.getErrorMessage());
            LocalBroadcastManager.getInstance(this).sendBroadcast(notUpdatedIntent);
        }
    }
}
