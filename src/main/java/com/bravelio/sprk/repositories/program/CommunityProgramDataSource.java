/*
 * Supplies pages of community programs to the Android Paging library, always returning rows read
 * from the local COMMUNITY_PROGRAM table. The program API is called on a refresh or when the table
 * has too few rows for the requested window. loadInitial and loadRange read through
 * loadFromDatabase, and when they fetch they call requestAndSaveData, which gets one server page
 * synchronously, upserts it, stores the next page number under pagingKey in PrefsManager, and then
 * re-reads the table. Both the read and the fetch also push programs and count metadata into
 * ExploreProgramRepository, and fetch progress and errors are posted to the LiveData returned by
 * getNetworkState.
 */
package com.bravelio.sprk.repositories.program;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.program.ProgramDAO;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.datastores.PageableModel;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.repositories.NetworkState;
import com.bravelio.sprk.services.program.PageableProgramsDTO;
import com.bravelio.sprk.services.program.ProgramApi;
import com.bravelio.sprk.services.program.ProgramDTO;
import com.bravelio.sprk.services.program.ProgramDTOKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataQuery;
import com.bravelio.sprk.util.datamanipulation.SortByType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import retrofit2.Response;

import timber.log.Timber;

public final class CommunityProgramDataSource extends PositionalDataSource<Program> {
    private final ProgramDAO programDAO;
    private final DataQuery dataQuery;
    final private ProgramApi programApi;

    /**
     * Writable source of network state; networkState is the same object typed as read-only
     * LiveData for observers.
     */
    private final MutableLiveData<NetworkState> _networkState;
    /**
     * Set for the duration of requestAndSaveData; a call that finds it set returns without
     * fetching.
     */
    private boolean isRequestInProgress;
    /**
     * PrefsManager key under which the next server page number is kept between loads.
     */
    private final String pagingKey = "PROGRAM_PAGING_KEY_COMMUNITY";
    /**
     * Server page to send with the next fetch; page 1 is sent without a page parameter.
     */
    private int lastRequestedPage = 1;

    private final LiveData<NetworkState> networkState;

