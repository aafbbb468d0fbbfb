/*
 * Serves one of three paged lists from a local database: lessons with a CSF tag, challenges, or
 * getting-started projects. It fetches from the server when the local copy is empty or a refresh
 * is asked for. sourceType, fixed by whichever constructor ran, picks the branch in every method,
 * and dataAccess is cast to the matching DAO there. loadInitial and loadRange read through
 * queryRange. requestAndSaveData runs the fetch and posts NetworkState values to networkState,
 * with isRequesting refusing a second fetch while one is under way. Page numbers come from
 * lastRequestedPage.
 */
package unnamed;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import timber.log.Timber;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import timber.log.Timber.Forest;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.base.SprkApplication;
import kotlinx.coroutines.BuildersKt;
import com.bravelio.sprk.account.AccountManager;

public final class SyncPagingDataSource extends ServerPagedDataSource {
    /**
     * 0 for the LessonDao constructor, 1 for ListTransformer, 2 for ProjectCursorMapper. Each
     * switch treats any value other than 0 and 1 as 2.
     */
    public final byte sourceType;
    /**
     * Query settings read by the branches: csfTags, manipulation for filters and ordering, and
     * clearExisting for loadInitial.
     */
    public final DataQuery localStore;
    /**
     * Held as Object and cast per branch: LessonDao for 0, ChallengeDao2 for 1 and
     * ProjectCursorMapper otherwise. The object passed to the ListTransformer constructor must
     * therefore also be a ChallengeDao2, or the casts throw ClassCastException.
     */
    public final Object dataAccess;
    public final ActivityApi service;

    /**
     * Each constructor hands the base class its own pair of key strings and fixes sourceType.
     */
    public SyncPagingDataSource(DataQuery params, LessonDao dao2, ActivityApi service) {
        super("com.bravelio.sprk.repositories.activities.CSFLessonsDataSource-last-server-update", "PROGRAM_PAGING_KEY_CSF_LESSONS");
        this.sourceType = 0;
        this.localStore = params;
        this.dataAccess = dao2;
        this.service = service;
    }

    public SyncPagingDataSource(DataQuery params, ListTransformer dao, ActivityApi service) {
        super("com.bravelio.sprk.repositories.challenges.ChallengeDataSource-last-server-update", "PROGRAM_PAGING_KEY_CHALLENGE");
        this.sourceType = 1;
        this.localStore = params;
        this.dataAccess = dao;
        this.service = service;
    }

    public SyncPagingDataSource(DataQuery params, ProjectCursorMapper dao4, ActivityApi service) {
        super("com.bravelio.sprk.repositories.activities.GettingStartedDataSource-last-server-update", "PROGRAM_PAGING_KEY_GETTING_STARTED");
        this.sourceType = 2;
        this.localStore = params;
        this.dataAccess = dao4;
        this.service = service;
    }

