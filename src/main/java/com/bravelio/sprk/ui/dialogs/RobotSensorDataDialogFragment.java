/*
 * Shows a dialog that lists robot sensor data recorded for a program, using the program id from
 * the arguments and a view model scoped to this fragment. onCreateView builds the list and puts it
 * in a loading state and starts the load. onViewCreated then attaches observers for the data and
 * for two export results. onResume and onPause add and remove two local broadcast receivers. The
 * fragment implements the chart-axis, sensor-data and full-screen-chart interfaces and hands
 * itself to the list adapter; those methods supply the per-fragment toggle maps, start a CSV
 * export and open a full-screen chart.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.ChartAxisToggleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.BaseActivity;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;
import com.bravelio.sprk.widget.ChartAxisToggleView;
import unnamed.DialogFragmentBase;
import unnamed.IntentExtras;
import unnamed.LazyValue;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.permissions.PermissionsActivity;
import com.bravelio.sprk.robot.sensor.FullScreenChartListener;
import com.bravelio.sprk.robot.sensor.RobotSensorDataViewModel;
import com.bravelio.sprk.robot.sensor.RobotSensorDataWrapper;
import com.bravelio.sprk.robot.sensor.SensorDataListener;
import com.bravelio.sprk.robot.sensor.view.RobotSensorDataAdapter;
import unnamed.SensorDataCallback;
import unnamed.SensorDataReceiver;
import unnamed.SettingsRepository;
import unnamed.TaggedCallback;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Implements the three interfaces so that the adapter built in onCreateView can take this fragment
 * as its callback argument.
 */
public final class RobotSensorDataDialogFragment extends DialogFragmentBase implements ChartAxisToggleView.ChartAxisController, SensorDataListener, FullScreenChartListener
{
    /**
     * Holds the factory that getViewModel() reads; ViewModelProvider(this) scopes the model to
     * this fragment, so repeated lookups get the same instance while the fragment lives.
     */
    public final LazyValue viewModelLazy;
    public RecyclerView mRecyclerView;
    public ProgressBar mLoadingSpinner;
    public CardView mEmptyStateCard;
    public final SettingsRepository settingsRepository;
    public final SensorDataReceiver dataReceiver;
    public final SensorDataReceiver axisToggleReceiver;
    public RobotSensorDataAdapter mAdapter;
    /**
     * Read by showFullScreenChart to group entries by session; while it is null or empty, that
     * method builds no sessions and sends both data-type flags as false.
     */
    public List mSensorDataList;
    /**
     * Both fields are set to this fragment in onAttach, so they are null until the fragment
     * attaches.
     */
    public RobotSensorDataDialogFragment axisController;
    public RobotSensorDataDialogFragment sensorDataListener;
    public final ActivityResultLauncher resultRegistration;
    /** The chart toggles' on/off state per sensor: axes A, B, C and magnitude, each primary then secondary. */
    public final java.util.HashMap<RobotSensorDataType, Boolean>[] axisToggleStates = new java.util.HashMap[8];
    
    /**
     * registerForActivityResult is called in the constructor because the activity result API needs
     * registration before the fragment is created; registering later, such as in a click handler,
     * throws.
     */
    public RobotSensorDataDialogFragment() {
        this.viewModelLazy = new LazyValue(() -> new ViewModelProvider(this).get(RobotSensorDataViewModel.class));
        this.settingsRepository = new SettingsRepository();
        this.dataReceiver = new SensorDataReceiver(this, (byte) 1);
        this.axisToggleReceiver = new SensorDataReceiver(this, (byte) 0);
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.resultRegistration = registerForActivityResult(contract, new TaggedCallback(this, (byte) 18));
    }
    
