/*
 * Serves sample programs to a positional pager from the local PROGRAM table and tops it up from
 * the network when local rows run out. Each load first queries the database through queryPrograms,
 * whose SQL follows requestParams. fetchPrograms requests featured partner programs, marks them as
 * samples, hands them to the repository and stores the next page number in the
 * PROGRAM_PAGING_KEY_BRAVELIO preference, which loadRange later reads to advance currentPage.
 * Network progress and errors go to loadStateLiveData. The tutorial program is loaded once, added
 * only on initial fetches, and filtered by any active search query.
 */
package unnamed;

import android.net.Uri;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.services.program.PageableProgramsDTO;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.MutableLiveData;
import com.bravelio.sprk.programs.CanvasType;
import timber.log.Timber;
import timber.log.Timber.Forest;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.base.SprkApplication;
public final class SampleProgramDataSource extends BasePositionalDataSource {
    /**
     * Cached result of the disk load; it stays null after a failed load, so each later
     * getTutorialProgram call tries the load again.
     */
    public SampleProgram tutorialProgram;
    /**
     * Re-entry guard for fetchPrograms; it is cleared on every exit path so later fetches are not
     * blocked.
     */
    public boolean isLoading;
    public final DataQuery requestParams;
    public final InstructorDao repository;
    public final RepositoryApi programService;
    /**
     * Last page requested; page 1 is sent without a page parameter, and loadRange raises it only
     * to a larger stored value.
     */
    public int currentPage;
    public final MutableLiveData loadStateLiveData;
    public final MutableLiveData loadState;

    public SampleProgramDataSource(DataQuery requestParams, InstructorDao repository, RepositoryApi programService) {
        super((byte) 3);
        this.requestParams = requestParams;
        this.repository = repository;
        this.programService = programService;
        currentPage = 1;
        MutableLiveData mutableLiveData = new MutableLiveData();
        loadStateLiveData = mutableLiveData;
        // loadState and loadStateLiveData are the same object, so observers of either see every
        // posted state.
        loadState = mutableLiveData;
    }

