package unnamed;

import android.app.Application;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import com.bravelio.sprk.model.DataManipulationType;
import androidx.lifecycle.MutableLiveData;
public final class ActivitiesWorkbookViewModel extends ManipulationViewModel {
    public final LazyValue workbookSource;
    public final MutableLiveData refreshTrigger;
    public final EventChannel2 workbooks;
    public final EventChannel2 isLoading;

    public ActivitiesWorkbookViewModel(Application application) {
        super(application);
        application.getClass();

        ViewModelAction workbookSourceFactory = new ViewModelAction(this, (byte) 6);
        this.workbookSource = new LazyValue(workbookSourceFactory);

        MutableLiveData refreshTrigger = this.refreshTrigger = new MutableLiveData();
        final SwitchInvoker refreshTransformation = new SwitchInvoker(this, (byte) 5);

        // Each value pushed to refreshTrigger switches to a new flow; workbooks and isLoading are
        // both mapped from that same flow.
        EventChannel2 flow = TextViewHelperBase.switchMap(refreshTrigger, refreshTransformation);

        EventChannel2 workbookList = TextViewHelperBase.map(flow, new MapFunction((byte) 7));
        EventChannel2 loadingState = TextViewHelperBase.map(flow, new MapFunction((byte) 8));

        this.workbooks = workbookList;
        this.isLoading = loadingState;
    }

    @Override
    public final String getPrefKey() {
        return "com.bravelio.sprk.ui.main.activities.ActivitiesWorkbookViewModel-last-server-update";
    }

    @Override
    public final DataManipulationType getSource() {
        return DataManipulationType.WORKBOOK;
    }

    public final void refresh(boolean refreshRequested) {
        // A refresh is forced when the caller asks or needsRefresh returns true; the query always
        // carries the current manipulation and an empty list.
        boolean r = refreshRequested || needsRefresh();
        DataManipulation d = manipulation;
        DataQuery q = new DataQuery(d, kotlin.collections.EmptyList.INSTANCE, r);
        refreshTrigger.setValue(q);
    }
}