    @Override  // ServerPagedDataSource
    public final void requestAndSaveData(boolean force) {
        byte type = this.sourceType;
        DataQuery params = this.localStore;
        Object currentDao = this.dataAccess;
        List savedDataSourceKeys = kotlin.collections.EmptyList.INSTANCE;
        ActivityApi service = this.service;
        po2 liveData = this.networkState;
        switch(type) {
            case 0: {
                if(!this.isRequesting) {
                    this.isRequesting = true;
                    Forest logger = Timber.Forest;
                    StringBuilder sb = new StringBuilder();
                    sb.append("CSFLessonsDataSource requestAndSaveData lastRequestedPage: ");
                    sb.append(this.lastRequestedPage);
                    logger.debug(sb.toString());
                    jx3 result = new jx3();
                    // The lesson branch keeps its state in a jx3 holder that the suspend lambda
                    // receives, so the lambda can change what finally posts; if left unchanged,
                    // RUNNING is posted again.
                    result.D = NetworkState.RUNNING;
                    try {
                        try {
                            // Without data availability no request is made and the state becomes
                            // an error with the message No data available.
                            if(ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                                liveData.j(result.D);

                                List requestedCSFTags = params.csfTags;

                                gz0 dispatcher = y41.a;
                                // runBlocking on the IO dispatcher holds the calling thread until
                                // the lambda completes, so finally runs after it.
                                BuildersKt.runBlocking(Dispatchers.getIO(), new ProgramSearchSuspendLambda(requestedCSFTags,
                                        this, force, result, null));
                            }
                            else {
                                result.D = CoroutineLauncher.error("No data available");
                            }
                        }
                        catch(Throwable e) {
                            // Any Throwable, including one from the lambda, becomes an error state
                            // carrying its message, which may be null.
                            Timber.e(e, "Error getting lessons");
                            result.D = CoroutineLauncher.error(e.getMessage());
                        }
                    }
                    finally {
                        // Runs on every path; clearing the flag lets the next call fetch again.
                        this.isRequesting = false;
                        liveData.j(result.D);
                    }
                }
                break;
            }
            case 1: {
                if(!this.isRequesting) {
                    this.isRequesting = true;
                    Forest logger = Timber.Forest;
                    StringBuilder sb = new StringBuilder();
                    sb.append("ChallengeDataSource requestAndSaveData lastRequestedPage: ");
                    sb.append(this.lastRequestedPage);
                    logger.debug(sb.toString());
                    // Starts as RUNNING, and each path below overwrites it before finally posts
                    // it.
                    NetworkState val = NetworkState.RUNNING;
                    try {
                        try {
                            if(ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                                liveData.j(NetworkState.RUNNING);
                                // Query parameters start from manipulation.toQueryMap() when a
                                // manipulation is set, and are empty otherwise.
                                HashMap parameters = new HashMap();

                                DataManipulation manipulation = params.manipulation;
                                if(manipulation != null) {
                                    parameters.putAll(manipulation.toQueryMap());
                                }

                                // Page 1 (or 0) is requested without a page parameter;
                                // lastRequestedPage 3 sends page=3.
                                if(this.lastRequestedPage > 1) {
                                    parameters.put("page", String.valueOf(this.lastRequestedPage));
                                }

                                // The call blocks in execute(); raw supplies isSuccessful and
                                // code, and body holds the PageResult.
                                ItemStore res = service.fetchChallenges(parameters).execute();
                                Converted converted = res.raw;
                                if(converted.isSuccessful()) {
                                    PageResult page = (PageResult) res.body;
                                    // Page info is updated on every successful response, with null
                                    // when the body is missing.
                                    this.updatePageInfo((page == null ? null : page.pageInfo()));
                                    if(page != null) {
                                        List items = page.items();
                                        if(items != null) {
                                            // The server list replaces the kotlin.collections.EmptyList.INSTANCE default only when
                                            // both body and items are non-null. Otherwise kotlin.collections.EmptyList.INSTANCE is
                                            // what gets mapped and saved.
                                            savedDataSourceKeys = items;
                                        }
                                    }

                                    // Items are copied with toList, mapped to challenge entities
                                    // and saved through QueryTask kind 1 with force. If the save
                                    // throws, the catch turns the state into an error instead of
                                    // SUCCESS.
                                    ArrayList mappingList = ChallengeListMapper.toChallengeEntities(
                                            CollectionsKt.toList(((Iterable)savedDataSourceKeys)));

                                    ChallengeDao2 dao = (ChallengeDao2)currentDao;
                                    ClientConnectionBase.runInDatabase(dao.database, false, true, new QueryTask(((byte) 1), dao,
                                            mappingList, force));
                                    val = NetworkState.SUCCESS;
                                }
                                else {
                                    // A failed response gives an error such as Error code: 404
                                    // error: followed by the body text, with null when there is no
                                    // error body.
                                    val = CoroutineLauncher.error("Error code: " + converted.code + " error: " + (res.errorBody == null ? null : res.errorBody.text()));
                                }
                            }
                            else {
                                val = CoroutineLauncher.error("No data available");
                            }
                        }
                        catch(Throwable e) {
                            Timber.e(e, "Error getting challenges");
                            val = CoroutineLauncher.error(e.getMessage());
                        }
                    }
                    finally {
                        this.isRequesting = false;
                        liveData.j(val);
                    }
                }
                break;
            }
            default: {
                if(!this.isRequesting) {
                    this.isRequesting = true;
                    Forest logger = Timber.Forest;
                    StringBuilder sb = new StringBuilder();
                    sb.append("GettingStartedDataSource requestAndSaveData lastRequestedPage: ");
                    sb.append(this.lastRequestedPage);
                    logger.debug(sb.toString());
                    NetworkState val = NetworkState.RUNNING;
                    try {
                        try {
                            if(ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                                liveData.j(NetworkState.RUNNING);
                                HashMap<String, String> parameters = new HashMap<>();
                                // Every getting-started request sends getting_started=1 and
                                // types=public, adding page only past page 1.
                                parameters.put("getting_started", "1");
                                parameters.put("types", "public");
                                if(this.lastRequestedPage > 1) {
                                    parameters.put("page", String.valueOf(this.lastRequestedPage));
                                }

                                ItemStore res = service.fetchGettingStarted(parameters).execute();
                                Converted converted = res.raw;
                                if(converted.isSuccessful()) {
                                    PageResult page = (PageResult) res.body;
                                    this.updatePageInfo((page == null ? null : page.pageInfo()));
                                    if(page != null) {
                                        List items = page.items();
                                        if(items != null) {
                                            savedDataSourceKeys = items;
                                        }
                                    }

                                    // Mapped with toGettingStartedEntities and saved through
                                    // QueryTask kind 2 with force before SUCCESS is set.
                                    ArrayList mappingList = CoroutineLauncher.toGettingStartedEntities(
                                            CollectionsKt.toList(((Iterable)savedDataSourceKeys)));

                                    ProjectCursorMapper dao4 = (ProjectCursorMapper)currentDao;

                                    ClientConnectionBase.runInDatabase(dao4.database, false, true, new QueryTask(((byte) 2), dao4,
                                            mappingList, force));
                                    val = NetworkState.SUCCESS;
                                }
                                else {
                                    val = CoroutineLauncher.error("Error code: " + converted.code + " error: " + (res.errorBody == null ? null : res.errorBody.text()));
                                }
                            }
                            else {
                                val = CoroutineLauncher.error("No data available");
                            }
                        }
                        catch(Throwable e) {
                            Timber.e(e, "Error getting data for getting started");
                            val = CoroutineLauncher.error(e.getMessage());
                        }
                    }
                    finally {
                        this.isRequesting = false;
                        liveData.j(val);
                    }
                }
            }
        }
    }