    public final void fetchPrograms(boolean isForInitialLoad) {
        MutableLiveData mutableLiveData = loadStateLiveData;
        // A call made while a fetch is running returns at once and posts no state.
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkState networkState = NetworkState.RUNNING;
        NetworkState networkState2 = null;
        try {
            // When ContextUtils reports no data, no request is made and an error state with "No
            // data available" is posted.
            if (ContextUtils.isDataAvailable(SprkApplication.getInstance())) {
                mutableLiveData.postValue(networkState);
                // The featured partner filters go in first, so putAll can replace them when the
                // manipulation's query map uses the same keys.
                HashMap map = new HashMap();
                map.put("by_partner", "true");
                map.put("featured", "true");
                DataManipulation dataManipulation = requestParams.manipulation;
                if (dataManipulation != null) {
                    map.putAll(dataManipulation.toQueryMap());
                }
                if (currentPage > 1) {
                    map.put("page", String.valueOf(currentPage));
                }
                ApiResult2 apiResultI = programService.getPrograms(map).execute();
                Object objectA = apiResultI.body;
                HttpResponse response1 = apiResultI.raw;
                if (response1.isSuccessful()) {
                    PageableProgramsDTO programsDTOs = (PageableProgramsDTO) objectA;
                    String next = programsDTOs != null ? programsDTOs.next : null;
                    // A missing or blank next link removes the stored page, which stops loadRange
                    // from fetching again.
                    if (next == null || CharSequenceSearchKt.isBlank(next)) {
                        PrefsManager prefsManager = PrefsManager.INSTANCE;
                        PrefsManager.removePref("PROGRAM_PAGING_KEY_BRAVELIO");
                    } else {
                        // The page query parameter of the next link is stored only when it parses
                        // to a positive int. For example "?page=3" stores 3, while "?page=0", a
                        // non-numeric value or no page removes the key.
                        String queryParameter = Uri.parse(next).getQueryParameter("page");
                        Integer integerK = queryParameter != null ? NumberParser.toIntOrNull(queryParameter) : null;
                        int iIntValue = integerK != null ? integerK.intValue() : 0;
                        if (iIntValue > 0) {
                            PrefsManager prefsManager2 = PrefsManager.INSTANCE;
                            PrefsManager.putIntPref(iIntValue, "PROGRAM_PAGING_KEY_BRAVELIO");
                        } else {
                            PrefsManager prefsManager3 = PrefsManager.INSTANCE;
                            PrefsManager.removePref("PROGRAM_PAGING_KEY_BRAVELIO");
                        }
                    }
                    PageableProgramsDTO programsDTOs2 = (PageableProgramsDTO) objectA;
                    // A null body yields an empty list, which is still stored and reported as
                    // success.
                    ArrayList arrayList = new ArrayList(ListHelper.toModels(programsDTOs2 != null ? programsDTOs2.results : kotlin.collections.EmptyList.INSTANCE));
                    // Only initial loads add the tutorial: at the front when shouldIncludeTutorial
                    // allows, otherwise at the end.
                    if (isForInitialLoad) {
                        SampleProgram sampleProgram = getTutorialProgram();
                        if (sampleProgram != null) {
                            if (shouldIncludeTutorial()) {
                                arrayList.add(0, sampleProgram);
                            } else {
                                arrayList.add(sampleProgram);
                            }
                        }
                    }
                    // Every fetched item, the tutorial included, is flagged as a sample program
                    // before it is stored.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((SampleProgram) it.next()).setSampleProgram(true);
                    }
                    ProgramLocalStore fm = (ProgramLocalStore) this.repository;
                    // The list goes to the repository's database together with isForInitialLoad,
                    // so whatever QueryTask does with it can tell a first load from a later page.
                    CoroutineFactory.execute(fm.database, false, true, new QueryTask((byte) 4, fm, arrayList, isForInitialLoad));
                    networkState2 = NetworkState.SUCCESS;
                } else {
                    SampleProgram sampleProgram2 = getTutorialProgram();
                    if (sampleProgram2 != null) {
                        shouldIncludeTutorial();
                    }
                    ResponseBody errorBody = apiResultI.errorBody;
                    // The error text joins the HTTP code and the error body, for example "Error
                    // code: 500 error: " followed by the body, or "null" when there is no body.
                    networkState2 = CoroutineLauncher.errorOf("Error code: " + response1.code + " error: " + (errorBody != null ? errorBody.string() : null));
                }
            } else {
                SampleProgram sampleProgram3 = getTutorialProgram();
                if (sampleProgram3 != null) {
                    shouldIncludeTutorial();
                }
                networkState2 = CoroutineLauncher.errorOf("No data available");
            }
        } catch (Throwable e) {
            try {
                Timber.e(e, "Error getting Bravelio programs");
                networkState2 = CoroutineLauncher.errorOf(e.getMessage());
            } catch (Throwable e1) {
                // If logging or building the error state itself throws, the guard is cleared
                // before rethrowing so later fetches can still run.
                isLoading = false;
                mutableLiveData.postValue(networkState);
                throw e1;
            }
        }
        // Every path that does not rethrow ends here and posts the success or error state chosen
        // above.
        isLoading = false;
        mutableLiveData.postValue(networkState2);
    }

    /**
     * True unless the order filter maps to 1 or 2 in SwitchMaps.lessonFilterOrdinals, the indexes
     * that queryPrograms turns into the like-count and ascending-date orderings; no manipulation
     * or no order gives -1 and so true.
     */
    public final boolean shouldIncludeTutorial() {
        DataManipulation dataManipulation = requestParams.manipulation;
        LessonFilter orderBy = dataManipulation != null ? dataManipulation.orderBy : null;
        int i = orderBy == null ? -1 : SwitchMaps.lessonFilterOrdinals[orderBy.ordinal()];
        return i != 1 && i != 2;
    }

    @Override
    public final void loadInitial(RangeBuilder params, VarintReader callback) {
        Forest logger2 = Timber.Forest;
        // params.min serves as the page size for the first query.
        int loadSize = params.min;
        logger2.debug(ViewsAndCloseables.appendInt(loadSize, "SampleProgramDataSource loadInitial "));
        // A clear request resets paging and always fetches page 1 with the tutorial before reading
        // the database.
        if (requestParams.clearExisting) {
            currentPage = 1;
            fetchPrograms(true);
            callback.deliverEmptyResult(queryPrograms(0, loadSize));
        } else {
            List listQueryPrograms = queryPrograms(0, loadSize);
            if (listQueryPrograms == null || listQueryPrograms.isEmpty()) {
                // Without a clear request, the network is hit only when the database has no rows,
                // and that fetch does not add the tutorial.
                fetchPrograms(false);
                callback.deliverEmptyResult(queryPrograms(0, loadSize));
            } else {
                callback.deliverEmptyResult(listQueryPrograms);
            }
        }
    }

    @Override
    public final void loadRange(LayoutPosition params, LoadEventInfo callback) {
        int i = params.x;
        int i2 = params.y;
        List listQueryPrograms = queryPrograms(i, i2);
        // A short result means local rows ran out; a fetch happens only when the stored next page
        // is beyond currentPage, so each page is fetched once. For example, with currentPage 1, a
        // stored page 2 and 10 of 20 rows, currentPage becomes 2 and the range is queried again.
        if (listQueryPrograms.size() < i2) {
            PrefsManager prefsManager = PrefsManager.INSTANCE;
            int intPref = PrefsManager.getIntPref("PROGRAM_PAGING_KEY_BRAVELIO");
            if (intPref > this.currentPage) {
                this.currentPage = intPref;
                fetchPrograms(false);
                listQueryPrograms = queryPrograms(i, i2);
            }
        }
        Timber.d("SampleProgramDataSource loadRange startPosition: " + i + " loadSize: " + i2 + " returned: " + listQueryPrograms.size());
        callback.onResult(listQueryPrograms);
    }

    public final SampleProgram getTutorialProgram() {
        if (this.tutorialProgram == null) {
            LocalProgramRepository programRepository2 = LocalProgramRepository.INSTANCE;
            SampleProgram sampleProgramLoadTutorialProgram = LocalProgramRepository.INSTANCE.loadTutorialProgram(ProgramRobot.RobotType.NONE);
            this.tutorialProgram = sampleProgramLoadTutorialProgram;
            if (sampleProgramLoadTutorialProgram == null) {
                Timber.w("Could not load tutorial program from disk");
            }
        }
        DataManipulation dataManipulation = this.requestParams.manipulation;
        String strFindActiveSearchQuery = dataManipulation != null ? dataManipulation.activeSearchQuery : null;
        // With no active search the cached tutorial is returned, or null if it could not be
        // loaded.
        if (strFindActiveSearchQuery == null || CharSequenceSearchKt.isBlank(strFindActiveSearchQuery)) {
            return this.tutorialProgram;
        }
        Program program = this.tutorialProgram;
        String strK2 = program != null ? program.getTitle2() : null;
        // During a search a tutorial without a usable title is never shown.
        if (strK2 == null || CharSequenceSearchKt.isBlank(strK2)) {
            return null;
        }
        // The search query and the title may match in either direction.
        Locale locale = Locale.ROOT;
        if (!CharSequenceSearchKt.contains(strFindActiveSearchQuery.toLowerCase(locale), strK2.toLowerCase(locale), false)
                && !CharSequenceSearchKt.contains(strK2.toLowerCase(locale), strFindActiveSearchQuery.toLowerCase(locale), false)) {
            // For example, the query "dance" and the title "Dance Tutorial" match because the
            // lower-cased title contains the query; "yoga" matches neither way and gives null.
            return null;
        }
        return this.tutorialProgram;
    }

    /**
     * i is the row offset and i2 the row limit.
     */
    public final List queryPrograms(int i, int i2) {
        String str;
        DataManipulation dataManipulation = this.requestParams.manipulation;
        if (dataManipulation == null) {
            // With no manipulation, the fixed query orders featured rows first, then by rank, then
            // newest first.
            str = CommonHelpers.concat(i2, i, "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1 ORDER BY IS_FEATURED DESC, RANK, MODIFIED_DATE DESC LIMIT ", " OFFSET ");
        } else {
            StringBuilder sb = new StringBuilder();
            ProgramRobot.RobotType robotType = dataManipulation.robotType;
            // Filters by robot only for a real robot type, keeping rows whose ROBOTS_MASK shares a
            // bit with that type's mask; for example a mask of 4 adds " AND ROBOTS_MASK & 4 <> 0".
            if (robotType != null && robotType != ProgramRobot.RobotType.NONE) {
                sb.append(" AND ROBOTS_MASK & " + robotType.getBitmask() + " <> 0");
            }
            CanvasType canvasType = dataManipulation.canvasType;
            // Table indexes 1 to 3 select the DRAW, BLOCK or TEXT canvas; any other canvas type,
            // or none, adds no clause.
            int i3 = canvasType == null ? -1 : SwitchMaps.canvasTypeOrdinals[canvasType.ordinal()];
            if (i3 == 1) {
                sb.append(" AND CANVAS_TYPE = 'DRAW'");
            } else if (i3 == 2) {
                sb.append(" AND CANVAS_TYPE = 'BLOCK'");
            } else if (i3 == 3) {
                sb.append(" AND CANVAS_TYPE = 'TEXT'");
            }
            if (dataManipulation.isLikes) {
                sb.append(" AND IS_FAVORITE = 1");
            }
            LessonFilter lessonFilter = dataManipulation.orderBy;
            int iOrdinal = lessonFilter != null ? SwitchMaps.lessonFilterOrdinals[lessonFilter.ordinal()] : -1;
            // Order indexes: 1 orders by like count, 2 by tutorial then oldest first, 3 by
            // tutorial, featured and rank, and anything else by tutorial then newest; each
            // ordering starts with search rank, where null counts as 0.0. For example, limit 20
            // and offset 40 end the query with " LIMIT 20 OFFSET 40".
            str = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1 " + ((Object) sb) + " " + (iOrdinal != 1 ? iOrdinal != 2 ? iOrdinal != 3 ? "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, IS_TUTORIAL DESC, MODIFIED_DATE DESC" : "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, IS_TUTORIAL DESC, IS_FEATURED DESC, RANK, MODIFIED_DATE DESC" : "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, IS_TUTORIAL ASC, MODIFIED_DATE ASC" : "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, LIKE_COUNT DESC, MODIFIED_DATE DESC") + " LIMIT " + i2 + " OFFSET " + i;
        }
        String str2 = str;
        TaggedHolder taggedHolder = new TaggedHolder((byte) 20, str2, null, false);
        return this.repository.query(taggedHolder);
    }
}
