/*
 * Pages the user's own programs into a positional list. Each load reads rows from the local
 * PROGRAM table; when that runs short it fetches a server page, stores it locally and reads again.
 * Paging position lives in two places: pageNumber in memory and the next server page in the
 * PROGRAM_PAGING_KEY_MY preference. loadRange compares the two to decide whether a fetch is worth
 * making. The loading flag stops fetches from overlapping, and networkState reports progress. An
 * optional DataQuery narrows both the SQL and the server query.
 */
package unnamed;

import android.net.Uri;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.services.program.PageableProgramsDTO;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.account.serverresponses.ErrorBody;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
public final class ProgramDataSource extends BasePositionalDataSource {
    /**
     * May be null, which means no filters and the default ordering.
     */
    public final DataQuery filter;
    /**
     * True while fetchMyProgramsPage runs; a second call in that time returns at once without
     * fetching.
     */
    public boolean loading;
    public final RepositoryApi api;
    public final MutableLiveData networkState;
    /**
     * The same LiveData object as networkState, under a second name.
     */
    public final MutableLiveData networkStateView;
    public final InstructorDao repository;
    /**
     * Last server page requested. It starts at 1, a clearing load resets it, and loadRange raises
     * it.
     */
    public int pageNumber;

    public ProgramDataSource(DataQuery lessonFilter, InstructorDao lessonRepository, RepositoryApi repositoryApi) {
        super((byte) 3);
        this.filter = lessonFilter;
        this.repository = lessonRepository;
        this.api = repositoryApi;
        this.pageNumber = 1;
        MutableLiveData networkState = new MutableLiveData();
        this.networkState = networkState;
        this.networkStateView = networkState;
    }

    @Override
    public final void loadInitial(RangeBuilder params, VarintReader callback) {
        int loadSize = params.min;
        Timber.d(ViewsAndCloseables.withInt(loadSize, "ProgramDataSource loadInitial "));
        DataQuery dataQuery = this.filter;
        // A clearing filter drops paging progress, then refetches page 1 with pending local
        // programs synced first.
        if (dataQuery != null && dataQuery.clearExisting) {
            this.pageNumber = 1;
            fetchMyProgramsPage(true);
            callback.deliverEmptyResult(queryPrograms(0, loadSize));
            return;
        }
        List queryPrograms = queryPrograms(0, loadSize);
        // Non-empty local rows are delivered without any network call; only a null or empty result
        // triggers a fetch.
        if (queryPrograms != null && !queryPrograms.isEmpty()) {
            callback.deliverEmptyResult(queryPrograms);
            return;
        }
        fetchMyProgramsPage(false);
        // Reads back from the database, not from the response, so the list follows the SQL filter
        // and order. It may still be empty if the fetch failed.
        callback.deliverEmptyResult(queryPrograms(0, loadSize));
    }

    @Override
    public final void loadRange(LayoutPosition params, LoadEventInfo moreHandler) {
        int startPosition = params.x;
        int loadSize = params.y;
        List results = queryPrograms(startPosition, loadSize);
        // A short local read means the table may end here. Example: pageNumber 1, stored page 2,
        // loadSize 20, 12 rows returned: pageNumber becomes 2, page 2 is fetched and the 20 rows
        // are read again.
        if (results.size() < loadSize) {
            PrefsManager prefs = PrefsManager.INSTANCE;
            int nextPage = PrefsManager.getIntPref("PROGRAM_PAGING_KEY_MY");
            // An equal or smaller stored page was fetched already, so the short list is returned
            // as it is.
            if (nextPage > this.pageNumber) {
                this.pageNumber = nextPage;
                fetchMyProgramsPage(false);
                results = queryPrograms(startPosition, loadSize);
            }
        }
        int size = results.size();
        Timber.d(SensorGroupSteps.builderWithInts(startPosition, loadSize, "ProgramDataSource loadRange startPosition: ", " loadSize: ", " returned: ").append(size).toString());
        moreHandler.onResult(results);
    }

