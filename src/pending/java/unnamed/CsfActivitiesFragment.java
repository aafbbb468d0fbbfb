/*
 * Shows the CSF premium activities list: a RecyclerView backed by a MultiTypeAdapter, with state
 * fed from three LiveData streams of a lazily resolved CsfViewModel. Loading and data-manipulation
 * changes are delegated to the view model's loadActivities. A QR scanner entry point records an
 * analytics event before navigating, and a denied camera permission can surface a dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import java.util.HashMap;
import java.util.Objects;

import com.bravelio.sprk.model.DataManipulationType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.core.app.ActivityCompat;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import kotlin.Pair;
public final class CsfActivitiesFragment extends BaseFragment2 {

    /**
     * Besides being a zero tag, it indexes the first entry of the permission arrays.
     */
    public static final int NO_FLAGS = 0;
    public MultiTypeAdapter adapter;
    /**
     * getViewModel casts this lazy value to CsfViewModel on each call.
     */
    public final LazyValue viewModel = new LazyValue( new DialogListener2(this, (byte) NO_FLAGS) );

    public final CsfViewModel getViewModel() {
        return (CsfViewModel) viewModel.getValue();
    }

    @Override
    public final DataManipulationType getLessonCategory() {
        // initializes the lazily created view model
        getViewModel();
        return DataManipulationType.CSF_LESSONS;
    }

    @Override
    public final String getScreenName() {
        return "premium activities";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_activities_csf;
    }

    @Override
    public final void loadData() {
        getViewModel().loadActivities(true);
    }

    @Override
    public final DataManipulation getDataManipulation() {
        return getViewModel().manipulation;
    }

    /**
     * The new manipulation is assigned before loadActivities runs, with the caller's update flag
     * passed through unchanged, whereas loadData always passes true.
     */
    @Override
    public final void setDataManipulation(DataManipulation dataManipulation, boolean update) {
        getViewModel().manipulation = dataManipulation;
        getViewModel().loadActivities(update);
    }

    public final void openQrScanner() {
        // Wraps the single from=activity property in a mutable HashMap for the analytics event.
        HashMap<String, String> properties = new HashMap<>(MapsKt.mapOf(
            new Pair<>("from", "activity")
        ));
        AnalyticsService.track(new AnalyticsEvent(A0(), "qrcode tapped", properties));
        findNavController().navigate(R.id.QRCodeScanDialogFragment, null, null);
    }

    @Override
    public final String getTitle(Context context) {
        // The context argument is not used.
        return p1().getString(R.string.csf);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each inherited view field is null-checked; the manipulation controls are hidden while
        // the refresh button, if present, is made visible.
        if (dataManipulationView != null) {
            dataManipulationView.setVisibility(View.GONE);
        }
        if (dataManipulationView != null) {
            View onRefreshButton = dataManipulationView.getOnRefreshButton();
            if (onRefreshButton != null) {
                onRefreshButton.setVisibility(View.VISIBLE);
            }
        }

        // The adapter must exist before the observer below is registered on its observable.
        this.adapter = new MultiTypeAdapter( this, Objects.requireNonNull(Glide.with(this)), (byte) NO_FLAGS);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }

        if (recyclerView != null) {
            recyclerView.setLayoutManager( new LinearLayoutManager(p1()) );
        }

        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }

        ObservableAdapter observableAdapter = this.adapter;
        if (observableAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        observableAdapter.observable.registerObserver( new AdapterObserver(this, (byte) NO_FLAGS) );
        // The three LiveData observers share one class and are told apart by tags 0, 1 and 2.
        getViewModel().primaryLiveData.observe(K0(),
            new LiveDataObserver( this, (byte) NO_FLAGS ));
        getViewModel().secondaryLiveData.observe(K0(),
            new LiveDataObserver( this, (byte) 1 ));
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new MultiplexListener(this, (byte) NO_FLAGS));
        }

        getViewModel().tertiaryLiveData.observe(K0(),
            new LiveDataObserver( this, (byte) 2 ));
    }

    @Override
    public final void onRequestPermissionsResult(
        int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Result 0 means granted, so an empty or non-zero first result counts as a denial; for
        // example {0} opens the scanner directly.
        if (requestCode == 102) {
            if (grantResults.length == 0 || grantResults[NO_FLAGS] != 0) {
                // The explanatory dialog appears only when no rationale should be shown; otherwise
                // a denial does nothing.
                if ( !ActivityCompat.shouldShowRequestPermissionRationale(n1(), permissions[NO_FLAGS]) ) {
                    DialogBuilder builder = new DialogBuilder(p1());

                    builder.setTitleResource(R.string.permission_required);
                    builder.setBodyResource(R.string.camera_permission_denied);
                    builder.setPositiveResource(R.string.okay);
                    builder.positiveAction = new DialogListener2(this, (byte) 1);
                    builder.setNegativeResource(R.string.cancel);
                    builder.neutralAction = new ServiceFactory((byte) NO_FLAGS);
                    builder.show( F0() );
                }
            } else {
                openQrScanner();
            }
        }
    }
}