    @Override  // ServerPagedDataSource
    public final void loadInitial(RangeBuilder params, VarintReader callback) {
        byte type = this.sourceType;
        DataQuery params2 = this.localStore;
        switch(type) {
            case 0: {
                Forest logger = Timber.Forest;
                StringBuilder sb = new StringBuilder();
                sb.append("CSFLessonsDataSource loadInitial ");
                sb.append(params.min);
                logger.debug(sb.toString());
                if(params2.clearExisting) {
                    this.requestAndSaveData(true);
                    callback.onResult(this.queryRange(0, params.min));
                    break;
                }

                // Example: with params.min 20 and 12 local rows, the 12 are delivered and no fetch
                // runs.
                List challenges = this.queryRange(0, params.min);
                if ((challenges == null) || challenges.isEmpty()) {
                    this.requestAndSaveData(false);
                }
                else {
                    callback.onResult(challenges);
                    break;
                }

                // Runs after requestAndSaveData returns. If a fetch was already in progress, that
                // call returned at once and this query sees only the rows already stored.
                callback.onResult(this.queryRange(0, params.min));
                break;
            }
            case 1: {
                Forest logger = Timber.Forest;
                StringBuilder sb1 = new StringBuilder();
                sb1.append("ChallengeDataSource loadInitial ");
                sb1.append(params.min);
                logger.debug(sb1.toString());
                if(params2.clearExisting) {
                    this.requestAndSaveData(true);
                    callback.onResult(this.queryRange(0, params.min));
                    break;
                }

                List challenges1 = this.queryRange(0, params.min);
                if ((challenges1 == null) || challenges1.isEmpty()) {
                    this.requestAndSaveData(false);
                }
                else {
                    callback.onResult(challenges1);
                    break;
                }

                callback.onResult(this.queryRange(0, params.min));
                break;
            }
            default: {
                Forest logger = Timber.Forest;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("GettingStartedDataSource loadInitial ");
                sb2.append(params.min);
                logger.debug(sb2.toString());

                // Only this branch accepts a null localStore, treating it like clearExisting
                // false; its queryRange never reads localStore.
                if(params2 != null && params2.clearExisting) {
                    this.requestAndSaveData(true);
                    callback.onResult(this.queryRange(0, params.min));
                    break;
                }

                List projects = this.queryRange(0, params.min);
                if ((projects == null) || projects.isEmpty()) {
                    this.requestAndSaveData(false);
                }
                else {
                    callback.onResult(projects);
                    break;
                }

                callback.onResult(this.queryRange(0, params.min));
            }
        }
    }