    public CommunityProgramDataSource(DataQuery dataQuery, ProgramDAO programDAO, ProgramApi programApi) {
        this._networkState = new MutableLiveData<>();
        this.networkState = _networkState;

        this.dataQuery = dataQuery;
        this.programDAO = programDAO;
        this.programApi = programApi;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Program> callback) {
        Timber.d("CommunityProgramDataSource loadInitial " + params.requestedLoadSize);

        // A refresh restarts from page 1 and passes clearExisting true, so the DAO upsert and
        // ExploreProgramRepository are both told to drop existing entries before the new page is
        // added.
        if (this.dataQuery.getClearExisting()) {
            lastRequestedPage = 1;
            requestAndSaveData(this.dataQuery.getDataManipulation(), true);
            List<Program> items = loadFromDatabase(0, params.requestedLoadSize, this.dataQuery.getDataManipulation());
            callback.onResult(items, 0);
            return;
        }

        List<Program> items = loadFromDatabase(0, params.requestedLoadSize, this.dataQuery.getDataManipulation());
        // Without a refresh the network is used only when the table has nothing for the first
        // window; the fetched page is then read back from the table so the result keeps the
        // database filters and order.
        if (items == null || items.isEmpty()) {
            requestAndSaveData(this.dataQuery.getDataManipulation(), false);

            items = loadFromDatabase(0, params.requestedLoadSize, this.dataQuery.getDataManipulation());
            callback.onResult(items, 0);
        } else {
            callback.onResult(items, 0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Program> callback) {
        //
        // If the database returns fewer items than requested and the API has announced
        // a later page than the last one requested, fetch that page and load again.
        //
        List<Program> items = loadFromDatabase(params.startPosition, params.loadSize, this.dataQuery.getDataManipulation());
        // A short window, e.g. startPosition 40 and loadSize 20 with only 12 rows returned, means
        // the table has run out of rows for this range.
        if (items.size() < params.loadSize) {
            int nextPage = PrefsManager.INSTANCE.getPagingToken(pagingKey);
            // Only a page greater than the last one requested is fetched, so an unchanged token
            // never triggers the same request twice. Only a successful response moves the token,
            // so a page whose request failed goes back to unrequested and is asked again.
            if (nextPage > lastRequestedPage) {
                int previousPage = lastRequestedPage;
                lastRequestedPage = nextPage;
                requestAndSaveData(this.dataQuery.getDataManipulation(), false);
                // For example, with lastRequestedPage 2 and token 3, page 3 is fetched; a response
                // naming page 4 stores 4 and keeps lastRequestedPage at 3, while a failure leaves
                // the token at 3 and resets lastRequestedPage to 2.
                if (PrefsManager.INSTANCE.getPagingToken(pagingKey) == nextPage) lastRequestedPage = previousPage;

                // Re-read the same window so newly stored rows fill it.
                items = loadFromDatabase(params.startPosition, params.loadSize, this.dataQuery.getDataManipulation());
            }
        }

        Timber.d("CommunityProgramDataSource loadRange startPosition: " + params.startPosition + " loadSize: " + params.loadSize+" returned: "+items.size());
        callback.onResult(items);
    }

    private List<Program> loadFromDatabase(int startPosition, int loadSize, DataManipulation dataManipulation) {
        String queryString;
        Object[] queryArgs = null;

        // With no filter the default order is used, limited to the requested range.
        if (dataManipulation == null) {
            // Limit and offset are bound as arguments here, while the filtered branch below writes
            // them into the SQL text and leaves queryArgs null.
            queryString =  "SELECT * FROM COMMUNITY_PROGRAM ORDER BY IS_FEATURED DESC, MODIFIED_DATE DESC LIMIT ? OFFSET ?";
            queryArgs = new Object[]{loadSize, startPosition};
        } else {
            List<String> queryItems=new ArrayList<>();

            ProgramRobot.RobotType selectedType = dataManipulation.robotType;
            if (selectedType != null && selectedType != ProgramRobot.RobotType.NONE ) {
                // A row matches when its ROBOTS_MASK shares any bit with the selected robot type's
                // bitmask.
                queryItems.add("ROBOTS_MASK & "+selectedType.getBitmask()+" <> 0");
            }

            CanvasType canvasType = dataManipulation.canvasType;
            if (canvasType != null) {
                switch (canvasType) {
                    case DRAW:
                        queryItems.add("CANVAS_TYPE = 'DRAW'");
                        break;
                    case BLOCK:
                        queryItems.add("CANVAS_TYPE = 'BLOCK'");
                        break;
                    case TEXT:
                        queryItems.add("CANVAS_TYPE = 'TEXT'");
                        break;
                }
            }

            if (dataManipulation.isLikes) {
                queryItems.add("IS_FAVORITE = 1");
            }

            String query = "";
            if (!queryItems.isEmpty()) {
                StringBuilder builder = new StringBuilder("WHERE ");
                // Clauses are joined with AND, e.g. a BLOCK canvas with likes on gives WHERE
                // CANVAS_TYPE = 'BLOCK' AND IS_FAVORITE = 1; with no clauses the query has no
                // WHERE.
                builder.append(CollectionsKt.joinToString(queryItems, " AND ", "", "", -1, "...", null));
                query = builder.toString();
            }


            SortByType orderBy = dataManipulation.orderBy;
            // Sort types not handled in the switch keep this newest-first default.
            String orderByString = "ORDER BY MODIFIED_DATE DESC";
            if (orderBy != null) {
                switch (orderBy) {
                    case FEATURED:
                        orderByString = "ORDER BY IS_FEATURED DESC, RANK, MODIFIED_DATE DESC";
                        break;
                    case DATE_OLDEST:
                        orderByString = "ORDER BY MODIFIED_DATE ASC";
                        break;
                    case FAVOURITE:
                        orderByString = "ORDER BY LIKE_COUNT DESC, MODIFIED_DATE DESC";
                        break;
                }
            }

            queryString =  "SELECT * FROM COMMUNITY_PROGRAM "+query+" "+orderByString+ " LIMIT "+loadSize+ " OFFSET "+startPosition;
        }

        SimpleSQLiteQuery queryObject = new SimpleSQLiteQuery(queryString, queryArgs);
        List<Program>items = programDAO.findPrograms(queryObject);

        //
        // Update ContentManager
        //
        PageableModel<Content> metadata = new PageableModel<>();
        // Count is rows before the window plus rows returned, e.g. startPosition 40 with 12 rows
        // gives 50; next and previous are cleared because this comes from the table, not from a
        // server page.
        metadata.setCount(items.size()+startPosition);
        metadata.setNext(null);
        metadata.setPrevious(null);
        ExploreProgramRepository.INSTANCE.updateExploreMetadata(metadata);

        // Each loaded row is also written into ExploreProgramRepository so it holds what the pager
        // shows.
        for (Program item: items) {
            ExploreProgramRepository.INSTANCE.replaceExploreProgram(item);
        }

        return items;
    }

    private void requestAndSaveData(DataManipulation dataManipulation, boolean clearExisting) {
        // Returning here skips the finally block, so no state is posted and the caller's following
        // database read sees only rows already stored.
        if (isRequestInProgress) return;

        isRequestInProgress = true;
        // Local outcome posted by the finally block; every path below overwrites it before exit.
        NetworkState networkState = NetworkState.Companion.getLOADING();

        try {
            // When no data connection is available, the return still runs the finally block, which
            // clears the flag and posts this error.
            if (!ContextUtils.isDataAvailable(SprkApplication.instance)) {
                networkState = NetworkState.Companion.error("No data available");
                return;
            }

            _networkState.postValue(NetworkState.Companion.getLOADING());
            Map<String, String> queryString = new HashMap<>();
            // by_partner=false is always sent; filter parameters from toServerMap are added on top
            // and replace it if they use the same key.
            queryString.put("by_partner", String.valueOf(false));
            if (dataManipulation != null ) {
                queryString.putAll(dataManipulation.toServerMap());
            }
            if (lastRequestedPage > 1) {
                queryString.put("page", String.valueOf(lastRequestedPage));
            }

            // execute() is Retrofit's blocking call, so the load method waits on this thread for
            // the response.
            Response<PageableProgramsDTO> response = programApi.queryPrograms(queryString).execute();
            if (response.isSuccessful()) {
                String next = response.body() != null ? response.body().next : null;
                // The next page number is read from the page query parameter of the next link,
                // e.g. a link ending in ?page=3 stores 3; a blank link, a missing or non-numeric
                // parameter, or a value of 0 or less clears the token.
                if (next != null && !StringsKt.isBlank(next)) {
                    int nextPageNumber = 0;
                    Uri uri = Uri.parse(next);
                    String nextPage = uri.getQueryParameter("page");
                    if (nextPage != null) {
                        Integer convertedPageNumber = StringsKt.toIntOrNull(nextPage);
                        nextPageNumber = convertedPageNumber != null ? convertedPageNumber : 0;
                    }
                    if (nextPageNumber > 0) {
                        PrefsManager.INSTANCE.setPagingToken(pagingKey, nextPageNumber);
                    } else {
                        PrefsManager.INSTANCE.clearPagingToken(pagingKey);
                    }
                } else{
                    PrefsManager.INSTANCE.clearPagingToken(pagingKey);
                }

                List<ProgramDTO> programDTOS = response.body() != null ? response.body().results : null;
                // A null results list becomes empty, so the upsert and the loop below still run.
                if (programDTOS == null) {
                    programDTOS = CollectionsKt.emptyList();
                }
                programDAO.upsertCommunityPrograms(ProgramDTOKt.asCommunityEntity(programDTOS), clearExisting);

                //
                // Sync the content manager with whats in the database
                //
                if (clearExisting) {
                    // On a refresh the repository is emptied first so it holds only this page,
                    // mirroring the clearExisting passed to the DAO.
                    ExploreProgramRepository.INSTANCE.removeAllExplorePrograms();
                }

                PageableModel<Content> metadata = new PageableModel<>();
                // Unlike loadFromDatabase, this metadata carries the server's total count and its
                // next and previous links.
                metadata.setCount(response.body() != null ? response.body().count : 0);
                metadata.setNext(response.body() != null ? response.body().next : null);
                metadata.setPrevious(response.body() != null ? response.body().previous : null);
                ExploreProgramRepository.INSTANCE.updateExploreMetadata(metadata);

                for (ProgramDTO programDTO: programDTOS) {
                    ExploreProgramRepository.INSTANCE.replaceExploreProgram(ProgramDTOKt.asEntity(programDTO));
                }

                networkState = NetworkState.Companion.getLOADED();
            } else {
                // A non-success response becomes an error state carrying the HTTP code and the
                // error body text.
                String error = "Error code: " + response.code() + " error: " + (response.errorBody() != null ? response.errorBody().string() : null);
                networkState = NetworkState.Companion.error(error);
            }

        } catch (Throwable e) {
            // Any throwable is logged and turned into an error state instead of propagating to the
            // pager.
            Timber.e(e, "Error getting Community Programs");
            networkState = NetworkState.Companion.error(e.getMessage());

        } finally {
            // Clearing the flag and posting the outcome here covers every exit after the guard;
            // postValue delivers it on the main thread.
            isRequestInProgress = false;
            _networkState.postValue(networkState);
        }

    }

    /**
     * Observers see LOADING when a request is sent, then LOADED or an error; the offline path
     * posts only the error.
     */
    public LiveData<NetworkState> getNetworkState() {
        return this.networkState;
    }

}
