/*
 * Pages community lessons for a list by reading rows from the local lesson database and, when
 * local rows run out or a refresh is flagged, fetching a page from the lessons API.
 * requestAndSaveData builds query parameters from the filter holder's DataManipulation, runs the
 * call, saves the items through a database task and posts RUNNING and then either SUCCESS or an
 * error state to the inherited loadState. loadInitial and loadRange serve pages from queryLessons,
 * whose SQL ordering mirrors the order_by value sent to the server, so local and remote sorting
 * agree.
 */
package unnamed;

import android.net.Uri;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.EduTag;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.bravelio.sprk.account.serverresponses.ErrorBody;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.util.ContextUtils;

public final class CommunityLessonsDataSource extends ServerBackedDataSource {
    public final DataQuery filterHolder;
    public final LessonDao database;
    public final ActivityApi api;

    public CommunityLessonsDataSource(DataQuery filterHolder, LessonDao database, ActivityApi api) {
        super("com.bravelio.sprk.repositories.activities.CommunityLessonsDataSource-last-server-update", "PROGRAM_PAGING_KEY_COMMUNITY_LESSONS");
        this.filterHolder = filterHolder;
        this.database = database;
        this.api = api;
    }

    @Override // unnamed.ServerBackedDataSource
    public final void requestAndSaveData(boolean clearExisting) {
        StateLiveData state = loadState;
        DataQuery filterHolder = this.filterHolder;
        DataManipulation filters = filterHolder.manipulation;
        // The isRequesting flag drops overlapping calls instead of queueing them: a second caller
        // returns at once and posts no state.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        Timber.d(ViewsAndCloseables.concat(lastRequestedPage, "CommunityLessonsDataSource requestAndSaveData lastRequestedPage: "));
        NetworkState running = NetworkState.RUNNING;
        NetworkState networkState;
        try {
            SprkApplication sprkApplication = SprkApplication.instance;
            // With no data connection the request is never attempted, and the error state "No data
            // available" is posted.
            if (ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                state.postValue(running);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("community_content", "1");
                hashMap.put("types", "public");
                // Filter parameters are added only when at least one filter is active; a null
                // manipulation counts as zero active filters.
                int countActiveFilters = filters != null ? filters.countActiveFilters() : 0;
                String str = null;
                if (countActiveFilters > 0) {
                    if (filters != null && filters.isLikes) {
                        hashMap.put("my_favorites", "1");
                    }
                    ProgramRobot.RobotType robotType = filters != null ? filters.robotType : null;
                    Integer valueOf = robotType != null ? robotType.getRobotId() : null;
                    if (valueOf != null) {
                        hashMap.put("products", String.valueOf(valueOf.intValue()));
                    }
                    EduTag eduTag = filters != null ? filters.eduLanguage : null;
                    if (eduTag != null) {
                        hashMap.put("language_id", String.valueOf(eduTag.getId()));
                    }
                    EduTag eduTag2 = filters != null ? filters.eduStandard : null;
                    if (eduTag2 != null) {
                        hashMap.put("edu_standard_jurisdiction", String.valueOf(eduTag2.getId()));
                    }
                    EduTag eduTag3 = filters != null ? filters.eduThemeTag : null;
                    if (eduTag3 != null) {
                        hashMap.put("tags", eduTag3.getSlug());
                    }
                    EduTag eduTag4 = filters != null ? filters.eduGradeLevel : null;
                    if (eduTag4 != null) {
                        // A single grade tag pins both the minimum and the maximum grade to the
                        // same id.
                        hashMap.put("minimum_grade", String.valueOf(eduTag4.getId()));
                        hashMap.put("maximum_grade", String.valueOf(eduTag4.getId()));
                    }
                }
                LessonFilter order = filters != null ? filters.orderBy : null;
                // Case 1 sorts newest modified first, case 2 oldest first and case 3 by favorites;
                // a null or unmatched order falls back to modified_desc.
                int i = order == null ? -1 : LessonSortMap.$SwitchMap$unnamed$LessonFilter[order.ordinal()];
                if (i == 1) {
                    hashMap.put("order_by", "modified_desc");
                } else if (i == 2) {
                    hashMap.put("order_by", "modified_asc");
                } else if (i == 3) {
                    hashMap.put("order_by", "favorite");
                } else {
                    hashMap.put("order_by", "modified_desc");
                }
                String str2 = filters != null ? filters.activeSearchQuery : null;
                if (str2 == null) {
                    str2 = "";
                }
                // Missing or blank search text is left out; other text is URI-encoded before it
                // goes into the map.
                if (!CharSequenceSearchKt.isBlank(str2)) {
                    String encode = Uri.encode(str2);
                    hashMap.put("search", encode);
                }
                // The first page is requested without a page parameter.
                if (lastRequestedPage > 1) {
                    hashMap.put("page", String.valueOf(lastRequestedPage));
                }
                // The call completes before the next line runs, so any exception it throws lands
                // in the catch below with isRequesting still set.
                ApiResult2 response = this.api.listLessons(hashMap).execute();
                HttpResponse rawResponse = response.rawResponse;
                Object body = response.body;
                if (rawResponse.isSuccessful()) {
                    ItemStore itemStore = (ItemStore) body;
                    // A null body passes null, since str is never reassigned, so the next-page
                    // marker is cleared.
                    setNextPage(itemStore != null ? itemStore.getNextPage() : str);
                    List items = itemStore != null ? itemStore.getItems() : null;
                    if (items == null) {
                        // A missing item list is treated as empty, and the save task still runs
                        // with the given clearExisting flag.
                        items = EmptyItems.INSTANCE;
                    }
                    ArrayList lessons = CoroutineLauncher.toArrayList(CollectionsKt.toList(items));
                    LessonDao lessonDao = this.database;
                    DatabaseTasks.perform(lessonDao.roomDatabase, false, true, new LessonDaoTask(lessonDao, lessons, clearExisting, (byte) 1));
                    networkState = NetworkState.SUCCESS;
                } else {
                    int i3 = response.rawResponse.code;
                    ErrorBody errorBody = response.errorBody;
                    // An unsuccessful response becomes an error state that carries the HTTP code
                    // and the error body text, or "null" when there is no error body.
                    networkState = CoroutineLauncher.errorState("Error code: " + i3 + " error: " + (errorBody != null ? errorBody.string() : str));
                }
            } else {
                networkState = CoroutineLauncher.errorState("No data available");
            }
        } catch (Throwable th) {
            try {
                Timber.e(th, "Error getting lessons");
                networkState = CoroutineLauncher.errorState(th.getMessage());
            } catch (Throwable th2) {
                // If logging or building the error state itself throws, the flag is still cleared
                // and RUNNING is posted before the rethrow, so later requests are not blocked.
                isRequesting = false;
                state.postValue(running);
                throw th2;
            }
        }
        // Every path that does not throw clears the flag before posting the final state.
        isRequesting = false;
        state.postValue(networkState);
    }

