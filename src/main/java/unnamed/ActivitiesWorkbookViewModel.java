/*
 * Exposes a list of workbooks and a loading state to the UI, both driven by one trigger LiveData.
 * Calling refresh puts a DataQuery into refreshTrigger. The map step turns each query into a
 * ChallengeSearchResult through SwitchInvoker. The two switchMap steps then follow that result's
 * data LiveData and network-state LiveData. The repository is handed to LazyValue as a factory
 * rather than built here. Nothing reaches workbooks or isLoading until refresh has been called
 * once, because refreshTrigger starts with no value.
 */
package unnamed;

import android.app.Application;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import com.bravelio.sprk.model.DataManipulationType;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.bravelio.sprk.model.ChallengeSearchResult;
import com.bravelio.sprk.repositories.challenges.ChallengesRepository;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.services.activity.ActivityApi;
import com.bravelio.sprk.util.datamanipulation.DataQuery;
public final class ActivitiesWorkbookViewModel extends ManipulationViewModel {
    public final LazyValue workbookSource;
    public final MutableLiveData refreshTrigger;
    public final LiveData workbooks;
    public final LiveData isLoading;

    public ActivitiesWorkbookViewModel(Application application) {
        super(application);
        // Throws NullPointerException here when application is null.
        application.getClass();

        Function0 workbookSourceFactory = () -> new ChallengesRepository(SprkAppDatabase.getInstance(application).getChallengeDao(), ActivityApi.Companion.create());
        this.workbookSource = new LazyValue(workbookSourceFactory);

        MutableLiveData refreshTrigger = this.refreshTrigger = new MutableLiveData();
        // The byte 5 and this view model are passed on to SwitchInvoker; how the query is turned
        // into a result is decided inside that class.
        final SwitchInvoker refreshTransformation = new SwitchInvoker(this, (byte) 5);

        LiveData flow = Transformations.map(refreshTrigger, refreshTransformation);

        // Both outputs switch on the same mapped LiveData, so each new query swaps the data source
        // and the network-state source together.
        LiveData workbookList = Transformations.switchMap((LiveData<ChallengeSearchResult>) flow, ChallengeSearchResult::getData);
        LiveData loadingState = Transformations.switchMap((LiveData<ChallengeSearchResult>) flow, ChallengeSearchResult::getNetworkState);

        this.workbooks = workbookList;
        this.isLoading = loadingState;
    }

    @Override
    public final String getPrefKey() {
        // Returned as the preference key; changing the string leaves any value saved under the old
        // key unreachable through this view model.
        return "com.bravelio.sprk.ui.main.activities.ActivitiesWorkbookViewModel-last-server-update";
    }

    @Override
    public final DataManipulationType getSource() {
        return DataManipulationType.WORKBOOK;
    }

    public final void refresh(boolean refreshRequested) {
        // A true argument forces the refresh flag; otherwise needsRefresh() decides. For example,
        // refresh(false) while needsRefresh() is false still emits a query, with the flag false.
        boolean r = refreshRequested || needsRefresh();
        DataManipulation d = manipulation;
        DataQuery q = new DataQuery(d, kotlin.collections.EmptyList.INSTANCE, r);
        // setValue must run on the main thread and emits on every call, even for an equal query,
        // so each call restarts the map and switchMap chain.
        refreshTrigger.setValue(q);
    }
}
