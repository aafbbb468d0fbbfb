/*
 * A Kotlin Function1 callback bound to a ScanRobotsFragment, with the type byte choosing what the
 * argument is. Type 0 receives the list of discovered robots; any other type receives a
 * RobotConnectionResponse. The list branch replaces the fragment's discoveredRobots. When robots
 * first appear after an empty set, it launches a rescan coroutine instead of refreshing the
 * adapter. The response branch logs the BLE state, then either tells the scan host the scan
 * finished or posts a StatusUpdateRunnable to the UI thread. Every path returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import timber.log.Timber.Forest;

public final class RobotConnectionHandler implements Function1 {

    /**
     * The fragment whose robot set, adapter, scan host and activity both branches read or update.
     */
    public final ScanRobotsFragment viewModel;
    public final byte type;

    public RobotConnectionHandler(ScanRobotsFragment scanRobotsFragment, byte type) {
        this.type = type;
        this.viewModel = scanRobotsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ScanRobotsFragment scanRobotsFragment = this.viewModel;
        switch (this.type)
        {
            case 0:

                List list = (List) obj;
                // The set drops duplicates but keeps first-seen order; e.g. [A, B, A] becomes {A,
                // B}.
                LinkedHashSet newDiscoveredRobots = new LinkedHashSet<>((Collection) list);

                boolean rescanDevices = false;
                // This must read the old set before the assignment below; empty followed by
                // non-empty is what triggers the rescan.
                if (scanRobotsFragment.discoveredRobots.isEmpty() && CollectionUtils2.hasItems(newDiscoveredRobots)) {

                    rescanDevices = true;
                }

                scanRobotsFragment.discoveredRobots = newDiscoveredRobots;
                if (rescanDevices) {
                    RescanDevicesCoroutine rescanCoroutine = new RescanDevicesCoroutine(scanRobotsFragment, null, (byte) 0);
                    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                    // The coroutine runs in a fresh scope on the IO dispatcher and is not tied to
                    // the fragment's lifecycle.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, rescanCoroutine);
                } else if (scanRobotsFragment.initialized) {
                    scanRobotsFragment.getRobotAdapter().setItems(CollectionsKt.toList(scanRobotsFragment.discoveredRobots));
                    scanRobotsFragment.updateEmptyViews();
                }
                break;

            default:

                RobotConnectionResponse connectionResponse = (RobotConnectionResponse) obj;

                FragmentActivity activity;

                // Throws NullPointerException if the response is null.
                connectionResponse.getClass();
                Forest logger2 = Timber.Forest;
                BleConnectionState bleState = connectionResponse.connectionState;
                logger2.debug("handleRobotConnectionStatus (" + bleState + ")");

                switch (bleState)
                {
                    // Connected has no break, so it falls into Connecting's: it finishes the scan,
                    // while Connecting does nothing.
                    case Connected:

                        scanRobotsFragment.getScanHost().onScanFinished();

                    case Connecting:
                        break;

                    case Scanning:

                        activity = scanRobotsFragment.getActivity();
                        // getActivity() is null when the fragment is detached; then no update is
                        // posted.
                        if (activity != null) {

                            activity.runOnUiThread(new StatusUpdateRunnable(scanRobotsFragment, (byte) 2));
                        }

                        break;
                    case Failed:

                        activity = scanRobotsFragment.getActivity();
                        if (activity != null) {

                            // Failed and FailedInCharger post only when the host activity is a
                            // BaseActivity.
                            BaseActivity baseActivity = (activity instanceof BaseActivity) ? (BaseActivity) activity : null;
                            if (baseActivity != null) {

                                baseActivity.runOnUiThread(new StatusUpdateRunnable(scanRobotsFragment, (byte) 0));
                            }
                        }

                        break;

                    case FailedInCharger:

                        activity = scanRobotsFragment.getActivity();
                        if (activity != null) {

                            BaseActivity baseActivity = (activity instanceof BaseActivity) ? (BaseActivity) activity : null;
                            if (baseActivity != null) {

                                baseActivity.runOnUiThread(new StatusUpdateRunnable(scanRobotsFragment, (byte) 1));
                            }
                        }

                        break;

                    case StoppedScanning:

                        logger2.debug("RobotConnectionState changed to no longer scanning");
                        // Unlike the other cases, this calls the scan host directly rather than
                        // posting to the UI thread.
                        scanRobotsFragment.getScanHost().onScanFinished();

                        break;

                    default:

                        activity = scanRobotsFragment.getActivity();
                        if (activity != null) {

                            activity.runOnUiThread(new StatusUpdateRunnable(scanRobotsFragment, (byte) 3));
                        }

                }
        }
        return unit;
    }
}