    @Override // unnamed.ServerBackedDataSource
    public final void loadInitial(RangeBuilder rangeBuilder, VarintReader callback) {
        Timber.d(ViewsAndCloseables.concat(rangeBuilder.min, "CommunityLessonsDataSource loadInitial "));
        DataQuery filterHolder = this.filterHolder;
        if (filterHolder.clearExisting) {
            requestAndSaveData(true);
            callback.deliverEmptyResult(queryLessons(0, rangeBuilder.min));
            return;
        }
        List queryLessons = queryLessons(0, rangeBuilder.min);
        if (queryLessons == null || queryLessons.isEmpty()) {
            requestAndSaveData(false);
            callback.deliverEmptyResult(queryLessons(0, rangeBuilder.min));
            return;
        }
        callback.deliverEmptyResult(queryLessons);
    }

    @Override // unnamed.ServerBackedDataSource
    public final void loadRange(LayoutPosition position, RangeCallback callback) {
        int i = position.x;
        int i2 = position.y;
        List queryLessons = queryLessons(i, i2);
        if (queryLessons.size() < i2) {
            queryLessons = fillFromServer(queryLessons, position);
        }
        Timber.d("CommunityLessonsDataSource loadRange startPosition: " + i + " loadSize: " + i2 + " returned: " + queryLessons.size());
        callback.onResult(queryLessons);
    }

    @Override // unnamed.ServerBackedDataSource
    public final List queryLessons(int offset, int limit) {
        String str;
        DataManipulation dataManipulation = this.filterHolder.manipulation;
        if (dataManipulation == null) {
            str = SqlTextUtils2.interleave(limit, offset, "SELECT * FROM LESSON WHERE FEATURED = 0 AND CSF_TAG IS NULL ORDER BY LESSON_ID ASC LIMIT ", " OFFSET ");
        } else {
            LessonFilter order = dataManipulation.orderBy;
            // Uses the same order mapping as the server request: 1 is MODIFIED DESC, 2 is MODIFIED
            // ASC, 3 is LIKE_COUNT DESC, and anything else sorts by id only. For example, limit 20
            // with offset 40 ends the query with "LIMIT 20 OFFSET 40".
            int i = order == null ? -1 : LessonSortMap.$SwitchMap$unnamed$LessonFilter[order.ordinal()];
            str = "SELECT * FROM LESSON WHERE FEATURED = 0 AND CSF_TAG IS NULL " + (i != 1
                    ? i != 2 ? i != 3 ? "ORDER BY LESSON_ID ASC" : "ORDER BY LIKE_COUNT DESC, LESSON_ID ASC"
                    : "ORDER BY MODIFIED ASC, LESSON_ID ASC" : "ORDER BY MODIFIED DESC, LESSON_ID ASC") + " LIMIT " + limit + " OFFSET " + offset;
        }
        SqlStatement statement = new SqlStatement((byte) 20, str, null, false);
        return this.database.query(statement);
    }
}
