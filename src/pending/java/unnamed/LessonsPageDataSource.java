/*
 * Pages through featured lessons kept in a local lesson table, fetching from the network when
 * needed. requestAndSaveData turns the store's current filter, sort and search settings into query
 * parameters and calls the lessons API synchronously. It hands the returned items to an insert
 * task on the DAO's scope and publishes the outcome through networkState. loadInitial and
 * loadRange read pages back from the table with SQL whose ORDER BY follows the same sort setting.
 * The loading flag keeps a second fetch from starting while one is running.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.EduTag;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;
import timber.log.Timber.Forest;
import com.bravelio.sprk.util.ContextUtils;

public final class LessonsPageDataSource extends PagedSourceBase {

    /**
     * Source of the listLessons call used in requestAndSaveData.
     */
    public final ActivityApi apiService;
    /**
     * Supplies the filter and sort settings (manipulation) and the clearExisting flag read by
     * loadInitial.
     */
    public final DataQuery store;
    public final LessonDao lessonRepository;

    public LessonsPageDataSource(final DataQuery store, final LessonDao lessonDao, final ActivityApi apiService) {
        // Passes the base class a key string for the last server update and a paging key string.
        super("com.bravelio.sprk.repositories.activities.BravelioLessonsDataSource-last-server-update", "PROGRAM_PAGING_KEY_BRAVELIO_LESSONS");
        lessonDao.getClass();
        this.store = store;
        this.lessonRepository = lessonDao;
        this.apiService = apiService;
    }

    @Override
    public final void requestAndSaveData(final boolean refresh) {
        final ObservableState networkState = this.networkState;

        DataManipulation manipulation = this.store.manipulation;
        NetworkState result;

        // Returns at once while a fetch is running, so overlapping calls become no-ops without
        // touching networkState.
        if (loading) {
            return;
        }
        loading = true;
        Timber.i(ViewsAndCloseables.appendInt(currentPage, "BravelioLessonsDataSource requestAndSaveData lastRequestedPage: "));
        try {
            final SprkApplication sprkApplication = SprkApplication.instance;
            Context context = SprkApplication.getInstance();
            // Without connectivity, no request is made and the result is a failure with a fixed
            // message.
            boolean isConnected = ContextUtils.isDataAvailable(context);
            if (!isConnected)
                result = CoroutineLauncher.failure("No data available");
            else {
                // Marks the fetch as running before the request, so observers see progress.
                networkState.setValue(NetworkState.RUNNING);
                final HashMap<String, String> queryParams = new HashMap<>();
                // featured=1 and types=public are sent on every request, whatever the filters.
                queryParams.put("featured", "1");
                queryParams.put("types", "public");
                int activeFilters;
                if (manipulation != null)
                    activeFilters = manipulation.countActiveFilters();
                else
                    activeFilters = 0;
                // Filter parameters are added only when the store reports at least one active
                // filter; a null manipulation counts as zero.
                if (activeFilters > 0) {
                    if (manipulation != null && manipulation.isLikes) {
                        queryParams.put("my_favorites", "1");
                    }

                    ProgramRobot.RobotType robotType;
                    Integer robotId;
                    // products is set from the robot type's id and is left out when the type or
                    // its id is null.
                    if (manipulation != null && (robotType = manipulation.robotType) != null) {
                        robotId = robotType.getRobotId();
                    } else {
                        robotId = null;
                    }

                    if (robotId != null)
                        queryParams.put("products", String.valueOf(robotId.intValue()));

                    EduTag eduTag;
                    if (manipulation != null) eduTag = manipulation.eduLanguage;
                    else eduTag = null;
                    if (eduTag != null)
                        queryParams.put("language_id", String.valueOf(eduTag.getId()));

                    if (manipulation != null) eduTag = manipulation.eduStandard;
                    else eduTag = null;
                    if (eduTag != null)
                        queryParams.put("edu_standard_jurisdiction", String.valueOf(eduTag.getId()));

                    if (manipulation != null) eduTag = manipulation.eduThemeTag;
                    else eduTag = null;
                    // Tags are sent by slug, while language, standard and grade are sent by id.
                    if (eduTag != null)
                        queryParams.put("tags", eduTag.getSlug());

                    if (manipulation != null) eduTag = manipulation.eduGradeLevel;
                    else eduTag = null;
                    // A grade filter sends the same id as both minimum and maximum, so only that
                    // single grade matches.
                    if (eduTag != null) {
                        queryParams.put("minimum_grade", String.valueOf(eduTag.getId()));
                        queryParams.put("maximum_grade", String.valueOf(eduTag.getId()));
                    }
                }

                LessonFilter orderBy;
                if (manipulation != null) orderBy = manipulation.orderBy;
                else orderBy = null;
                // A null sort maps to -1, which matches no case, so no order_by is sent. Mapped
                // values 1, 2 and 3 give modified_desc, modified_asc and favorite, the same order
                // as the cases in queryLessons.
                if (orderBy == null)
                    activeFilters = -1;
                else activeFilters = LessonFilterSwitchMap.$SwitchMap$unnamed$LessonFilter[orderBy.ordinal()];
                switch (activeFilters) {
                    case 1:
                        queryParams.put("order_by", "modified_desc");
                        break;
                    case 2:
                        queryParams.put("order_by", "modified_asc");
                        break;
                    case 3:
                        queryParams.put("order_by", "favorite");
                }

                String searchQuery;
                if (manipulation != null) searchQuery = manipulation.activeSearchQuery;
                else searchQuery = null;
                // A null search is treated as empty, so isBlankText runs on a string and a blank
                // query adds no search parameter.
                if (searchQuery == null)
                    searchQuery = "";

                boolean blankText = CharSequenceSearchKt.isBlankText(searchQuery);
                String encode;
                if (!blankText) {
                    // Non-blank search text is percent-encoded with Uri.encode before it goes into
                    // the map.
                    encode = Uri.encode(searchQuery);
                    queryParams.put("search", encode);
                }

                // Page 1 and below send no page parameter; for example, currentPage 3 sends
                // page=3.
                if (currentPage > 1) {
                    queryParams.put("page", String.valueOf(currentPage));
                }
                Map queryParams1 = queryParams;
                ActivityApi apiService = this.apiService;
                ApiCall call = apiService.listLessons(queryParams1);
                // Runs the request on the calling thread, so this method blocks until the response
                // arrives.
                ApiResult2 success = call.execute();
                Converted rawResponse = success.rawResponse;
                Object body = success.body;
                if (rawResponse.isSuccessful()) {
                    // The next key from the body is stored even when null, which a null body also
                    // produces.
                    String nextKey = (body == null) ? null : ((ItemStore) body).getNextKey();
                    setPagingKey(nextKey);
                    List fetchedLessonsList;
                    // A missing body or item list becomes an empty list, so the insert task always
                    // receives a list.
                    if (body == null || (fetchedLessonsList = ((ItemStore) body).getItems()) == null) {
                        fetchedLessonsList = kotlin.collections.EmptyList.INSTANCE;
                    }
                    LessonDao lessonDao = this.lessonRepository;
                    ArrayList fetchedLessons = CoroutineLauncher.toArrayList(CollectionsKt.toList((Iterable) fetchedLessonsList));

                    // The insert runs as a coroutine on the DAO's scope, so the rows may not be in
                    // the table yet when this method returns.
                    LessonInsterTask lessonInsterTask = new LessonInsterTask(lessonDao, fetchedLessons, refresh, (byte) 0);
                    CoroutineFactory.launch(lessonDao.scope, false, true, lessonInsterTask);
                    result = NetworkState.SUCCESS;
                } else {
                    // A failed HTTP response becomes a failure that includes the status code and
                    // the error body text, or null when there is no error body.
                    int code = success.rawResponse.code;
                    HttpBody errorBody = success.errorBody;
                    String errorBodyString;
                    if (errorBody != null)
                        errorBodyString = errorBody.string();
                    else errorBodyString = null;

                    result = CoroutineLauncher.failure("Error code: " + code + " error: " + errorBodyString);
                }
            }
        } catch (Throwable r1) {
            // Any throwable from the fetch becomes a failure carrying its message. If building
            // that failure throws too, the flag is cleared and a fixed failure is published before
            // rethrowing, so loading never stays stuck.
            try {
                Timber.e(r1, "Error getting lessons");
                result = CoroutineLauncher.failure(r1.getMessage());
            } catch (Throwable r2) {
                loading = false;
                networkState.setValue(CoroutineLauncher.failure("Error getting lessons"));
                throw r2;
            }
        }
        // Clearing the flag before publishing lets an observer start a new fetch as soon as it
        // sees the result.
        loading = false;
        networkState.setValue(result);
    }

    /**
     * Loads the first rangeBuilder.min rows from offset 0. With clearExisting, it fetches with
     * refresh before reading. Otherwise it reads the table first and fetches only when the table
     * returns null or no rows, then reads again.
     */
    @Override
    public final void loadInitial(final RangeBuilder rangeBuilder, final VarintReader varintReader) {
        Forest logger = Timber.Forest;
        logger.info(ViewsAndCloseables.appendInt(rangeBuilder.min, "BravelioLessonsDataSource loadInitial "));
        if (this.store.clearExisting) {
            requestAndSaveData(true);
            List queryLessons = queryLessons(0, rangeBuilder.min);
            varintReader.deliverEmptyResult(queryLessons);
        } else {
            List queryLessons = queryLessons(0, rangeBuilder.min);
            Collection queryLessonsList = (Collection) queryLessons;
            if (queryLessonsList != null && !queryLessonsList.isEmpty()) {
                varintReader.deliverEmptyResult(queryLessons);
            } else {
                requestAndSaveData(false);
                queryLessons = this.queryLessons(0, rangeBuilder.min);
                varintReader.deliverEmptyResult(queryLessons);
            }
        }
    }

    @Override
    public final void loadRange(final LayoutPosition layoutPosition, final LoadEventInfo loadEventInfo) {
        // x is the start offset and y the page size.
        int startPosition = layoutPosition.x;
        int loadSize = layoutPosition.y;
        List queryLessonlist = queryLessons(startPosition, loadSize);
        Collection queryLessonCollection = (Collection)queryLessonlist;
        // A short page, for example 12 rows when loadSize is 20, is passed to fillRange before
        // delivery.
        if (queryLessonCollection.size() < loadSize) {
            queryLessonlist = fillRange(queryLessonlist, layoutPosition);
        }
        Forest logger2 = Timber.Forest;
        int size = ((Collection)queryLessonlist).size();
        String str2 = SensorGroupSteps.buildMessage(startPosition, loadSize, "BravelioLessonsDataSource loadRange startPosition: ", " loadSize: ", " returned: ")
                .append(size).toString();
        logger2.info(str2);
        loadEventInfo.onResult(queryLessonlist);
    }

    /**
     * Builds a paged SELECT over featured lessons with no CSF tag, with LIMIT set to limit and
     * OFFSET to offset. Each ordered form breaks ties by LESSON_ID.
     */
    @Override
    public final List queryLessons(final int offset, final int limit) {
        String orderBy;
        LessonFilter orderBy2;
        DataManipulation manipulation2 = this.store.manipulation;
        // With no manipulation at all, rows are ordered by LESSON_ID ascending.
        if (manipulation2 == null) {
            orderBy = SensorGroupSteps.formatQuery(limit, offset, "SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL ORDER BY LESSON_ID ASC LIMIT ", " OFFSET ");
        } else {
            orderBy2 = manipulation2.orderBy;
            final int n2;
            if (orderBy2 == null) {
                n2 = -1;
            } else {
                n2 = LessonFilterSwitchMap.$SwitchMap$unnamed$LessonFilter[orderBy2.ordinal()];
            }
            switch (n2) {
                case 2: {
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append("SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL ");
                    sb3.append("ORDER BY MODIFIED ASC, LESSON_ID ASC");
                    sb3.append(" LIMIT ");
                    sb3.append(limit);
                    sb3.append(" OFFSET ");
                    sb3.append(offset);
                    orderBy = sb3.toString();
                    break;
                }
                case 3: {
                    final StringBuilder sb4 = new StringBuilder();
                    sb4.append("SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL ");
                    sb4.append("ORDER BY LIKE_COUNT DESC, LESSON_ID ASC");
                    sb4.append(" LIMIT ");
                    sb4.append(limit);
                    sb4.append(" OFFSET ");
                    sb4.append(offset);
                    orderBy = sb4.toString();
                    break;
                }
                case 1: {
                    final StringBuilder sb5 = new StringBuilder();
                    sb5.append("SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL ");
                    sb5.append("ORDER BY MODIFIED DESC, LESSON_ID ASC");
                    sb5.append(" LIMIT ");
                    sb5.append(limit);
                    sb5.append(" OFFSET ");
                    sb5.append(offset);
                    orderBy = sb5.toString();
                    break;
                }
                // A null or unmapped sort leaves the ORDER BY clause out entirely, unlike the
                // null-manipulation case.
                default: {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL ");
                    sb2.append("");
                    sb2.append(" LIMIT ");
                    sb2.append(limit);
                    sb2.append(" OFFSET ");
                    sb2.append(offset);
                    orderBy = sb2.toString();
                    break;
                }
            }
        }
        // The SQL string is wrapped in a TaggedHolder and run through the lesson DAO's raw query
        // method.
        final TaggedHolder supportSqlQuery = new TaggedHolder((byte) 20, orderBy, null, false);
        final List query = this.lessonRepository.query(supportSqlQuery);
        return query;
    }
}