    /**
     * Maps the pair to one of the eight slots as axis * 2, plus 1 for secondary; for example, axis
     * 2 secondary gives index 5. The map is created on first use and the same mutable map is
     * returned afterwards, so callers' changes persist for this fragment instance. An axis below 0
     * or above 3 falls outside the array and throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Map<RobotSensorDataType, Boolean> getAxisToggleStates(int axis, boolean secondary) {
        int index = axis * 2 + (secondary ? 1 : 0);
        if (axisToggleStates[index] == null) {
            axisToggleStates[index] = new java.util.HashMap<>();
        }
        return axisToggleStates[index];
    }

    public final RobotSensorDataViewModel getViewModel() {
        return (RobotSensorDataViewModel) this.viewModelLazy.getValue();
    }
    
    @Override
    public final String getScreenName() {
        return "robot sensor data";
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Points both listener fields at this fragment each time it attaches.
        this.axisController = this;
        this.sensorDataListener = this;
    }
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = inflater.inflate(com.bravelio.sprk.R.layout.fragment_robot_sensor_data, viewGroup, false);
        final FragmentActivity activity = this.getActivity();
        PermissionsActivity sensorDataHost;
        if (activity instanceof PermissionsActivity) {
            sensorDataHost = (PermissionsActivity) activity;
        }
        else {
            sensorDataHost = null;
        }
        // If the host activity is not a PermissionsActivity, the bare layout is returned. No adapter,
        // views or load are set up, and the view fields stay unset.
        if (sensorDataHost != null) {
            this.mAdapter = new RobotSensorDataAdapter(sensorDataHost, this);
            // The findViewById results are cast without checks; the Intrinsics guards below throw
            // only if an id is missing from the layout, since each field was assigned just before.
            final View viewById = inflate.findViewById(com.bravelio.sprk.R.id.dialog_close);
            final ImageButton closeButton = (ImageButton) viewById;
            final View viewById2 = inflate.findViewById(com.bravelio.sprk.R.id.sensor_data_recycler_view);
            this.mRecyclerView = (RecyclerView) viewById2;
            final View viewById3 = inflate.findViewById(com.bravelio.sprk.R.id.loading_spinner);
            this.mLoadingSpinner = (ProgressBar) viewById3;
            final View viewById4 = inflate.findViewById(com.bravelio.sprk.R.id.empty_state_card);
            this.mEmptyStateCard = (CardView) viewById4;
            final RecyclerView recyclerView = this.mRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            }
            final RobotSensorDataAdapter mAdapter = this.mAdapter;
            if (mAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            recyclerView.setAdapter(mAdapter);
            final RecyclerView recyclerView2 = this.mRecyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            }
            // Orientation 1 is vertical, and false keeps the list in normal rather than reversed
            // order.
            recyclerView2.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
            final View viewById5 = inflate.findViewById(com.bravelio.sprk.R.id.dialog_title);
            ((TextView) viewById5).setText(com.bravelio.sprk.R.string.sensor_data);
            // A missing arguments bundle or missing key gives a null id, which is passed to the
            // view model unchanged.
            final BaseBundle arguments = this.getArguments();
            String string;
            if (arguments != null) {
                string = arguments.getString("key-program-identifier");
            }
            else {
                string = null;
            }
            final RobotSensorDataViewModel viewModel = this.getViewModel();
            // The load starts here, before onViewCreated attaches the observer for its result.
            viewModel.loadSensorDataForProgram(string);
            final ProgressBar loadingSpinner = this.mLoadingSpinner;
            if (loadingSpinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLoadingSpinner");
                throw null;
            }
            // Start in the loading state: spinner visible (0), empty card and list gone (8). The
            // observers added in onViewCreated switch these as data arrives.
            loadingSpinner.setVisibility(View.VISIBLE);
            final CardView emptyStateCard = this.mEmptyStateCard;
            if (emptyStateCard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEmptyStateCard");
                throw null;
            }
            emptyStateCard.setVisibility(View.GONE);
            final RecyclerView recyclerView3 = this.mRecyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                throw null;
            }
            recyclerView3.setVisibility(View.GONE);
            return inflate;
        }
        return inflate;
    }
    
    /**
     * When the host is a BaseActivity whose current fragment is an EditorFragment, asks that
     * editor to dismiss this dialog as well. Any exception from the lookup or dismissal is logged
     * at debug level and not rethrown, so it cannot fail the destroy callback.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        final FragmentActivity activity = this.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            try {
                final Fragment currentFragment = baseActivity.getCurrentFragment();
                if (currentFragment instanceof EditorFragment) {
                    ((EditorFragment) currentFragment).dismissRobotSensorDataFragment();
                    return;
                }
            }
            catch (Exception cause) {
                Timber.d(cause, "Could not pop robot sensor data fragment, probably already dismissed");
            }
        }
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // Unregisters both receivers registered in onResume. Keep the two methods paired so no receiver
        // stays registered.
        LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.dataReceiver);
        LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.axisToggleReceiver);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // The receivers are registered only between onResume and onPause, so clear-axis-state and
        // axis-toggle broadcasts sent while the dialog is paused are not received.
        LocalBroadcastManager.getInstance(this.requireContext()).registerReceiver(this.dataReceiver, new IntentFilter(IntentExtras.INTENT_CLEAR_CHART_AXIS_STATES));
        LocalBroadcastManager.getInstance(this.requireContext()).registerReceiver(this.axisToggleReceiver, new IntentFilter(ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION));
    }
    
    @Override
    public final void onViewCreated(final View mView, final Bundle bundle) {
        super.onViewCreated(mView, bundle);
        // All three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed, and a recreated view does not stack duplicate observers.
        this.getViewModel().getGetSensorData().observe(this.getViewLifecycleOwner(), new SensorDataCallback(this, (byte) 0));
        this.getViewModel().getExportResponse().observe(this.getViewLifecycleOwner(), new SensorDataCallback(this, (byte) 1));
        this.getViewModel().getExportToFolderResponse().observe(this.getViewLifecycleOwner(), new SensorDataCallback(this, (byte) 2));
    }

    @Override
    public final void writeCSVToFileAndShare(final RobotSensorDataWrapper data, final RobotSensorDataType[] types) {
        this.getViewModel().exportSensorData(data, types);
    }

    @Override
    public final void dismissFullScreenChart() {
    }
    
    @Override
    public final void showFullScreenChart(final RobotSensorDataType sensorType, final String programId, final long sessionIndex) {
        // Copies this dialog's own arguments, adds the chosen type, program id and session, then
        // scans mSensorDataList for two flags that tell the chart whether any session holds color
        // or ambient data.
        final Bundle bundle = new Bundle();
        bundle.putAll(getArgsOrEmpty());
        bundle.putSerializable("key-data-type", sensorType);
        bundle.putString("key-program-id", programId);
        bundle.putLong("key-session-id", sessionIndex);
        final List mSensorDataList = this.mSensorDataList;
        final LinkedHashMap linkedMap = new LinkedHashMap<>();
        final Collection collection = (Collection) mSensorDataList;
        if (collection != null && !collection.isEmpty()) {
            // Consecutive entries are grouped by session; a lower session id starts a new group
            long sessionId = ((ISensorData) mSensorDataList.get(0)).getSessionIndex();
            // A null program id is stored in the wrapper as an empty string, here and when a new
            // group starts.
            String s = ((ISensorData) mSensorDataList.get(0)).getProgramId();
            if (s == null) {
                s = "";
            }
            final ArrayList list = new ArrayList<>();
            for (final ISensorData sensorData : (List<ISensorData>) mSensorDataList) {
                if (sensorData.getSessionIndex() < sessionId) {
                    // The wrapper gets a copy because the same list is cleared and reused for the
                    // next group; without the copy, every wrapper would share one list.
                    linkedMap.put(sessionId, new RobotSensorDataWrapper(new ArrayList<>(list), s, sessionId));
                    sessionId = sensorData.getSessionIndex();
                    s = sensorData.getProgramId();
                    if (s == null) {
                        s = "";
                    }
                    list.clear();
                }
                list.add(sensorData);
            }
            // Closes the last group, which the loop never flushes because no lower index follows
            // it.
            linkedMap.put(sessionId, new RobotSensorDataWrapper(new ArrayList<>(list), s, sessionId));
        }
        // Only the emptiness of this filtered map and the one below is used, so each flag is true
        // when at least one session has a non-empty COLOR or AMBIENT data set.
        final Map linkedMap2 = new LinkedHashMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>) linkedMap.entrySet()) {
            if (!((RobotSensorDataWrapper) entry.getValue()).getDataSet(RobotSensorDataType.COLOR).isEmpty()) {
                linkedMap2.put(entry.getKey(), entry.getValue());
            }
        }
        bundle.putBoolean("key-data-type-color", !linkedMap2.isEmpty());
        final Map linkedMap3 = new LinkedHashMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>) linkedMap.entrySet()) {
            if (!((RobotSensorDataWrapper) entry.getValue()).getDataSet(RobotSensorDataType.AMBIENT).isEmpty()) {
                linkedMap3.put(entry.getKey(), entry.getValue());
            }
        }
        bundle.putBoolean("key-data-type-ambient", !linkedMap3.isEmpty());
        // Opens the full-screen chart destination with the combined bundle; the dialog itself
        // stays open.
        DialogFragmentBase.navigateTo(this, com.bravelio.sprk.R.id.fullscreenRobotSensorChartDialogFragment, bundle, 4);
    }
}