    public final List queryPrograms(int startPosition, int loadSize) {
        String query;
        DataQuery dataQuery = this.filter;
        // With no DataManipulation, lists non-sample programs not pending delete: featured first,
        // then by rank, then newest modified first.
        if ((dataQuery != null ? dataQuery.manipulation : null) == null) {
            query = SensorGroupSteps.joinInts(loadSize, startPosition, "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY IS_FEATURED DESC, RANK, MODIFIED_DATE DESC LIMIT ", " OFFSET ");
        } else {
            StringBuilder filterString = new StringBuilder();
            DataManipulation manipulation = dataQuery.manipulation;
            DataManipulation queryParam = dataQuery.manipulation;
            ProgramRobot.RobotType queryRobotType = manipulation.robotType;
            // A null or NONE robot type adds no clause; otherwise a row must share at least one
            // bit with the type's bitmask.
            if (queryRobotType != null && queryRobotType != ProgramRobot.RobotType.NONE) {
                filterString.append(" AND ROBOTS_MASK & " + queryRobotType.getBitmask() + " <> 0");
            }

            int filterCanvasType = 0;
            CanvasType queryCanvasType = queryParam.canvasType;
            if (queryCanvasType != null) {
                // Map values 1, 2 and 3 select the DRAW, BLOCK and TEXT clauses below. 0, from a
                // null type, or any other value adds no canvas clause.
                filterCanvasType = ProgramFilterSwitchMaps.$SwitchMap$unnamed$CanvasType[queryCanvasType.ordinal()];
            }

            if (filterCanvasType != 1) {
                if (filterCanvasType != 2) {
                    if (filterCanvasType == 3) {
                        filterString.append(" AND CANVAS_TYPE = 'TEXT'");
                    }
                } else {
                    filterString.append(" AND CANVAS_TYPE = 'BLOCK'");
                }
            } else {
                filterString.append(" AND CANVAS_TYPE = 'DRAW'");
            }

            if (queryParam.isLikes) {
                filterString.append(" AND IS_FAVORITE = 1");
            }

            LessonFilter sortOrder = queryParam.orderBy;
            int sortTypeArg = 0;
            if (sortOrder != null) {
                sortTypeArg = ProgramFilterSwitchMaps.$SwitchMap$unnamed$LessonFilter[sortOrder.ordinal()];
            }

            // Search rank sorts first, with null counted as 0.0. Sort value 1 flips only the
            // modified-date tiebreak, to oldest first.
            String orderBy = "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, MODIFIED_DATE DESC";
            if (sortTypeArg == 1) {
                orderBy = "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, MODIFIED_DATE ASC";
            }

            // Each filter clause begins with " AND ", so the clauses append straight after the
            // fixed WHERE conditions.
            query = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" " + filterString + " " + orderBy + " LIMIT " + loadSize + " OFFSET " + startPosition;
        }

        TaggedHolder sqlQuery = new TaggedHolder((byte) 20, query, null, false);
        // Program files are looked up one at a time by uuid, so each returned row costs one more
        // repository call.
        List programs = repository.loadPrograms(sqlQuery);
        Iterator iterator = ((Iterable) programs).iterator();

        while (iterator.hasNext()) {
            Program program = (SampleProgram) iterator.next();
            program.setProgramFile(repository.getProgramFile(program.getUuid()));
        }

        return programs;
    }

