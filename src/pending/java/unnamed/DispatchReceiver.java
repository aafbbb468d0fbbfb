package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program2;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;
import com.bravelio.sprk.ui.dialogs.AutoAimDialogFragment;
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.home.MainHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.bravelio.sprk.account.AccountManager;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bumptech.glide.RequestManager;

/**
 * A single receiver whose behaviour is picked by kind. target is cast per kind, so a kind paired
 * with a target of another type throws ClassCastException on the first broadcast.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;

    /**
     * Kind 15 matches no numbered case and lands in the AppComponent default branch.
     */
    public DispatchReceiver(AppComponent appComponent) {
        this.kind = 15;
        this.target = appComponent;
    }

    public DispatchReceiver(Object instance, byte kind) {
        this.kind = kind;
        this.target = instance;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte b = this.kind;

        switch (b) {
            case 0:
                ((ViewDelegate) this.target).refresh();
                break;
            case 1:
                ((AutoAimDialogFragment) this.target).setAimState(AimState.AIMING);
                break;
            case 2: {
                // getClass() serves as a null check and throws NullPointerException on null
                // context or intent.
                context.getClass();
                intent.getClass();

                BatteryMonitor batteryDisConnectListenerManager = (BatteryMonitor) this.target;

                // The monitor's own kind chooses which broadcasts it tracks. 0 tracks power and
                // charging, 1 tracks battery low/okay, and any other value tracks storage low/ok.
                switch (batteryDisConnectListenerManager.kind) {
                    case 0: {
                        String action = intent.getAction();
                        if (action != null) {
                            WorkManagerLogger logger = WorkManagerLogger.getInstance();
                            String tag = BatteryChargeTags.TAG;
                            logger.getClass();
                            // Connected and charging both report TRUE, disconnected and
                            // discharging both report FALSE. Other actions leave the state
                            // unchanged.
                            switch (action) {
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    batteryDisConnectListenerManager.updateState(Boolean.FALSE);
                                    break;
                                case "android.os.action.DISCHARGING":
                                    batteryDisConnectListenerManager.updateState(Boolean.FALSE);
                                    break;
                                case "android.os.action.CHARGING":
                                    batteryDisConnectListenerManager.updateState(Boolean.TRUE);
                                    break;
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    batteryDisConnectListenerManager.updateState(Boolean.TRUE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    case 1:
                        if (intent.getAction() != null) {
                            WorkManagerLogger logger = WorkManagerLogger.getInstance();
                            String tag = BatteryNotLowTracker.TAG;
                            intent.getAction();
                            logger.getClass();
                            String action = intent.getAction();
                            if (action != null) {
                                // The hash only narrows the choice and equals confirms the action.
                                // An unmatched or colliding action leaves the state unchanged.
                                switch (action.hashCode()) {
                                    case -1980154005:
                                        if (action.equals("android.intent.action.BATTERY_OKAY")) {
                                            batteryDisConnectListenerManager.updateState(Boolean.TRUE);
                                        }
                                        break;
                                    case 490310653:
                                        if (action.equals("android.intent.action.BATTERY_LOW")) {
                                            batteryDisConnectListenerManager.updateState(Boolean.FALSE);
                                        }
                                        break;
                                }
                            }
                        }
                        break;
                    default:
                        if (intent.getAction() != null) {
                            WorkManagerLogger logger = WorkManagerLogger.getInstance();
                            int storageCode = StorageNotLowTracker.code;
                            intent.getAction();
                            logger.getClass();
                            String action = intent.getAction();
                            if (action != null) {
                                switch (action.hashCode()) {
                                    case -1181163412:
                                        if (action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                            batteryDisConnectListenerManager.updateState(Boolean.FALSE);
                                        }
                                        break;
                                    case -730838620:
                                        if (action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                            batteryDisConnectListenerManager.updateState(Boolean.TRUE);
                                        }
                                        break;
                                }
                            }
                        }
                        break;
                }
                break;
            }
            case 3: {
                context.getClass();
                intent.getClass();

                AccountManager analytics = AccountManager.INSTANCE;
                ActionHandler handler = new ActionHandler((BaseRecyclerFragment) this.target, (byte) 0x3);
                analytics.dispatch(handler);
                break;
            }
            case 4: {
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                // Work happens only when connectivity actually changes. Repeated broadcasts with
                // the same state do nothing.
                boolean isConnectedPrev = connectivityMonitor.isConnected;
                connectivityMonitor.isConnected = ConnectivityMonitor.checkConnected(context);
                if (isConnectedPrev != ((ConnectivityMonitor) this.target).isConnected) {
                    Log.isLoggable("ConnectivityMonitor", 3);

                    connectivityMonitor = (ConnectivityMonitor) this.target;
                    boolean connected = connectivityMonitor.isConnected;
                    TaggedHolder receiverTask = connectivityMonitor.listener;
                    if (connected) {
                        RequestManager requestManager = (RequestManager) receiverTask.second;
                        // The request manager is locked for the whole restart pass.
                        synchronized (requestManager) {
                            ServiceHolder tracker = (ServiceHolder) receiverTask.first;
                            ArrayList entryList = BundleCompat2.toList((Set) tracker.primary);
                            int size = entryList.size();
                            int index = 0;
                            // restart every request that is neither complete nor cleared
                            while (index < size) {
                                Object element = entryList.get(index);
                                index++;
                                NetworkRequest3 networkRequest = (NetworkRequest3) element;
                                if (networkRequest.isComplete()) {
                                    continue;
                                }
                                boolean cleared;
                                // The status is read under the request's own lock; 6 counts as
                                // cleared.
                                synchronized (networkRequest.requestLock) {
                                    cleared = networkRequest.status == 6;
                                }

                                if (cleared) {
                                    continue;
                                }
                                networkRequest.clear();
                                // With the tracker inactive the request begins at once. Otherwise
                                // it is added to the secondary list instead of starting.
                                if (!tracker.active) {
                                    networkRequest.begin();
                                    continue;
                                }
                                ((ArrayList) tracker.secondary).add(networkRequest);
                            }
                        }
                    } else {
                        // Losing connectivity only null-checks the listener; no request is
                        // touched.
                        receiverTask.getClass();
                    }
                }
                break;
            }
            case 5: {
                DeleteAccountDialogFragment fragment = (DeleteAccountDialogFragment) this.target;
                context.getClass();
                intent.getClass();
                // The presence of "delete-account-status" marks a deletion result. Without it, the
                // broadcast is taken as a password-verification result.
                if (intent.hasExtra("delete-account-status")) {
                    if (intent.getBooleanExtra("delete-account-status", false)) {
                        ((SprkSessionViewModel) fragment.sessionViewModel.getValue())
                                .deleteAccount((ProgressController) fragment.getActivity());
                    } else {
                        fragment.dismissDialog(false, false, false);
                        String message = intent.getStringExtra("delete-account-message");
                        DialogBuilder builder = new DialogBuilder(context);
                        builder.setTitle(R.string.title_delete_account);
                        // Falls back to the localized error text when the broadcast carries no
                        // message.
                        if (message == null) {
                            message = fragment.resolveString(R.string.error_delete_account);
                            message.getClass();
                        }

                        builder.message = message;
                        FragmentActivity hostActivity = fragment.getActivity();
                        FragmentHost fragmentHost = null;
                        // With no host activity, show() receives a null fragment host.
                        if (hostActivity != null) {
                            fragmentHost = hostActivity.getFragmentHost();
                        }

                        builder.show(fragmentHost);
                    }
                } else {
                    Timber.d("verifyPasswordComplete: onReceive");
                    if (intent.getBooleanExtra("verify-password-status", false)) {
                        // Mode 3 moves the dialog to its final confirmation step.
                        fragment.mode = 3;
                        String title = context.getString(R.string.title_delete_final_comfirm);
                        title.getClass();
                        String description = context.getString(R.string.title_delete_final_comfirm_dec);
                        description.getClass();
                        DeleteAccountDialogFragment.applyDialogState(fragment, title, description, fragment.mode, 4);
                    } else {
                        String pwMessage = intent.getStringExtra("verify-password-message");
                        SettingsRepository delPassword = fragment.binding;
                        // If binding is null, the password error is not shown anywhere.
                        if (delPassword != null) {
                            TextInputLayout delAlertPw = (TextInputLayout) delPassword.primaryCache;
                            delAlertPw.setError(pwMessage);
                        }
                    }
                }
                break;
            }
            case 6:
                context.getClass();
                intent.getClass();
                ((EditorCameraFragment) this.target).setRunningState(intent.getBooleanExtra("key-program-running", false));
                break;
            case 7: {
                context.getClass();
                intent.getClass();
                String modelId = intent.getStringExtra("key-sensor-ml-model-id");
                ProgramIdentity identity = ((EditorsViewModel) this.target).programCache.snapshot();
                Program2 program = identity.program;
                // A detach is attempted only for the detach action with a non-blank model id while
                // a program is loaded.
                if (Intrinsics.areEqual(intent.getAction(), IntentKeys.INTENT_SENSOR_ML_MODEL_DETACHED) && modelId != null
                        && !CharSequenceSearchKt.isBlankText(modelId) && program != null) {
                    SampleQueue sampleQueue = ((EditorsViewModel) this.target).programCache;
                    ModelDetachEvent detachEvent;
                    synchronized (sampleQueue) {
                        // Only the model currently attached is detached. Each detach increments
                        // version and the updated cache state is re-registered.
                        if (!Intrinsics.areEqual((String) sampleQueue.label, modelId)) {
                            detachEvent = null;
                        } else {
                            String curModelId = (String) sampleQueue.label;
                            sampleQueue.version += 1L;
                            sampleQueue.label = null;
                            Program2 model = (Program2) sampleQueue.model;
                            if (model != null) {
                                MlModelXml.reset(model);
                            }
                            sampleQueue.tail = null;
                            sampleQueue.registerInCache();
                            detachEvent = new ModelDetachEvent(new NamedValue("modelId", null), modelId,
                                    (String) sampleQueue.name, sampleQueue.version, curModelId);
                        }
                    }

                    if (detachEvent != null) {
                        RobotManager robotManager = RobotManager.instance;
                        if (Intrinsics.areEqual(RobotManager.scanFilter, program.getIdentifier())) {
                            RobotManager.setPendingToyName(null);
                        }
                        NameRepository repo = ((EditorsViewModel) this.target).dataStore;
                        ((EventChannel) repo.sink).emit(detachEvent);

                        Timber.d("Detached deleted Sensor ML model " + modelId + " from active program " + program.getIdentifier());
                        // After a detach, the program-id update below is skipped. Every other path
                        // falls through to it.
                        break;
                    }
                }

                String oldCwistId = intent.getStringExtra("key-old-cwist-id");
                long programId = intent.getLongExtra("key-updated-program-id", -1L);
                String identifier = identity.fileIdentifier;
                // The update runs only when the old id equals the editor's file identifier and the
                // new id is positive. The -1 default rules out a missing extra.
                if (oldCwistId != null && identifier != null && programId > 0L && oldCwistId.equals(identifier)) {
                    Timber.d("EditorsViewModel update oldCwistId: " + oldCwistId + " programFileIdentifier: " + identifier + " programId: " + programId);
                    long liveEditorProgramId = identity.rowId;
                    CoroutineScope scope2 = ViewModelKt.getViewModelScope((EditorsViewModel) this.target);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(scope2, CoroutineStart.BACKGROUND, CoroutineStart.DEFAULT, new ProgramUpdateTask((EditorsViewModel) this.target, programId, liveEditorProgramId, null, (byte) 0));
                }
                break;
            }
            case 8: {
                context.getClass();
                intent.getClass();
                MainActivity activity = (MainActivity) this.target;
                int initialTab = MainActivity.INITIAL_TAB_INDEX;
                ProfileRefresher refresher = (ProfileRefresher) activity.profileRefresher.getValue();
                refresher.refresh(activity);
                break;
            }
            case 9: {
                context.getClass();
                intent.getClass();
                MainHomeFragment homeFragment = (MainHomeFragment) this.target;
                homeFragment.getFeedViewModel().refresh(false);
                break;
            }
            case 10: {
                NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
                // Final codes: 0 means no manager, a SecurityException, or subtype 20 below SDK
                // 29. 1 means not connected. 2 is WiFi (type 1) or subtype 18. 3 is subtypes 1–2.
                // 5 is type 6 or subtype 13. 6 is an unlisted subtype. 7 is type 9. 8 is any other
                // type. 9 is subtype 20 on SDK 29+.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // classify the active network; 4 stays for mobile subtypes not listed below
                int networkType = 4;
                resolve: {
                    read: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break read;
                            }
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolve;
                            }
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 fall through to the subtype switch; every other
                            // type is settled here.
                            if (type != 0) {
                                if (type == 1) {
                                    networkType = 2;
                                    break resolve;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            networkType = 8;
                                            break resolve;
                                        }
                                        networkType = 7;
                                        break resolve;
                                    }
                                    networkType = 5;
                                    break resolve;
                                }
                            }
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break resolve;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    break resolve;
                                case 13:
                                    networkType = 5;
                                    break resolve;
                                case 18:
                                    networkType = 2;
                                    break resolve;
                                case 20:
                                    if (Handlers.SDK_INT >= 29) {
                                        networkType = 9;
                                        break resolve;
                                    }
                                    // This plain break leaves the switch without reaching "break
                                    // resolve", so control reaches the networkType = 0 assignment.
                                    break;
                                default:
                                    networkType = 6;
                                    break resolve;
                            }
                        }
                    }
                    networkType = 0;
                }

                // On API 31+ a code of 5 is not reported directly. A TelephonyCallback is
                // registered and unregistered instead, and 5 is reported only if that throws.
                if (Handlers.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        telephonyManager.getClass();
                        DisplayInfoCallback callback = new DisplayInfoCallback(observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        observer.updateNetworkType(5);
                    }
                } else {
                    observer.updateNetworkType(networkType);
                }
                break;
            }
            case 11: {
                context.getClass();
                intent.getClass();
                ProgramDetailsDialogFragment progDetailsFragment = (ProgramDetailsDialogFragment) this.target;

                // Reloads only for a sample program whose cwist id matches the old id in the
                // broadcast, and only when the updated id extra is present.
                if (progDetailsFragment.program != null && progDetailsFragment.program instanceof SampleProgram
                        && intent.hasExtra("key-old-cwist-id")
                        && Intrinsics.areEqual(intent.getStringExtra("key-old-cwist-id"),
                        progDetailsFragment.requireArgs().getString("key-program-cwist-id"))
                        && intent.hasExtra("key-updated-program-id")) {
                    progDetailsFragment.loadProgramById(intent.getLongExtra("key-updated-program-id", -1L));
                }
                break;
            }
            case 12: {
                context.getClass();
                intent.getClass();
                FabHolder fabHolder = (FabHolder) this.target;
                // Deactivates unless the view model is in the RUNNING state.
                if (!Intrinsics.areEqual(fabHolder.getViewModel().state.getValue(), NetworkState.RUNNING)) {
                    fabHolder.getViewModel().setActive(false);
                }
                break;
            }
            case 13:
                ((ScanRobotsFragment) this.target).showScanState(NetworkUtils.currentScanState());
                break;
            case 14:
                ((StudentActivitiesFragment) this.target).getActivitiesViewModel().reload(false);
                break;
            default: {
                AppComponent appComponent = (AppComponent) this.target;
                // The intent and its action may be null here. Each warning first checks that the
                // logger is initialized.
                if (intent == null) {
                    Logger3 logger3 = appComponent.logger;
                    AppComponent.checkInitialized(logger3);
                    logger3.warning.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        Logger3 logger3 = appComponent.logger;
                        AppComponent.checkInitialized(logger3);
                        logger3.warning.log("App receiver called with null action");
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        Logger3 logger3 = appComponent.logger;
                        AppComponent.checkInitialized(logger3);
                        logger3.warning.log("App receiver called with unknown action");
                    } else {
                        // warmUp runs for every triggers broadcast, even when the setting is off.
                        LazyHolder.warmUp();
                        // Work is queued only when trigger notifications are enabled. The worker
                        // receives this AppComponent as its payload.
                        if (appComponent.config.isEnabled(null, SettingKeys.TRIGGER_NOTIFICATIONS)) {
                            Logger3 logger3 = appComponent.logger;
                            AppComponent.checkInitialized(logger3);
                            logger3.verbose.log("App receiver notified triggers are available");
                            TaskQueue taskQueue = appComponent.scheduler;
                            AppComponent.checkInitialized(taskQueue);
                            Task2 worker = new Task2((byte) 7);
                            worker.payload = appComponent;

                            taskQueue.post(worker);
                        }
                    }
                }
                break;
            }
        }
    }
}