    @Override  // ServerPagedDataSource
    public final void loadRange(LayoutPosition params, cb callback) {
        switch(this.sourceType) {
            case 0: {
                int start = params.x;
                int pageSize = params.y;
                List result = this.queryRange(start, pageSize);
                // A short page goes to completeRange, whose result replaces it. With x 40, y 20
                // and 45 stored rows only 5 come back, so completeRange decides the final list.
                // queryRange must not return null here.
                if(((Collection)result).size() < pageSize) {
                    result = this.completeRange(result, params);
                }

                Forest logger = Timber.Forest;
                StringBuilder sb = new StringBuilder();
                sb.append("CSFLessonsDataSource loadRange startPosition: ");
                sb.append(start);
                sb.append(" loadSize: ");
                sb.append(pageSize);
                sb.append(" returned: ");
                sb.append(((Collection)result).size());
                logger.debug(sb.toString());
                callback.k(result);
                break;
            }
            case 1: {
                int start = params.x;
                int pageSize = params.y;
                List result = this.queryRange(start, pageSize);
                if(((Collection)result).size() < pageSize) {
                    result = this.completeRange(result, params);
                }

                Forest logger = Timber.Forest;
                StringBuilder sb = new StringBuilder();
                sb.append("ChallengeDataSource loadRange startPosition: ");
                sb.append(start);
                sb.append(" loadSize: ");
                sb.append(pageSize);
                sb.append(" returned: ");
                sb.append(((Collection)result).size());
                logger.debug(sb.toString());
                callback.k(result);
                break;
            }
            default: {
                int start = params.x;
                int pageSize = params.y;
                List result = this.queryRange(start, pageSize);
                if(((Collection)result).size() < pageSize) {
                    result = this.completeRange(result, params);
                }

                Forest logger = Timber.Forest;
                StringBuilder sb = new StringBuilder();
                sb.append("GettingStartedDataSource loadRange startPosition: ");
                sb.append(start);
                sb.append(" loadSize: ");
                sb.append(pageSize);
                sb.append(" returned: ");
                sb.append(((Collection)result).size());
                logger.debug(sb.toString());
                callback.k(result);
            }
        }
    }

