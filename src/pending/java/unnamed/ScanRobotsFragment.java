/*
 * Screen that scans for robots of one type and lists them, switching between a Bluetooth-off
 * state, empty-list messages and the list itself. onViewCreated binds the views, attaches click
 * handlers and observes the view model's robot list and state flow; onResume registers for adapter
 * state broadcasts and refreshes the Bluetooth state and scanning message, while onPause
 * unregisters and stops any active scan. The view fields stay null until onViewCreated, so every
 * visibility helper checks each one before use. updateScanningMessage can also start a scan by
 * firing the start event on the shared robot state machine.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

import java.util.LinkedHashSet;
import com.bravelio.sprk.robot.RobotType;
import timber.log.Timber;
import androidx.core.content.ContextCompat;
import com.bravelio.sprk.util.ContextUtils;

public final class ScanRobotsFragment extends LazyStateHolder {
    public boolean initialized;
    public View classicEmptyView;
    public TextView scanTitleView;
    public RecyclerView robotRecyclerView;
    public TextView noRobotsLabel;
    public View btDisabledLabel;
    public View leEmptyView;
    public Button enableBtButton;
    public ProgressBar enableBtSpinner;
    /**
     * Lazily builds the robot list adapter on first use; getRobotAdapter casts its value to
     * ChooseRobotAdapter.
     */
    public final LazyValue viewModelLazy3;
    public LinkedHashSet discoveredRobots;

    /**
     * Registered in onResume and unregistered in onPause.
     */
    public final DispatchReceiver bluetoothStateReceiver;
    public final String pageName;

    public ScanRobotsFragment() {
        viewModelLazy3 = new LazyValue(new TaskDispatcher(this, (byte)17));
        discoveredRobots = new LinkedHashSet();
        DispatchReceiver receiver = new DispatchReceiver(this, (byte)13);
        bluetoothStateReceiver = receiver;
        pageName = "robot scanning";
    }

    public final ChooseRobotAdapter getRobotAdapter() {
        return (ChooseRobotAdapter) viewModelLazy3.getValue();
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    public final String getScreenName(Context context) {
        // Formats the title with the robot type's display name; with no context the result is null
        // and an empty string is returned instead.
        String s = context == null ? null : context.getString(R.string.available_robot_type, new Object[]{ getRobotType().getDisplayName()});
        return s != null ? s : "";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChooseRobotViewModel chooseRobotViewModel = getViewModel();
        BaseBundle args = arguments;
        boolean tutorialMode = false;
        // Missing arguments or a missing key both leave the flag false.
        boolean drivingMode = args != null && args.getBoolean("key-is-driving-mode", false);
        chooseRobotViewModel.drivingMode = drivingMode;

        chooseRobotViewModel = getViewModel();
        args = arguments;
        if (args != null && args.getBoolean("key-is-tutorial-mode", false)) {
            tutorialMode = true;
        }

        // Both flags are set on the view model before any view exists, so onViewCreated can read
        // drivingMode for the grid span count.
        chooseRobotViewModel.tutorialMode = tutorialMode;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_robot_scanning, container, false);
    }

    @Override
    public final void onPause() {
        Context context = null;
        super.onPause();
        Object host = getActivity();

        // The receiver is unregistered only when the host is a BaseActivity; a null or other host
        // skips the call.
        if(host instanceof BaseActivity) {
            context = (Context) host;
        }

        if (context != null) {
            context.unregisterReceiver(bluetoothStateReceiver);
        }

        try {
            RobotManager robotManager = RobotManager.INSTANCE;
            // An IllegalStateException from stopping the scan is logged rather than thrown, so
            // this failure does not break pausing.
            RobotManager.stopScanningIfActive();
        } catch (IllegalStateException illegalStateException) {
            Timber.e(SensorGroupSteps.concat("RobotManager.stopScanning() : ", illegalStateException.getLocalizedMessage()));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Context context = getActivity();
        if (context != null) {
            // Listens for Bluetooth adapter on/off broadcasts; with no attached activity nothing
            // is registered.
            IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
            context.registerReceiver(bluetoothStateReceiver, intentFilter);
        }

        showScanState(ContextUtils.isBluetoothEnabled());
        // When Bluetooth is on, showScanState has already called updateScanningMessage, so it runs
        // twice; the second run fires the start event only if the state machine still offers that
        // transition.
        updateScanningMessage();
    }

    /**
     * Switches the screen between the Bluetooth-on and Bluetooth-off layouts; visibility 8 is GONE
     * and 0 is VISIBLE.
     */
    public final void showScanState(boolean isEnabled) {
        int visible;
        if (isEnabled) {
            View spinner = enableBtSpinner;
            if (spinner != null) {
                spinner.setVisibility(8);
            }

            View enableButton = enableBtButton;
            if (enableButton != null) {
                enableButton.setVisibility(0);
            }

            updateScanningMessage();
        }

        View rv = robotRecyclerView;
        if (rv != null) {
            rv.setEnabled(isEnabled);
        }

        View status = btDisabledLabel;
        if (isEnabled) {
            if (status != null) {
                status.setVisibility(8);
            }

            // The on state leaves the choice between list and empty view to updateEmptyViews,
            // which depends on the adapter's item count.
            updateEmptyViews();

        } else {
            if (status != null) {
                status.setVisibility(0);
            }

            // The off state hides the list, both empty views and the rescan button; the scan title
            // stays only for BOLT_PLUS, whose title holds the shake-to-wake message set in
            // onViewCreated.
            View scanTitle = robotRecyclerView;
            if (scanTitle != null) {
                scanTitle.setVisibility(8);
            }

            scanTitle = scanTitleView;
            if (scanTitle != null) {
                visible = 8;
                if (getRobotType() == RobotType.BOLT_PLUS) {
                    visible = 0;
                }
                scanTitle.setVisibility(visible);
            }

            View leEmpty = leEmptyView;
            if (leEmpty != null) {
                leEmpty.setVisibility(8);
            }

            View classicEmpty = classicEmptyView;
            if (classicEmpty != null) {
                classicEmpty.setVisibility(8);
            }

            status = rootView;
            if (status != null) {
                Button reScan = (Button) status.findViewById(R.id.reScanDevice);
                if (reScan != null) {
                    reScan.setVisibility(8);
                }
            }
        }
    }

    /**
     * Shows either the robot list or the empty view that matches the robot type: low-energy types
     * use leEmptyView, others classicEmptyView.
     */
    public final void updateEmptyViews() {
        View emptyView;
        if (getRobotType().isLowEnergy()) {
            emptyView = leEmptyView;
        } else {
            emptyView = classicEmptyView;
        }

        // Both empty views are hidden first so at most the chosen one ends up visible.
        View leEmpty = leEmptyView;
        if(leEmpty != null) {
            leEmpty.setVisibility(8);
        }

        View classicEmpty = classicEmptyView;
        if(classicEmpty != null) {
            classicEmpty.setVisibility(8);
        }

        // With no robots yet, the empty view replaces the list, and the title stays visible only
        // for BOLT_PLUS.
        if (getRobotAdapter().getItemCount() == 0) {
            if (emptyView != null) {
                emptyView.setVisibility(0);
            }
            View rv = robotRecyclerView;
            if (rv != null) {
                rv.setVisibility(8);
            }

            View scanTitle = scanTitleView;
            if(scanTitle != null) {
                int visible = 8;
                if (getRobotType() == RobotType.BOLT_PLUS) {
                    visible = 0;
                }
                scanTitle.setVisibility(visible);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(8);
            }

            View rv = robotRecyclerView;
            if (rv != null) {
                rv.setVisibility(0);
            }

            View scanTitle = scanTitleView;
            if(scanTitle != null) {
                scanTitle.setVisibility(0);
            }

            // The rescan button is shown only on API level 31 or higher, and only once the list
            // has items; this method never hides it, showScanState's off branch does.
            if (Build.VERSION.SDK_INT >= 31) {
                View reScan = rootView;
                if(reScan != null) {
                    Button reScanBtn = (Button) reScan.findViewById(R.id.reScanDevice);
                    if(reScanBtn != null) {
                        reScanBtn.setVisibility(0);
                    }
                }
            }
        }
    }

    /**
     * Sets the status text and may start a scan. On API 31 or higher with BLUETOOTH_SCAN granted
     * (0 is PERMISSION_GRANTED), if the current state has a transition for ON_START_SCANNING, the
     * robot type is stored on RobotManager and the event fired, counting as scanning; every other
     * path counts as scanning only when the state machine can move to SCANNING.
     */
    public final void updateScanningMessage() {
        RobotManager robotManager = RobotManager.INSTANCE;
        boolean isScanning;

        if (Build.VERSION.SDK_INT >= 31) {
            SprkApplication application = SprkApplication.instance;
            Context context = AppContextHolder.getContext();
            if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == 0) {
                StateMachineHost machineHost = RobotManager.getStateMachine();
                ToyEvent event = ToyEvent.ON_START_SCANNING;
                IntState state = machineHost.getCurrentState();
                TaskHandler handler = state.findTransition(event);
                if (handler != null) {
                    RobotType type = getRobotType();
                    // Throws a NullPointerException here if the robot type is null, before it is
                    // stored.
                    type.getClass();
                    RobotManager.toyModel = type;

                    StateMachineHost machineHost2 = RobotManager.getStateMachine();
                    machineHost2.fire(event);
                    isScanning = true;
                } else {
                    boolean canFire = RobotManager.getStateMachine().canFire(RobotConnectionState.SCANNING);
                    isScanning = canFire;
                }
            } else {
                boolean canFire = RobotManager.getStateMachine().canFire(RobotConnectionState.SCANNING);
                isScanning = canFire;
            }
        } else {
            boolean canFire = RobotManager.getStateMachine().canFire(RobotConnectionState.SCANNING);
            isScanning = canFire;
        }

        TextView message = noRobotsLabel;
        if(message != null) {
            String string;
            if (isScanning) {
                string = getString(R.string.looking_for_robots);
            } else {
                // When not scanning, the text uses the robot type's connection name as the robot
                // being connected to.
                string = getString(R.string.connecting_to_robot, getRobotType().getConnectionName());
            }
            message.setText(string);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ImageButton closeButton = (ImageButton) view.findViewById(R.id.dialog_close);
        if(closeButton != null) {
            // Each click listener gets a byte kind that selects its action: 0 on close, 3 on
            // rescan, 4 on help, 1 on enable Bluetooth and 2 on find-and-connect.
            closeButton.setOnClickListener(new ScanClickListener(this, (byte) 0));
        }
        Button reScanDeviceButton = (Button) view.findViewById(R.id.reScanDevice);
        if(reScanDeviceButton != null) {
           reScanDeviceButton.setOnClickListener(new ScanClickListener(this, (byte) 3));
        }

        View toolbar = view.findViewById(R.id.toolbar);
        if(toolbar != null) {
            PrefsManager prefsManager = PrefsManager.INSTANCE;
            int appTheme = PrefsManager.getAppTheme(requireContext());
            int color;
            // The student theme gets its own toolbar color; every other theme uses the main dialog
            // color.
            if(appTheme == R.style.AppTheme_Student) {
                color = R.color.studentDialogToolbarBackground;
            } else {
                color = R.color.mainDialogToolbarBackground;
            }

            int backgroundColor = requireContext().getColor(color);
            toolbar.setBackgroundColor(backgroundColor);
        }

        ImageView dialogHelpView = (ImageView) view.findViewById(R.id.dialog_help);

        // The view fields are bound here, before showScanState and the helpers that read them run
        // further down.
        scanTitleView = (TextView) view.findViewById(R.id.scan_robot_title);
        robotRecyclerView = (RecyclerView) view.findViewById(R.id.choose_robot_recycler_view);
        btDisabledLabel = view.findViewById(R.id.bt_disabled_label);
        leEmptyView = view.findViewById(R.id.le_empty_view);
        classicEmptyView = view.findViewById(R.id.classic_empty_view);
        noRobotsLabel = (TextView) view.findViewById(R.id.no_robots_label);
        enableBtButton = (Button) view.findViewById(R.id.enable_bt_button);
        enableBtSpinner = (ProgressBar) view.findViewById(R.id.enable_bt_spinner);
        TextView noPaired = (TextView) view.findViewById(R.id.no_classic_robots_label);
        Button findAndConnect = (Button) view.findViewById(R.id.find_and_connect_button);

        // Only BOLT_PLUS replaces the scan title text, with the shake-to-wake message naming the
        // type.
        if (getRobotType() == RobotType.BOLT_PLUS) {
            TextView scanTitle = scanTitleView;
            if (scanTitle != null) {
                String string = getString(R.string.scanning_shake_to_wake_scanning_message, new Object[]{getRobotType().getDisplayName()});
                scanTitle.setText(string);
            }
        }

        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        String screenName = getScreenName(getContext());
        dialogTitle.setText(screenName);

        dialogHelpView.setVisibility(0);
        dialogHelpView.setOnClickListener(new ScanClickListener(this, (byte) 4));

        Button enableBtButton = this.enableBtButton;
        if(enableBtButton != null) {
            enableBtButton.setOnClickListener(new ScanClickListener(this, (byte) 1));
        }

        // Applies the current Bluetooth state now that the fields are bound; onResume applies it
        // again.
        showScanState(ContextUtils.isBluetoothEnabled());
        noPaired.setText(getString(R.string.no_paired_robots));

        findAndConnect.setOnClickListener(new ScanClickListener(this, (byte) 2));

        // A single column unless the view model is in driving mode, in which case the resource
        // integer sets the column count.
        int spanCount = 1;
        if(getViewModel().drivingMode) {
            spanCount = getResources().getInteger(R.integer.choose_robot_column_count);
        }

        Context context = getContext();
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);

        RecyclerView robotRecycler = robotRecyclerView;
        if (robotRecycler != null) {
            robotRecycler.setLayoutManager(manager);
        }

        robotRecycler = robotRecyclerView;
        if (robotRecycler != null) {
            robotRecycler.setAdapter(getRobotAdapter());
        }

        robotRecycler = robotRecyclerView;
        if (robotRecycler != null) {
            robotRecycler.setItemAnimator(new RobotItemAnimator());
        }

        robotRecycler = robotRecyclerView;
        // The animator just installed is cast to ItemChangeAnimator and its change animations are
        // switched off.
        RecyclerView.ItemAnimator itemAnimator = robotRecycler != null ? robotRecycler.getItemAnimator() : null;
        ((ItemChangeAnimator) itemAnimator).supportsChangeAnimations = false;

        ChooseRobotViewModel chooseRobotViewModel = getViewModel();
        ObservableData robotsData = chooseRobotViewModel.robotsData;
        LifecycleHost registry = getViewLifecycleOwner();

        // Handler kind 0 observes the robot list and kind 1 the state flow; both are wrapped in an
        // EventDispatcher of kind 22 and tied to the view's lifecycle owner rather than the
        // fragment's.
        RobotConnectionHandler observer = new RobotConnectionHandler(this, (byte) 0);
        EventDispatcher dispatcher = new EventDispatcher(observer, (byte) 22);

        robotsData.observe(registry, dispatcher);
        EventChannel2 stateFlow = getViewModel().stateFlow;
        registry = getViewLifecycleOwner();

        observer = new RobotConnectionHandler(this, (byte) 1);
        dispatcher = new EventDispatcher(observer, (byte) 22);

        stateFlow.observe(registry, dispatcher);
    }
}
