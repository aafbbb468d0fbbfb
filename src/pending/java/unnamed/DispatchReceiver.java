package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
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
            case 1:
                ((AutoAimDialogFragment) this.target).setAimState(AimState.AIMING);
                break;
            case 3: {
                context.getClass();
                intent.getClass();

                AccountManager analytics = AccountManager.INSTANCE;
                ActionHandler handler = new ActionHandler((SortAndFilterFragment) this.target, (byte) 0x3);
                analytics.dispatch(handler);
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
                                .deleteAccount((ProgressController) fragment.getHostActivity());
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
                        FragmentActivity hostActivity = fragment.getHostActivity();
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