    /**
     * Fetches page pageNumber of the user's programs and stores it locally. syncPrograms also
     * pushes pending local programs first and is passed on to the status update.
     */
    public final void fetchMyProgramsPage(boolean syncPrograms) {
        if (loading) {
            return;
        }
        loading = true;
        // RUNNING is published only once data is available, and every path below replaces it
        // before finally publishes again.
        NetworkState state = NetworkState.RUNNING;
        try {
            SprkApplication application = SprkApplication.instance;
            if (ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                this.networkState.set(state);
                application = SprkApplication.getInstance();
                // Signed-out or no-data users count as SUCCESS with nothing fetched, so the pager
                // just reads local rows.
                if (AccountManager.INSTANCE.isSignedInSync(application) && !PrefsManager.isNoDataUserMode(application)) {
                    if (syncPrograms) {
                        ProgramRepository3.instance.syncPendingPrograms();
                    }

                    HashMap queryParams = new HashMap<>();
                    DataQuery dataQuery = this.filter;
                    if ((dataQuery != null ? dataQuery.manipulation : null) != null) {
                        queryParams.putAll(dataQuery.manipulation.toQueryMap());
                    }

                    // Page 1 is requested with no page parameter.
                    if (pageNumber > 1) {
                        queryParams.put("page", String.valueOf(pageNumber));
                    }

                    ApiResponse response = api.fetchMyPrograms(queryParams).execute();
                    Object body = response.body;
                    HttpResult rawResponse = response.rawResponse;
                    if (rawResponse.isSuccessful()) {
                        PageableProgramsDTO page = (PageableProgramsDTO) body;
                        String next = page != null ? page.next : null;

                        // The next link's page parameter becomes the stored next page. Example: a
                        // link ending in ?page=3 stores 3. A blank link, a missing or non-numeric
                        // parameter, or a value of 0 or less removes the preference instead.
                        if (next != null && !CharSequenceSearchKt.isBlankText(next)) {
                            int value = 0;
                            String pageParam = Uri.parse(next).getQueryParameter("page");
                            if (pageParam != null) {
                                Integer num = NumberParser.parseIntOrNull(pageParam);
                                if (num != null) {
                                    value = num;
                                }
                            }

                            if (value > 0) {
                                PrefsManager prefs = PrefsManager.INSTANCE;
                                PrefsManager.putIntPref(value, "PROGRAM_PAGING_KEY_MY");
                            } else {
                                PrefsManager prefs = PrefsManager.INSTANCE;
                                PrefsManager.removePref("PROGRAM_PAGING_KEY_MY");
                            }
                        } else {
                            PrefsManager prefs = PrefsManager.INSTANCE;
                            PrefsManager.removePref("PROGRAM_PAGING_KEY_MY");
                        }

                        PageableProgramsDTO result = (PageableProgramsDTO) body;
                        // A null body maps from an empty list, so the status update still runs,
                        // just with no programs.
                        ArrayList converted = ProgramDtoMapper.toPrograms(result != null ? result.results : EmptyItems.INSTANCE);
                        ArrayList copy = new ArrayList<>(converted);
                        Iterator iterator = copy.iterator();

                        while (iterator.hasNext()) {
                            SampleProgram program = (SampleProgram) iterator.next();
                            // Server copies are marked not pending sync before being saved, so
                            // they are not pushed back.
                            program.setPendingSync(false);
                        }

                        LocalProgramRepository programRepository = LocalProgramRepository.INSTANCE.getDatabase();
                        LocalProgramRepository.INSTANCE.updateProgramsStatus(copy, ProgramFilter.MY, syncPrograms);
                        state = NetworkState.SUCCESS;
                    } else {
                        ErrorBody errorBody = response.errorBody;
                        // The failure text holds the HTTP code and the error body, or null when
                        // there is no error body.
                        state = CoroutineLauncher.failed("Error code: " + rawResponse.code + " error: " + (errorBody != null ? errorBody.readText() : null));
                    }
                } else {
                    state = NetworkState.SUCCESS;
                }
            } else {
                state = CoroutineLauncher.failed("No data available");
            }
        } catch (Throwable e) {
            // Any throwable, errors included, is logged and becomes a failed state carrying its
            // message.
            Timber.e(e, "Error getting my programs");
            state = CoroutineLauncher.failed(e.getMessage());
        } finally {
            // Clearing the flag in finally lets later loads fetch again after any failure.
            this.loading = false;
            this.networkState.set(state);
        }
    }
}