    @Override  // ServerPagedDataSource
    public final List queryRange(int startPosition, int loadSize) {
        byte type = this.sourceType;
        DataQuery params = this.localStore;
        Object currentDao = this.dataAccess;
        switch(type) {
            case 0: {
                TaggedHolder tagHolder;
                DataManipulation manipulation = params.manipulation;
                String query;
                if(manipulation == null) {
                    // Without a manipulation, lessons are ordered by LESSON_ID only.
                    query = "SELECT * FROM LESSON WHERE CSF_TAG IS NOT NULL ORDER BY LESSON_ID ASC LIMIT " + loadSize + " OFFSET " + startPosition;
                }
                else {
                    LessonFilter lessonFilter = manipulation.orderBy;
                    // The switch map turns enum ordinals into the cases 1 to 3 below; a null
                    // orderBy gives -1, which falls to the LESSON_ID order.
                    int i = lessonFilter == null ? -1 : CsfLessonSortSwitchMap.$SwitchMap$unnamed$LessonFilter[lessonFilter.ordinal()];

                    String order;
                    if(i == 1) {
                        // LESSON_ID ASC breaks ties in every ordering, so each page uses the same
                        // row order and OFFSET windows line up.
                        order = "ORDER BY MODIFIED DESC, LESSON_ID ASC";
                    }
                    else if(i == 2) {
                        order = "ORDER BY MODIFIED ASC, LESSON_ID ASC";
                    }
                    else if(i == 3) {
                        order = "ORDER BY LIKE_COUNT DESC, LESSON_ID ASC";
                    }
                    else {
                        order = "ORDER BY LESSON_ID ASC";
                    }

                    query = "SELECT * FROM LESSON WHERE CSF_TAG IS NOT NULL " + order + " LIMIT " + loadSize + " OFFSET " + startPosition;
                }

                tagHolder = new TaggedHolder(((byte) 20), query, null, false);
                // The lesson DAO runs the raw query itself; the other branches go through
                // ViewFinder and runInDatabase.
                return ((LessonDao)currentDao).query(tagHolder);
            }
            case 1: {
                AccountManager analytics = AccountManager.INSTANCE;
                // Login state decides whether search text applies: only the logged-out branch
                // reads activeSearchQuery.
                boolean isLoggedIn = analytics.isUserLoggedIn(SprkApplication.getInstance());
                TaggedHolder tagHolder;
                DataManipulation manipulation = params.manipulation;
                // Default challenge order: unfinished first, then finished rows with SELF_ASSIGNED
                // not 1 and no APPROVED, then the rest. Example: PROGRESSION 50 is group 1, 100
                // with null SELF_ASSIGNED and null APPROVED is group 2, and 100 with SELF_ASSIGNED
                // 1 is group 3.
                String order = "ORDER BY CASE WHEN PROGRESSION < 100 THEN 1   ELSE CASE          WHEN IFNULL(SELF_ASSIGNED, 0) != 1 AND APPROVED IS NULL THEN 2          ELSE 3        END END ASC, PROGRESSION ASC, MODIFIED DESC";
                if(isLoggedIn) {
                    String query;
                    if(manipulation == null) {
                        // Without a manipulation, the key is the bitwise AND of PROGRESSION and
                        // 100: 100 gives 100, 50 gives 32, 0 gives 0.
                        query = "SELECT * FROM CHALLENGE ORDER BY (PROGRESSION & 100) ASC, MODIFIED DESC LIMIT " + loadSize + " OFFSET " + startPosition;
                    }
                    else {
                        LessonFilter lessonFilter = manipulation.orderBy;
                        int i = lessonFilter == null ? -1 : ChallengeSortSwitchMap.$SwitchMap$unnamed$LessonFilter[lessonFilter.ordinal()];

                        // case 1 keeps the default order
                        if(i == 2) {
                            // Case 2 puts finished, not self-assigned, unapproved challenges
                            // first, then unfinished ones, then the rest.
                            order = "ORDER BY CASE " +
                                    "   WHEN PROGRESSION >= 100 AND IFNULL(SELF_ASSIGNED, 0) != 1 AND APPROVED IS NULL THEN 1 " +
                                    "   ELSE CASE " +
                                    "          WHEN PROGRESSION < 100 THEN 2 " +
                                    "          ELSE 3 " +
                                    "        END " +
                                    " END, PROGRESSION ASC, MODIFIED DESC";
                        }
                        else if(i == 3) {
                            // Case 3 puts finished challenges that are self-assigned or approved
                            // first, then finished ones that are neither, then the rest, with
                            // PROGRESSION descending inside each group.
                            order = "ORDER BY CASE " +
                                    "   WHEN PROGRESSION >= 100 AND (IFNULL(SELF_ASSIGNED, 0) == 1 OR APPROVED IS NOT NULL) THEN 1 " +
                                    "   ELSE CASE " +
                                    "          WHEN PROGRESSION >= 100 AND IFNULL(SELF_ASSIGNED, 0) != 1 AND APPROVED IS NULL THEN 2 " +
                                    "          ELSE 3 " +
                                    "        END " +
                                    " END, PROGRESSION DESC, MODIFIED DESC";
                        }
                        else if(i != 1) {
                            // Any other value, including -1 for a null orderBy, sorts by
                            // PROGRESSION descending.
                            order = "ORDER BY PROGRESSION DESC, MODIFIED DESC";
                        }

                        query = "SELECT * FROM CHALLENGE " + order + " LIMIT " + loadSize + " OFFSET " + startPosition;
                    }

                    tagHolder = new TaggedHolder(((byte) 20), query, null, false);
                }
                else {
                    String query;
                    if(manipulation == null) {
                        query = "SELECT * FROM CHALLENGE ORDER BY (PROGRESSION & 100) ASC, MODIFIED DESC LIMIT " + loadSize + " OFFSET " + startPosition;
                    }
                    else {
                        String condition = manipulation.activeSearchQuery;
                        String sort;
                        // A null or empty search adds no WHERE clause, which leaves a doubled
                        // space in the query that SQL ignores.
                        if(condition == null || condition.length() <= 0) {
                            sort = "";
                        }
                        else {
                            // quotes are doubled so the search text stays inside the SQL literal
                            String query1 = manipulation.activeSearchQuery.replace("'", "''");
                            // Matches NAME or DESCRIPTION containing the text anywhere.
                            sort = "WHERE (NAME LIKE '%" + query1 + "%' OR DESCRIPTION LIKE '%" + query1 + "%') ";
                        }

                        LessonFilter lessonFilter = manipulation.orderBy;
                        int i = lessonFilter == null ? -1 : ChallengeSortSwitchMap.$SwitchMap$unnamed$LessonFilter[lessonFilter.ordinal()];

                        // case 1 keeps the default order
                        if(i == 3) {
                            order = "ORDER BY CASE " +
                                    "   WHEN PROGRESSION >= 100 AND (IFNULL(SELF_ASSIGNED, 0) == 1 OR APPROVED IS NOT NULL) THEN 1 " +
                                    "   ELSE CASE " +
                                    "          WHEN PROGRESSION >= 100 AND IFNULL(SELF_ASSIGNED, 0) != 1 AND APPROVED IS NULL THEN 2 " +
                                    "          ELSE 3 " +
                                    "        END " +
                                    " END, PROGRESSION DESC, MODIFIED DESC";
                        }
                        else if(i != 1) {
                            // Logged out, case 2 and -1 also land here. For non-null PROGRESSION
                            // the first term is equal for every row, so rows sort by PROGRESSION
                            // ascending, then MODIFIED descending.
                            order = "ORDER BY (PROGRESSION < 100 OR PROGRESSION >= 100), PROGRESSION ASC, MODIFIED DESC";
                        }

                        query = "SELECT * FROM CHALLENGE " + sort + " " + order + " LIMIT " + loadSize + " OFFSET " + startPosition;
                    }

                    tagHolder = new TaggedHolder(((byte) 20), query, null, false);
                }

                ChallengeDao2 dao = (ChallengeDao2)currentDao;
                // ViewFinder.fromQuery(...).toQuery() converts the holder; its first element is
                // the SQL string handed with it to ProgramSaveCallback kind 0.
                TaggedHolder cacheResult = ViewFinder.fromQuery(tagHolder).toQuery();
                String sql = (String)cacheResult.first;
                // Whatever runInDatabase returns is cast to the result list.
                return (List)ClientConnectionBase.runInDatabase(dao.database, true, false,
                        new ProgramSaveCallback(sql, cacheResult, dao, ((byte) 0)));
            }
            default: {
                // Getting-started rows have no ORDER BY, so the order across pages is whatever the
                // database returns.
                String query = "SELECT * FROM GETTING_STARTED LIMIT " + loadSize + " OFFSET " + startPosition;

                ProjectCursorMapper dao4 = (ProjectCursorMapper)currentDao;

                // ViewFinder.fromSql(0, query) wraps the SQL, and ProgramSaveCallback gets kind 1
                // for this DAO.
                TaggedHolder cacheResult = ViewFinder.fromSql(0, query).toQuery();
                String sql = (String)cacheResult.first;
                return (List)ClientConnectionBase.runInDatabase(dao4.database, true, false,
                        new ProgramSaveCallback(sql, cacheResult, dao4, ((byte) 1)));
            }
        }
    }
}
