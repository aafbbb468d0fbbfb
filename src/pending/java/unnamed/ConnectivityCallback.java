/*
 * Translates ConnectivityManager callbacks for one of three owners picked by mode, casting target
 * to the type that mode expects. Mode 0 tells a ConstraintStateListener the constraint is met on
 * any capability change and not met on loss. Mode 1 keeps MainViewModel.isConnected current, sends
 * local broadcasts on loss and on restore, and refreshes MY_PROGRAMS data in the background when a
 * connection returns. Mode 2 recomputes a NetworkState and hands it to a NetworkStateTracker.
 * Events a mode does not handle go to the empty NetworkCallback defaults.
 */
package unnamed;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import timber.log.Timber;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Network callback shared by several owners. {@link #mode} selects the behaviour:
 * 0 reports constraint state, 1 updates the main view model, 2 updates a network state tracker.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    /**
     * The mode that the listener constructor uses, which selects constraint reporting.
     */
    public static final int DEFAULT_MODE = 0;
    public final byte mode;
    public final Object target;

    public ConnectivityCallback(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public ConnectivityCallback(ConstraintStateListener listener) {
        this.mode = 0;
        this.target = listener;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.mode) {
            case 1:
                {
                    super.onAvailable(network);
                    Timber.d("MainViewModel Network Available");
                    MainViewModel viewModel = (MainViewModel) this.target;
                    // The restore broadcast and the refresh run only when the model was
                    // disconnected, so further onAvailable calls for more networks do not repeat
                    // them.
                    if (!viewModel.isConnected) {
                        LocalBroadcastManager.getInstance(viewModel.application).sendBroadcast(new Intent("INTENT_CONNECTION_RESTORED"));
                        DataManipulation manipulation = DataManipulations.INSTANCE.forCollection(ProgramCollection.MY_PROGRAMS);
                        TaskScope scope = ViewModelKt.getViewModelScope(viewModel);
                        TaskDispatcher dispatcher = DispatcherDefaults.DEFAULT;
                        // The refresh is launched in the view model's scope on the IO dispatcher,
                        // so it is cancelled when the view model is cleared.
                        BuildersKt.launch(scope, BackgroundDispatchers.IO, CoroutineStart.DEFAULT, new SuspendTask(manipulation, null, (byte) 13));
                    }
                    viewModel.isConnected = true;
                    return;
                }
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    WorkLogger logger = WorkLogger.get();
                    int tag = ConnectivityConstraint.LOG_ID;
                    ((ConstraintStateListener) target).onConstraintState(ConstraintsMet.INSTANCE);
                    return;
                }
            case 2:
                {
                    WorkLogger logger = WorkLogger.get();
                    String tag = NetworkStates.TAG;
                    capabilities.toString();
                    NetworkStateTracker tracker = (NetworkStateTracker) target;
                    NetworkState state;
                    // From API 28 the state is read from the capabilities passed in; older
                    // releases query the active network through the tracker's ConnectivityManager
                    // instead.
                    if (Build.VERSION.SDK_INT >= 28) {
                        boolean isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                        boolean isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                        // Metered is the absence of NOT_METERED; a network with INTERNET,
                        // VALIDATED and NOT_ROAMING but no NOT_METERED yields a state that is
                        // connected, validated, metered and not roaming.
                        boolean isMetered = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                        boolean isNotRoaming = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
                        state = new NetworkState(isConnected, isValidated, isMetered, isNotRoaming);
                    } else {
                        state = NetworkStates.getActiveNetworkState(tracker.connectivityManager);
                    }
                    tracker.setState(state);
                    return;
                }
            default:
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    WorkLogger logger = WorkLogger.get();
                    int tag = ConnectivityConstraint.LOG_ID;
                    ((ConstraintStateListener) target).onConstraintState(new ConstraintsNotMet(7));
                    return;
                }
            case 1:
                {
                    super.onLost(network);
                    MainViewModel viewModel = (MainViewModel) target;
                    // Clearing the flag here is what lets the next onAvailable treat a new network
                    // as a restore and run the broadcast and the refresh.
                    viewModel.isConnected = false;
                    LocalBroadcastManager.getInstance(viewModel.application).sendBroadcast(new Intent("INTENT_CONNECTION_LOST"));
                    Timber.d("MainViewModel Network Lost");
                    return;
                }
            default:
                {
                    WorkLogger logger = WorkLogger.get();
                    String tag = NetworkStates.TAG;
                    // Mode 2 and any other mode not handled above land here; a lost network brings
                    // no capabilities, so the state is read again from the active network.
                    NetworkStateTracker tracker = (NetworkStateTracker) target;
                    tracker.setState(NetworkStates.getActiveNetworkState(tracker.connectivityManager));
                    return;
                }
        }
    }

    @Override
    public final void onUnavailable() {
        switch (mode) {
            case 1:
                super.onUnavailable();
                ((MainViewModel) target).isConnected = false;
                Timber.d("MainViewModel Network Unavailable");
                return;
            default:
                super.onUnavailable();
                return;
        }
    }
}
