/*
 * Gives the app's screens shared robot-connection, location-check, managed-configuration, dialog
 * and deep-link handling on top of the superclass. onResume reads the managed restrictions, starts
 * and binds RobotManagerService, and may ask for Bluetooth; onPause undoes the binding and
 * dismisses the connection dialogs this class tracks in its fields. Any action that needs
 * Bluetooth goes through runWhenBluetoothReady, then connectGoogleApi; below API 31 that leads to
 * onConnected, a location-settings check, and then handleLocationError or the 301 branch of
 * onActivityResult, which finally calls resultCallback. Robot state is shared through the
 * RobotData and RobotManager singletons, whose connected, critical, warning and reject-reconnect
 * flags decide which prompts and battery dialogs appear. Battery dialogs are guarded by dialogLock
 * and re-check the lifecycle inside the lock so each warning shows once.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.RestrictionEntry;
import android.content.RestrictionsManager;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.WorkSource;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.bravelio.sprk.R;
import com.bravelio.sprk.account.viewmodels.AccountViewModel;
import com.bravelio.sprk.base.RobotViewModel;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.base.viewmodels.MainViewModel;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.dialogs.ReconnectRobotDialogFragment;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.model.UserMode;
import com.bravelio.sprk.robot.RobotData;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.robot.RobotManagerService;
import com.bravelio.sprk.robot.RobotPower;
import com.bravelio.sprk.robot.RobotPowerLevel;
import com.bravelio.sprk.robot.RobotPowerState;
import com.bravelio.sprk.robot.RobotProgramError;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.ui.dialogs.FindMyRobotDialogFragment;
import com.bravelio.sprk.ui.dialogs.RobotOptionsDialogFragment;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsActivity;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.WidgetUtils;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.util.ThreadManager;

public abstract class BaseActivity extends com.bravelio.sprk.ui.BaseActivity implements ServiceConnection {

    /**
     * Broadcast action name, built from this class's fully qualified name plus a fixed suffix, so
     * it cannot clash with another class's action.
     */
    public static final String INTENT_LOCATION_PERMISSION_GRANTED = BaseActivity.class.getName().concat(".INTENT_LOCATION_PERMISSION_GRANTED");

    /**
     * True between onResume and onPause; showBluetoothPrompt and onRobotDisconnected only show a
     * reconnect prompt while this is set.
     */
    public boolean resumed;
    public boolean bluetoothDialogShown;
    /**
     * Cleared by showBluetoothPrompt; while it is set, onPause does not start a new countdown and
     * onRobotDisconnected does not prompt.
     */
    public boolean connectionPending;
    /**
     * Timer started in onPause when a reconnect is still needed; any earlier one is cancelled
     * first, so at most one runs, and showBluetoothPrompt and onDestroy cancel it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Reset to false on every onResume; when something sets it before onPause, the service stays
     * bound across that pause.
     */
    public boolean keepBound;
    /**
     * Copied by connectGoogleApi and read by onConnected as the always-show flag of the location
     * settings request.
     */
    public boolean locationRequired;
    /**
     * Listener that receives the location-readiness outcome; handleLocationError, onActivityResult
     * and onConnectionFailed all report to whichever listener was set most recently.
     */
    public VisibilityListener resultCallback;
    public com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment connectionDialog;
    public AnimatedConnectionDialog connectingDialog;
    public AnimatedConnectionDialog failureDialog;
    /**
     * Last fixed flag passed to onLocationUpdate; applyRobotSettings passes it on to stopRobot.
     */
    public boolean locationFlag;
    public String connectedRobotName;
    /**
     * Connection state read once in onCreate; onRobotDisconnected shows its toast only when this
     * was true.
     */
    public boolean wasRobotConnected;
    /**
     * Dialog the screen treats as on top; checkFirmwareUpdate, dismissDialogs and
     * showBluetoothPrompt check its concrete type before acting on it.
     */
    public DialogFragment currentDialog;
    public DriveFragment driveFragment;
    public RobotStateReceiver restrictionsReceiver;
    /**
     * Each lazy view model is resolved on its first getValue call, through the matching getter
     * below, and is then reused.
     */
    public final ViewModelLazy robotViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RobotViewModel.class), new StoreFactory(this, (byte) 1), new StoreFactory(this, (byte) 0), new StoreFactory(this, (byte) 2));
    public final ViewModelLazy appViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new StoreFactory(this, (byte) 4), new StoreFactory(this, (byte) 3), new StoreFactory(this, (byte) 5));
    public final ViewModelLazy subscriptionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new StoreFactory(this, (byte) 7), new StoreFactory(this, (byte) 6), new StoreFactory(this, (byte) 8));
    /**
     * Monitor held while a battery dialog is built, so the re-check of flags and the show step
     * happen as one unit.
     */
    public final Object dialogLock = new Object();
    /**
     * Managed-configuration switches; each defaults to enabled, or to an empty string, until
     * readRestrictions overwrites it from an entry that is present.
     */
    public boolean accountCreationEnabled = true;
    public boolean classCodeSignInEnabled = true;
    public boolean cleverSignInEnabled = true;
    public boolean googleSignInEnabled = true;
    public boolean standardSignInEnabled = true;
    public boolean communityTabEnabled = true;
    public String gettingStartedToggle = "";
    public String findMyRobotToggle = "";
    public String activityTssToggle = "";
    /**
     * Latest pending-robot set; it is never null, because updatePendingRobots swaps in an empty
     * set when given null.
     */
    public LinkedHashSet pendingItems = new LinkedHashSet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Delayed task that updatePendingRobots posts on mainHandler and onPause removes.
     */
    public final ActivityRunnable hideRunnable = new ActivityRunnable(this, (byte) 0);
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList editorFragments = new ArrayList<>();
    public final ArrayList pendingActions = new ArrayList<>();
    /**
     * Set by the constructor and cleared when the user declines Bluetooth, when the battery is
     * critical, when reconnect is rejected, or once restoreRobotSelection runs; it gates the
     * reconnect prompt and the onPause countdown.
     */
    public boolean needsRobotReconnect;
    public final boolean promptBluetoothEnabled = true;
    /**
     * When false, a location error that needs resolution is reported as not ready instead of
     * opening the system settings dialog.
     */
    public boolean canResolveLocationSettings = true;
    /**
     * Play services client kept so that a new connectGoogleApi call, or onDestroy, can disconnect
     * the previous one.
     */
    private GoogleApiClient locationApiClient;

    public BaseActivity() {
        // A robot already connected when this screen is created marks the screen as needing a
        // reconnect prompt if the link later drops.
        this.needsRobotReconnect = RobotData.INSTANCE.isConnected();
    }

    /**
     * Queues a ReconnectTask behind the location and Bluetooth readiness check; the task runs only
     * if readiness is reported as true.
     */
    public static void requestReconnect(BaseActivity activity, boolean enabled) {
        activity.runWhenBluetoothReady(new ReconnectTask(activity, enabled));
    }

    /**
     * Same as requestReconnect, but queues a ConnectTask built with both flags false.
     */
    public static void requestConnect(BaseActivity activity) {
        activity.runWhenBluetoothReady(new ConnectTask(activity, false, false));
    }

    /**
     * A value in the managed Bundle takes precedence over the manifest entry's default selection;
     * a null result from either source becomes an empty string, so callers never see null.
     */
    public static String getRestrictionString(RestrictionEntry entry, Bundle restrictions, String key) {
        String value;
        if (restrictions != null && restrictions.containsKey(key)) {
            value = restrictions.getString(key);
        } else {
            value = entry.getSelectedString();
        }
        return value == null ? "" : value;
    }

    /**
     * The managed Bundle value wins when the key is present; otherwise the manifest entry's
     * selected state is used, so a missing Bundle falls back to the defaults.
     */
    public static boolean getRestrictionBoolean(RestrictionEntry entry, Bundle restrictions, String key) {
        if (restrictions != null && restrictions.containsKey(key)) {
            return restrictions.getBoolean(key);
        }
        return entry.getSelectedState();
    }

    /**
     * Display name of the robot type RobotManager currently holds; dialogs use it when no specific
     * robot name is known.
     */
    public static String getDefaultRobotName() {
        return RobotManager.INSTANCE.getRobotType().getDisplayName();
    }

    // Applies the default-argument mask: bit 1 drops the educator profile, bit 2 the learner profile.
    public static void openNewsletterSubscriptionDefault(MainLandingActivity activity, com.bravelio.sprk.account.model.Instructor accountType, com.bravelio.sprk.account.model.Student studentProfile, int mask) {
        activity.openNewsletterSubscription((mask & 1) != 0 ? null : accountType, (mask & 2) != 0 ? null : studentProfile);
    }

    /**
     * Removes the detail-display flags and the portal token from the launch intent, so a recreated
     * or resumed screen does not act on them again; the item id extra is left in place.
     */
    public final void clearIntentExtras() {
        getIntent().removeExtra("key-display-program-details");
        getIntent().removeExtra("key-display-lesson-details");
        getIntent().removeExtra("key-bravelio-token");
    }

    /**
     * Reconnects to the last known device. A newer temporary device in RobotData first replaces
     * the device remembered in the view model, and the remembered device is then pushed back into
     * RobotData.
     */
    public final void restoreRobotSelection() {
        if (RobotData.INSTANCE.getBluetoothDeviceTemp() != null && !Objects.equals(getRobotViewModel().getPreviousBluetoothDevice(), RobotData.INSTANCE.getBluetoothDeviceTemp())) {
            getRobotViewModel().setPreviousBluetoothDevice(RobotData.INSTANCE.getBluetoothDeviceTemp());
        }
        if (getRobotViewModel().getPreviousBluetoothDevice() != null) {
            RobotData.INSTANCE.setBluetoothDevice(getRobotViewModel().getPreviousBluetoothDevice());
            // Reselection works by robot name; when RobotData has no name, nothing is reselected,
            // but the reconnect flag is still cleared below.
            String r = RobotData.INSTANCE.currentRobotName();
            if (r != null) {
                // From API 31 on, reconnecting needs the BLUETOOTH_CONNECT runtime permission (0
                // is PERMISSION_GRANTED); without it the reselect call is skipped without any
                // message.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") == 0) {
                        RobotManager.INSTANCE.reselectToyToConnect(r);
                    }
                } else {
                    RobotManager.INSTANCE.reselectToyToConnect(r);
                }
            }
        }
        // Cleared on every path, so a screen reconnects at most once through this method.
        this.needsRobotReconnect = false;
    }

    /**
     * Walks the restriction entries declared in the manifest and resolves each one against the
     * values pushed by the device administrator. Keys not matched below are logged and otherwise
     * ignored, and a field whose entry is missing keeps its current value.
     */
    public final void readRestrictions() {
        RestrictionsManager restrictionsManager = (RestrictionsManager) this.getSystemService(Context.RESTRICTIONS_SERVICE);
        // The managed values can be an empty Bundle, and then every entry falls back to its
        // manifest default.
        Bundle appRestrictions = restrictionsManager.getApplicationRestrictions();
        Iterable<RestrictionEntry> restrictions = restrictionsManager.getManifestRestrictions(this.getApplicationContext().getPackageName());
        Iterator<RestrictionEntry> it = restrictions.iterator();
        while (it.hasNext()) {
            RestrictionEntry restriction = it.next();
            String key = restriction.getKey();
            Timber.d("RestrictionsManager key: " + key);
            if (key != null) {
                switch (key) {
                    case "activity_tss_toggle":
                        this.activityTssToggle = getRestrictionString(restriction, appRestrictions, "activity_tss_toggle");
                        break;
                    case "community_activities_tab":
                        this.communityTabEnabled = getRestrictionBoolean(restriction, appRestrictions, "community_activities_tab");
                        break;
                    case "clever_sign_in":
                        this.cleverSignInEnabled = getRestrictionBoolean(restriction, appRestrictions, "clever_sign_in");
                        break;
                    case "google_sign_in":
                        this.googleSignInEnabled = getRestrictionBoolean(restriction, appRestrictions, "google_sign_in");
                        break;
                    case "standard_account_sign_in":
                        this.standardSignInEnabled = getRestrictionBoolean(restriction, appRestrictions, "standard_account_sign_in");
                        break;
                    case "class_code_sign_in":
                        this.classCodeSignInEnabled = getRestrictionBoolean(restriction, appRestrictions, "class_code_sign_in");
                        break;
                    case "account_creation":
                        this.accountCreationEnabled = getRestrictionBoolean(restriction, appRestrictions, "account_creation");
                        break;
                    case "getting_started_toggle":
                        this.gettingStartedToggle = getRestrictionString(restriction, appRestrictions, "getting_started_toggle");
                        break;
                    case "find_my_robot_toggle":
                        this.findMyRobotToggle = getRestrictionString(restriction, appRestrictions, "find_my_robot_toggle");
                        break;
                }
            }
        }
    }

    /**
     * Stores the new pending-robot set and, only on a change from empty to non-empty, schedules
     * hideRunnable to run 1000 ms later. Example: old set empty and new set holds two robots, so
     * the callback is scheduled; old set already holds one robot and new set holds three, so
     * nothing is posted.
     */
    public final void updatePendingRobots(LinkedHashSet pendingRobots) {
        boolean hideNow = this.pendingItems.isEmpty() && pendingRobots != null && !pendingRobots.isEmpty();
        this.pendingItems = pendingRobots != null ? pendingRobots : new LinkedHashSet<>();
        if (hideNow) {
            // Any earlier pending post is removed first, so the callback runs at most once for a
            // burst of updates.
            this.mainHandler.removeCallbacks(this.hideRunnable);
            this.mainHandler.postDelayed(this.hideRunnable, 1000L);
        }
    }

    /**
     * Hook for subclasses; it does nothing here.
     */
    public void onBluetoothReady() {
    }

    /**
     * Flags the robot warning in the view model, then stops motion using the last fixed location
     * flag and stops any running program.
     */
    public final void applyRobotSettings() {
        getRobotViewModel().setRVRWarning(true);
        RobotManager.INSTANCE.stopRobot(this.locationFlag, null);
        RobotManager.INSTANCE.stopProgram();
    }

    /**
     * Common starting point for connection-style dialogs: a looping animation picked for the
     * current theme and a title naming the robot. The battery dialogs reuse it and then overwrite
     * the title, animation and buttons.
     */
    public final AnimatedConnectionDialogBuilder buildConnectingDialog(String name) {
        AnimatedConnectionDialogBuilder builder = new AnimatedConnectionDialogBuilder();
        String title = getString(R.string.connecting_to_robot, name);
        builder.title = title;
        builder.animationFile = getAnimationPath("connection_connecting_animation");
        builder.repeatAnimation = true;
        return builder;
    }

    /**
     * Warns about an expired sign-in only when the stored token is both expired and non-empty, so
     * a signed-out user with an empty token is never prompted.
     */
    public final void checkExpiredAuthentication(boolean startActivityAfterDismiss) {
        if (!com.bravelio.sprk.util.PrefsManager.isUserTokenExpired(this, true) || com.bravelio.sprk.util.PrefsManager.getUserToken(this).length() <= 0) {
            return;
        }
        SharedPreferences preferences = PrefsManager.getPreferences(this, true);
        // Missing preferences count as not ignored, so the dialog is shown in that case.
        if (preferences != null ? !preferences.getBoolean("key-ignored-expired-authentication", false) : true) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setTitleResource(R.string.expired_authentication);
            builder.setBodyResource(R.string.expired_authentication_des);
            builder.setPositiveResource(R.string.sign_in);
            // The positive action is a DispatchTask carrying the startActivityAfterDismiss flag;
            // the dialog is made non-cancelable, so the user must go through that action.
            builder.pendingLayers = new DispatchTask(this, startActivityAfterDismiss, (byte) 0);
            builder.show(getSupportFragmentManager()).setCancelable(false);
        }
    }

    /**
     * Closes any firmware update UI once the update state ends. A dialog found by tag is dismissed
     * unless the activity is changing configuration, so a rotation does not drop it.
     */
    public final void checkFirmwareUpdate() {
        DialogFragment dialogFragment;
        getRobotViewModel().setFirmwareUpdating(false);
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("update-firmware-fragment-tag");
        if (existingFragment instanceof FirmwareUpdateDialogFragment) {
            dialogFragment = (FirmwareUpdateDialogFragment) existingFragment;
        } else {
            dialogFragment = null;
        }
        if (dialogFragment != null && !isChangingConfigurations()) {
            dialogFragment.dismissAllowingStateLoss();
        }
        // The tracked dialog is handled apart from the tagged one because it may have been shown
        // without that tag.
        DialogFragment currentDialog = this.currentDialog;
        if (currentDialog != null && currentDialog instanceof FirmwareUpdateDialogFragment && currentDialog.getShowsDialog()) {
            Dialog dialog = currentDialog.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            this.currentDialog = null;
            // Clearing the local copy too makes the next check skip, so at most one of the two
            // dialog types is closed per call.
            currentDialog = null;
        }
        // When the second firmware dialog type is closed, onBackPressed() is also called, which the first
        // type does not do.
        if (currentDialog != null && currentDialog instanceof com.bravelio.sprk.ui.dialogs.OptionalFirmwareUpdateDialogFragment && currentDialog.getShowsDialog()) {
            Dialog dialog = currentDialog.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            this.currentDialog = null;
            onBackPressed();
        }
    }

    public boolean shouldPromptBluetooth() {
        return this.promptBluetoothEnabled;
    }

    public final void dismissConnectionDialog() {
        DialogFragment dialogFragment = this.connectionDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        this.connectionDialog = null;
    }

    /**
     * Closes the find-robot or robot-options dialog when one is tracked and shown as a dialog,
     * then stops the drive screen if a robot is connected, and leaves that screen when it is the
     * current destination.
     */
    public final void dismissDialogs() {
        DialogFragment currentDialog = this.currentDialog;
        if (currentDialog != null && (currentDialog instanceof FindMyRobotDialogFragment || currentDialog instanceof RobotOptionsDialogFragment) && currentDialog.getShowsDialog()) {
            Dialog dialog = currentDialog.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            this.currentDialog = null;
        }
        BaseFragment currentFragment = getCurrentNavFragment();
        Fragment firmwareUpdateDialogFragment = this.driveFragment;
        if (firmwareUpdateDialogFragment != null && firmwareUpdateDialogFragment.isAdded()) {
            if (RobotManager.INSTANCE.isRobotConnected()) {
                DriveFragment fragment = this.driveFragment;
                if (fragment != null) {
                    // While the drive screen is driving, the robot is stopped through
                    // RobotManager; otherwise the fragment's own stopDriving is called.
                    if (fragment.isDriving()) {
                        RobotManager.INSTANCE.stopRobot(false, null);
                    } else {
                        fragment.stopDriving();
                    }
                }
            }
        }
        // Only when the current navigation fragment is the drive screen is onBackPressed() called.
        if (currentFragment instanceof DriveFragment) {
            onBackPressed();
        }
    }

    /**
     * Informs the user that a feature is disabled by the device administrator; there is a single
     * OK button and no further action.
     */
    public final void showFeatureManagedDialog() {
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitleResource(R.string.title_feature_managed);
        builder.setBodyResource(R.string.description_feature_managed);
        builder.setPositiveResource(R.string.okay);
        builder.show(getSupportFragmentManager());
    }

    /**
     * Replaces any earlier please-wait dialog, so only one is held in connectionDialog at a time.
     */
    public final void showConnectionDialog() {
        DialogFragment dialogFragment = this.connectionDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        this.connectionDialog = ContextUtils.showPleaseWaitDialog(getSupportFragmentManager());
    }

    /**
     * Marks the firmware update as in progress and drops the connecting dialog before the update
     * dialog is shown.
     */
    public final void showFirmwareUpdateDialog() {
        getRobotViewModel().setFirmwareUpdating(true);
        DialogFragment connectingDialog = this.connectingDialog;
        if (connectingDialog != null) {
            connectingDialog.dismiss();
        }
        this.connectingDialog = null;
        DialogFragment currentDialog = this.currentDialog;
        // Nothing more is shown when the tracked dialog is already a firmware dialog, or when it
        // is a fragment not shown as a dialog. With no tracked dialog at all, the update dialog is
        // shown.
        if (currentDialog != null && (currentDialog instanceof FirmwareUpdateDialogFragment || !currentDialog.getShowsDialog())) {
            return;
        }
        Timber.d("onRobotConnected : Showing UpdateFirmwareDialogFragment");
        // The tag here must match the tag checkFirmwareUpdate looks up, or that method cannot find
        // the dialog to dismiss it.
        new FirmwareUpdateDialogFragment().show(getSupportFragmentManager(), "update-firmware-fragment-tag");
    }

    /**
     * True only when a robot is connected and RobotManager reports calibrating; a disconnected
     * robot also resets the battery icon through isRobotConnected.
     */
    public final boolean isRobotAvailable() {
        return this.isRobotConnected() && RobotManager.INSTANCE.isCalibrating();
    }

    /**
     * Copies the item id and one detail flag from the launch intent into a fresh Bundle; the
     * lesson flag wins when both flags are set. With no item id or no flag, no extras are added
     * and Intent.getExtras returns null.
     */
    public final Bundle extractDetailsExtras() {
        Intent intent = new Intent();
        Intent intent2 = getIntent();
        String stringExtra = intent2.getStringExtra("key-item-id");
        if (stringExtra != null) {
            if (intent2.getBooleanExtra("key-display-lesson-details", false)) {
                intent.putExtra("key-display-lesson-details", true);
                intent.putExtra("key-item-id", stringExtra);
            } else if (intent2.getBooleanExtra("key-display-program-details", false)) {
                intent.putExtra("key-display-program-details", true);
                intent.putExtra("key-item-id", stringExtra);
            }
        }
        Bundle extras = intent.getExtras();
        // The source extras are cleared after copying, so a second call in the same screen finds
        // no flags and returns null.
        this.clearIntentExtras();
        return extras;
    }

    /**
     * Clears the bound flag before unbinding, so onResume will bind again; exceptions from
     * unbindService, such as the service not being registered, are only logged.
     */
    public final void doUnbindService() {
        try {
            if (getAppViewModel().isServiceBound()) {
                getAppViewModel().setServiceBound(false);
                unbindService(this);
            }
        } catch (Exception e) {
            Timber.e("doUnbindService: " + e.getLocalizedMessage());
        }
    }

    /**
     * Unwraps a RuntimeExecutionException to its cause, or uses an ApiException directly. If the cast fails, the error is treated
     * as having no status code.
     */
    public final void handleLocationError(Exception e) {
        // Reads the status code when the error is, or wraps, an ApiException; any other error has
        // no code and takes the final branch.
        Integer statusCode = null;
        ApiException apiException;
        try {
            if (e instanceof RuntimeExecutionException) {
                Throwable cause = e.getCause();
                apiException = (ApiException) cause;
            } else if (e instanceof ApiException) {
                apiException = (ApiException) e;
            } else {
                apiException = null;
            }
        } catch (ClassCastException e2) {
            apiException = null;
        }
        if (apiException != null) {
            statusCode = apiException.getStatusCode();
        }
        // Status 6 is CommonStatusCodes.RESOLUTION_REQUIRED: the user can change the settings, so
        // the system dialog is started with request code 301, and onActivityResult passes its
        // answer to resultCallback.
        if (statusCode != null && statusCode.intValue() == 6) {
            if (this.canResolveLocationSettings) {
                try {
                    PendingIntent resolution = apiException.getStatus().getResolution();
                    if (resolution != null) {
                        Objects.requireNonNull(resolution);
                        startIntentSenderForResult(resolution.getIntentSender(), 301, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException e4) {
                    Timber.e(e4, "Error creating dialog to request location settings be enabled");
                }
            } else {
                // When resolving is not allowed, the waiting action is told that location is not
                // ready.
                VisibilityListener visibilityListener = this.resultCallback;
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(false);
                }
            }
        } else if (statusCode != null && statusCode.intValue() == 8502) {
            VisibilityListener visibilityListener2 = this.resultCallback;
            if (visibilityListener2 != null) {
                visibilityListener2.onReset();
            }
        } else {
            Timber.e(e, "Unable to handle RuntimeExecutionException properly");
            VisibilityListener visibilityListener3 = this.resultCallback;
            if (visibilityListener3 != null) {
                visibilityListener3.onReset();
            }
        }
    }

    /**
     * Maps a power level to a battery drawable by its enum position plus one. Example: ordinal 0
     * gives case 1, the charging icon, and ordinal 3 gives case 4, the third bar icon; null
     * becomes -1, and that, like any ordinal beyond 5, falls to the plain connection icon.
     */
    public final void updateBatteryIcon(RobotPowerLevel level) {
        int i;
        switch (level == null ? -1 : level.ordinal() + 1) {
            case 1:
                i = R.drawable.ic_connection_battery_charging;
                break;
            case 2:
                i = R.drawable.ic_connection_battery_1;
                break;
            case 3:
                i = R.drawable.ic_connection_battery_2;
                break;
            case 4:
                i = R.drawable.ic_connection_battery_3;
                break;
            case 5:
                i = R.drawable.ic_connection_battery_4;
                break;
            case 6:
                i = R.drawable.ic_connection_battery_5;
                break;
            default:
                i = R.drawable.ic_connection;
                break;
        }
        // The chosen drawable id goes to a runnable on the UI thread, so this can be called from
        // robot callbacks on other threads.
        runOnUiThread(new IntValueDispatchRunnable(this, i, (byte) 1));
    }

    /**
     * On API 32 and above, asks the user through the system enable-Bluetooth screen with request
     * code 601, and does so only when an adapter exists and is off; onActivityResult handles the
     * answer. API 31 and below take the ContextUtils path.
     */
    public final void requestBluetoothEnable() {
        if (Build.VERSION.SDK_INT > 31) {
            BluetoothAdapter bluetoothAdapter = ContextUtils.getBluetoothAdapter();
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 601, null);
            }
            return;
        }
        ContextUtils.enableBluetooth();
    }

    /**
     * Landscape layouts show bordered connect buttons with the robot name, or the connect label
     * when no robot is connected; other layouts clear the borders and hide both name labels.
     */
    public final void updateConnectButtons() {
        if (ContextUtils.isLandscapeMode(this)) {
            TextView robotNameSelectionMain = (TextView) this.findViewById(R.id.student_robot_name);
            LinearLayout connectRobotSelectionMain = (LinearLayout) this.findViewById(R.id.student_connect_robot);
            if (connectRobotSelectionMain != null) {
                connectRobotSelectionMain.setBackgroundResource(R.drawable.white_border_button_8);
            }
            if (robotNameSelectionMain != null) {
                robotNameSelectionMain.setText(RobotData.INSTANCE.isConnected() ? RobotData.INSTANCE.currentRobotName() : getString(R.string.title_appbar_connect));
            }
            // The visibility check comes before the label is made visible, so the fade-in runs
            // only when the label was hidden, and not on every refresh.
            if (robotNameSelectionMain != null && robotNameSelectionMain.getVisibility() != View.VISIBLE) {
                LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.student_connect_robot);
                if (linearLayout != null) {
                    WidgetUtils.setFadeView(linearLayout, 800L);
                }
            }
            if (robotNameSelectionMain != null) {
                robotNameSelectionMain.setVisibility(View.VISIBLE);
            }
            LinearLayout connectRobotSelectionMain2 = (LinearLayout) this.findViewById(R.id.main_connect_robot);
            if (connectRobotSelectionMain2 != null) {
                connectRobotSelectionMain2.setBackgroundResource(R.drawable.white_border_button_8);
            }
            if (robotNameSelectionMain != null) {
                robotNameSelectionMain.setText(RobotData.INSTANCE.isConnected() ? RobotData.INSTANCE.currentRobotName() : getString(R.string.title_appbar_connect));
            }
            // The main-layout button gets the same treatment as the student-layout one, for
            // screens that use the other layout.
            TextView robotNameSelectionMain2 = (TextView) this.findViewById(R.id.main_robot_name);
            if (robotNameSelectionMain2 != null && robotNameSelectionMain2.getVisibility() != View.VISIBLE) {
                LinearLayout connectRobotOnboarding = (LinearLayout) this.findViewById(R.id.main_connect_robot);
                if (connectRobotOnboarding != null) {
                    WidgetUtils.setFadeView(connectRobotOnboarding, 800L);
                }
            }
            if (robotNameSelectionMain2 != null) {
                robotNameSelectionMain2.setVisibility(View.VISIBLE);
                robotNameSelectionMain2.setText(RobotData.INSTANCE.isConnected() ? RobotData.INSTANCE.currentRobotName() : getString(R.string.title_appbar_connect));
            }
            return;
        }
        LinearLayout connectRobotSelectionMain3 = (LinearLayout) this.findViewById(R.id.main_connect_robot);
        if (connectRobotSelectionMain3 != null) {
            connectRobotSelectionMain3.setBackground(null);
        }
        LinearLayout connectRobotSelectionMain4 = (LinearLayout) this.findViewById(R.id.student_connect_robot);
        if (connectRobotSelectionMain4 != null) {
            connectRobotSelectionMain4.setBackground(null);
        }
        TextView robotNameSelectionMain3 = (TextView) this.findViewById(R.id.student_robot_name);
        if (robotNameSelectionMain3 != null) {
            robotNameSelectionMain3.setVisibility(View.GONE);
        }
        TextView robotNameSelectionMain4 = (TextView) this.findViewById(R.id.main_robot_name);
        if (robotNameSelectionMain4 != null) {
            robotNameSelectionMain4.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the reconnect dialog when every condition holds: no robot connected, prompt not shown
     * yet, reconnect still wanted, screen resumed, and no reconnect dialog already on top. A
     * rejected reconnect clears the wish first.
     */
    public final void showBluetoothPrompt() {
        // Remembers the connected device before deciding, so a later reconnect has a target.
        if (RobotData.INSTANCE.isConnected() && this.getRobotViewModel().getPreviousBluetoothDevice() == null) {
            this.getRobotViewModel().setPreviousBluetoothDevice(RobotData.INSTANCE.getBluetoothDeviceTemp());
        }
        if (RobotData.INSTANCE.isRejectReConnect()) {
            this.needsRobotReconnect = false;
        }
        if (!RobotData.INSTANCE.isConnected() && !this.bluetoothDialogShown && this.needsRobotReconnect && this.resumed && !(this.currentDialog instanceof ReconnectRobotDialogFragment)) {
            androidx.fragment.app.FragmentManager pu = this.getSupportFragmentManager();
            String conn = RobotData.INSTANCE.currentRobotName();
            // The dialog gets an empty string rather than null when RobotData has no robot name.
            if (conn == null) {
                conn = "";
            }
            ActivityCallback os1 = new ActivityCallback(this, (byte) 0);
            ReconnectRobotDialogFragment.show(pu, conn, os1);
        }
        // On every call the pending flag is cleared and the onPause countdown cancelled, whether
        // or not a dialog was shown.
        this.connectionPending = false;
        CountDownTimer countDownTimer0 = this.countDownTimer;
        if (countDownTimer0 != null) {
            countDownTimer0.cancel();
        }
    }

    /**
     * Stores the robot name and shows the looping connecting animation; a null name is displayed
     * as the default name for the current robot type.
     */
    public final void showConnectingDialog(String robotToConnect) {
        Timber.d("onRobotConnected - showConnectionConnectingDialog");
        this.connectedRobotName = robotToConnect;
        this.connectingDialog = this.buildConnectingDialog(robotToConnect == null ? getDefaultRobotName() : robotToConnect).buildAndShow(getSupportFragmentManager());
    }

    /**
     * Hook that subclasses override to refresh their own robot UI; it is called after disconnects
     * and battery updates.
     */
    public void onRobotStateUpdated() {
    }

    /**
     * Resets the connection UI and state after a drop. The toast is skipped while a connecting
     * dialog is showing, since that dialog already covers the attempt, and when no robot was
     * connected as this screen started.
     */
    public final void onRobotDisconnected(String robotName) {
        Fragment dialogFragment = this.connectingDialog;
        if ((dialogFragment == null || !dialogFragment.isAdded()) && wasRobotConnected) {
            String message = getString(R.string.robot_disconnected, robotName == null ? getDefaultRobotName() : robotName);
            ContextUtils.showToast(this, message, 0);
        }
        ImageView studentImage = (ImageView) findViewById(R.id.student_connect_image);
        if (studentImage != null) {
            Resources resources = getResources();
            studentImage.setImageDrawable(resources.getDrawable(R.drawable.ic_connection, null));
        }
        ImageView mainImage = (ImageView) findViewById(R.id.main_connect_image);
        if (mainImage != null) {
            Resources resources = getResources();
            mainImage.setImageDrawable(resources.getDrawable(R.drawable.ic_connection, null));
        }
        // Marks RobotData disconnected before the cleanup steps below, which check connection
        // state.
        RobotData.INSTANCE.setConnected(false);
        checkFirmwareUpdate();
        updateBatteryIcon(null);
        dismissDialogs();
        onRobotStateUpdated();
        // Offers a reconnect only while the screen is resumed and no prompt or connection is
        // already under way.
        if (needsRobotReconnect && !bluetoothDialogShown && !connectionPending && resumed) {
            showBluetoothPrompt();
        }
    }

    /**
     * Portrait layouts are refreshed right away. Landscape layouts are refreshed by a coroutine in
     * the lifecycle scope, which is cancelled when the activity is destroyed.
     */
    public final void refreshSignInViews() {
        if (!ContextUtils.isLandscapeMode(this)) {
            LinearLayout signInSelectionMain = (LinearLayout) this.findViewById(R.id.main_sign_in);
            if (signInSelectionMain != null) {
                signInSelectionMain.setBackground(null);
            }
            TextView signInNameSelectionMain = (TextView) this.findViewById(R.id.main_name_sign_in);
            if (signInNameSelectionMain != null) {
                signInNameSelectionMain.setVisibility(View.GONE);
            }
            // isSignedInSync makes a blocking check on the calling thread to pick the signed-in
            // profile icon.
            if (AccountManager.INSTANCE.isSignedInSync(this)) {
                ImageView profileImageSelectionMain = (ImageView) this.findViewById(R.id.main_profile);
                if (profileImageSelectionMain != null) {
                    profileImageSelectionMain.setImageResource(R.drawable.ic_user);
                }
            }
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInViewUpdater(this, null));
    }

    /**
     * Runs the callback only after a location readiness check reports true; from API 31 on, it
     * runs at once on the calling thread. A reset or a false outcome drops the callback.
     */
    public final void runWhenBluetoothReady(BluetoothReadyCallback callback) {
        this.connectGoogleApi(true, true, new VisibilityListener() {
            @Override
            public void onReset() {
            }

            @Override
            public void onVisibilityChanged(boolean isVisible) {
                // The queued action runs once location services are reported enabled.
                if (isVisible) {
                    callback.perform();
                }
            }
        });
    }

    /**
     * Returns the first child of the nav host only if it is a BaseFragment; it gives null when the
     * host is missing, is of another type, or has no children.
     */
    public final BaseFragment getCurrentNavFragment() {
        Fragment f = this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (f == null) return null;
        if (!(f instanceof NavHostFragment)) return null;
        List fragments = ((NavHostFragment) f).getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) return null;
        Fragment b = (Fragment) fragments.get(0);
        if (b instanceof BaseFragment) {
            return (BaseFragment) b;
        } else {
            return null;
        }
    }

    /**
     * Needs a nav host with this id in the current layout; without one the call throws a
     * NullPointerException.
     */
    public NavController getNavController() {
        return ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    /**
     * Same lookup as getCurrentNavFragment, but returns the first child whatever its type.
     */
    public final Fragment getCurrentFragment() {
        Fragment f = this.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (f == null) return null;
        if (!(f instanceof NavHostFragment)) return null;
        List fragments = ((NavHostFragment) f).getChildFragmentManager().getFragments();
        if (fragments.isEmpty()) return null;
        return (Fragment) fragments.get(0);
    }

    public final AccountViewModel getSubscriptionViewModel() {
        return (AccountViewModel) subscriptionViewModel.getValue();
    }

    public final MainViewModel getAppViewModel() {
        return (MainViewModel) appViewModel.getValue();
    }

    public final RobotViewModel getRobotViewModel() {
        return (RobotViewModel) robotViewModel.getValue();
    }

    /**
     * Runs on every return to the foreground: restrictions are re-read, the robot service is
     * started and bound, Bluetooth may be requested, and the connect and sign-in views are
     * refreshed.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        this.keepBound = false;

        this.readRestrictions();
        // Android may refuse to start a service from the background, so the service is started
        // only when the first listed process has importance 100 (IMPORTANCE_FOREGROUND) or a lower
        // value.
        ActivityManager activityManager = (ActivityManager) this.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo appProcess;
        Integer importance;
        if (appProcesses != null && (appProcess = CollectionsKt.firstOrNull(appProcesses)) != null) {
            importance = appProcess.importance;
        } else {
            importance = null;
        }
        if (importance != null && importance.intValue() <= 100) {
            Timber.d("Resume activity and start robot service " + importance);
            if (!RobotManagerService.running) {
                this.startService(new Intent(this, RobotManagerService.class));
            }
        } else {
            Timber.w("Resume activity cannot start robot service " + importance);
        }

        try {
            // The bound flag is set before bindService; an exception is logged and leaves the flag
            // set.
            if (!this.getAppViewModel().isServiceBound()) {
                this.getAppViewModel().setServiceBound(true);
                Intent bindService = new Intent(this, RobotManagerService.class);
                this.bindService(bindService, this, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception e) {
            Timber.e("doBindService: " + e.getLocalizedMessage());
        }

        // The reconnect prompt and the display-protection receiver are the Kotlin base class's
        // (checkReconnectRobot, displayProtectionChangedReceiver), run by super.onResume.
        if (this.shouldPromptBluetooth() && !ContextUtils.isBluetoothEnabled()) {
            String fingerprint = Build.FINGERPRINT;
            fingerprint.contains("generic");
            // A missing stored flag counts as true, so the first resume with Bluetooth off shows
            // the prompt.
            SharedPreferences preferences = this.getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE);
            boolean promptBluetooth;
            if (preferences != null) {
                promptBluetooth = preferences.getBoolean("key-bt-prompt", true);
            } else {
                promptBluetooth = true;
            }
            if (promptBluetooth) {
                // The flag is written as false and committed synchronously before the prompt is
                // posted.
                SharedPreferences.Editor editor = PrefsManager.getEditor(this, false);
                if (editor != null) {
                    editor.putBoolean("key-bt-prompt", false);
                    editor.commit();
                }
                runOnUiThread(new ActivityRunnable(this, (byte) 1));
            }
        }

        updateConnectButtons();
        refreshSignInViews();
    }

    public void onSignInStateChanged() {
        refreshSignInViews();
    }

    /**
     * Dispatches three request codes: 601 for enabling Bluetooth, 301 for location-settings
     * resolution, and 0 for a device chosen by the companion device chooser; any other code goes
     * to the superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("BaseActivity.onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);

        switch (requestCode) {
            case 601:
                // Declining Bluetooth also switches off automatic reconnect and marks RobotData
                // disconnected, so no reconnect prompt follows.
                if (resultCode != RESULT_OK) {
                    Timber.d("BaseActivity Fail turn on BLE");
                    needsRobotReconnect = false;
                    RobotData.INSTANCE.setRejectReConnect(true);
                    RobotData.INSTANCE.setConnected(false);
                } else {
                    Timber.d("BaseActivity Success turn on BLE");
                }
                break;
            case 301:
                switch (resultCode) {
                    // -1 is RESULT_OK: the user enabled location, so the waiting action may run;
                    // any other result reports not ready.
                    case -1:
                        VisibilityListener visibilityListener = resultCallback;
                        if (visibilityListener != null) {
                            visibilityListener.onVisibilityChanged(true);
                        }
                        break;
                    default:
                        VisibilityListener visibilityListener2 = resultCallback;
                        if (visibilityListener2 != null) {
                            visibilityListener2.onVisibilityChanged(false);
                        }
                        break;
                }
                break;
            case 0:
                if (resultCode != RESULT_OK) {
                    // A cancelled device choice clears the stored device.
                    RobotData.INSTANCE.setBluetoothDevice(null);
                    break;
                } else {
                    BluetoothDevice device = null;
                    Object deviceExtra = null;

                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            deviceExtra = extras.get("android.companion.extra.DEVICE");
                        }
                    }

                    // The chooser returns a ScanResult for BLE matches or a plain BluetoothDevice
                    // otherwise; both are reduced to the device, and a missing extra leaves the
                    // stored device unchanged.
                    if (deviceExtra instanceof ScanResult) {
                        device = ((ScanResult) deviceExtra).getDevice();
                    } else if (deviceExtra instanceof BluetoothDevice) {
                        device = (BluetoothDevice) deviceExtra;
                    }

                    if (device != null) {
                        RobotData.INSTANCE.setBluetoothDevice(device);
                    }
                    break;
                }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sets up edge-to-edge drawing, keeps the screen on, adds a back handler, and observes app
     * messages and robot lists for the life of this activity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        EdgeToEdge.enable(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ActivityAwareListener o = new ActivityAwareListener(this, (byte) 0);
        this.getOnBackPressedDispatcher().addCallback(this, o);

        // Snapshot of the connection state taken at creation; onRobotDisconnected later reads it.
        wasRobotConnected = RobotData.INSTANCE.isConnected();
        AlertDialogResultReceiver receiver = this.getAppViewModel().getAlertDialogResultReceiver();
        // The view model's alert receiver reports dialog results back to this activity's
        // onReceiveResult; it is set on each creation, so a recreated activity replaces the old
        // one.
        receiver.receiver = this;

        // The robot warning, connection status and connected-state observers, the Bluetooth state
        // receiver and the unbind receiver are registered by the Kotlin base class's onCreate.
        LiveData appState1 = this.getAppViewModel().getMessages();
        ActivityCallback appCallback1 = new ActivityCallback(this, (byte) 1);
        appState1.observe(this, new ObserverWrapper(appCallback1, (byte) 4));

        LiveData appState2 = this.getAppViewModel().getShowMessage();
        ActivityCallback appCallback2 = new ActivityCallback(this, (byte) 2);
        appState2.observe(this, new ObserverWrapper(appCallback2, (byte) 4));

        LiveData appState4 = this.getRobotViewModel().getRobots();
        ActivityCallback appCallback4 = new ActivityCallback(this, (byte) 4);
        appState4.observe(this, new ObserverWrapper(appCallback4, (byte) 4));
    }

    /**
     * Disconnects the Play services client and cancels the reconnect countdown, so neither calls
     * back into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.locationApiClient != null) {
            this.locationApiClient.disconnect();
            this.locationApiClient = null;
        }

        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Starts a reconnect countdown when one is still owed, unbinds the service unless asked to
     * keep it, and closes the connection dialogs together with the pending hide task.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;

        // The countdown starts only when a reconnect is wanted and no prompt or connection is
        // under way; an existing timer is cancelled first, so two never run together.
        if (needsRobotReconnect && !connectionPending && !bluetoothDialogShown) {
            CountDownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            bluetoothDialogShown = false;
            countDownTimer = new CountdownTimerTask(this).start();
        }

        if (!keepBound) {
            doUnbindService();
        }

        DialogFragment connectingDialog = this.connectingDialog;
        if (connectingDialog != null) {
            connectingDialog.dismiss();
        }
        DialogFragment failureDialog = this.failureDialog;
        if (failureDialog != null) {
            failureDialog.dismiss();
        }
        this.failureDialog = null;

        DialogFragment connectionDialog = this.connectionDialog;
        if (connectionDialog != null) {
            connectionDialog.dismiss();
        }
        this.connectionDialog = null;

        mainHandler.removeCallbacks(hideRunnable);
    }

    /**
     * Updates the battery icon and the subclass hook, then handles the CRITICAL and LOW states.
     * power must not be null, because getClass throws a NullPointerException first.
     */
    public final void onBatteryStatus(RobotPower power) {
        power.getClass();
        updateBatteryIcon(power.getPowerLevel());
        onRobotStateUpdated();
        RobotPowerState state = power.getPowerState();
        Lifecycle.State state2;
        Lifecycle.State resumedState;
        // A critical battery always stops automatic reconnects, even when no dialog can be shown.
        if (state == RobotPowerState.CRITICAL) {
            RobotData.INSTANCE.setRejectReConnect(true);
            needsRobotReconnect = false;

            // Quick checks before taking the lock: the screen must be resumed, no critical dialog
            // may have been shown yet, and a robot must be connected.
            state2 = getLifecycle().getCurrentState();
            resumedState = Lifecycle.State.RESUMED;
            if (state2.compareTo(resumedState) < 0) {
                return;
            }

            if (RobotData.INSTANCE.isCriticalBattery()) {
                return;
            }

            if (!RobotData.INSTANCE.isConnected()) {
                return;
            }

            // The same conditions are checked again under the lock, so two status updates arriving
            // close together show only one dialog.
            synchronized (dialogLock) {
                state2 = getLifecycle().getCurrentState();
                if (state2.compareTo(resumedState) >= 0) {
                    if (!RobotData.INSTANCE.isCriticalBattery()) {
                        if (RobotData.INSTANCE.isConnected()) {
                            DialogFragment failureDialog = this.failureDialog;
                            if (failureDialog != null) {
                                failureDialog.dismiss();
                            }
                            this.failureDialog = null;
                            // The critical flag is set before the dialog is shown, so later
                            // updates take the early return; only code that clears it in RobotData
                            // allows the dialog again.
                            RobotData.INSTANCE.setCriticalBattery(true);

                            AnimatedConnectionDialogBuilder builder = buildConnectingDialog(getDefaultRobotName());

                            String title = getString(R.string.battery_critical_title);
                            builder.title = title;

                            String body = getString(R.string.battery_critical_help_message);
                            builder.body = body;

                            String help = getString(R.string.need_help);
                            builder.help = help;

                            // The failure animation plays once and follows the dark or light
                            // theme; the cancel and close actions are the two
                            // RobotConnectionAction variants.
                            builder.repeatAnimation = false;

                            String close = getString(R.string.close);
                            builder.negativeButtonText = close;

                            builder.animationFile = getAnimationPath("connection_fail_animation");
                            builder.cancelAction = new RobotConnectionAction(this, (byte) 16);
                            builder.negativeButtonAction = new RobotConnectionAction(this, (byte) 17);
                            this.failureDialog = builder.buildAndShow(getSupportFragmentManager());
                        }
                    }
                }
            }
        } else if (state == RobotPowerState.LOW) {
            // A low-battery warning is shown once per warning flag and never after a critical
            // warning.
            boolean critical = RobotData.INSTANCE.isCriticalBattery();
            boolean warning = RobotData.INSTANCE.isWarningBattery();
            Timber.d("showBatteryLowWarningDialog isCriticalBattery: " + critical + " isWarningBattery: " + warning);

            state2 = getLifecycle().getCurrentState();
            resumedState = Lifecycle.State.RESUMED;
            if (state2.compareTo(resumedState) < 0) return;
            if (RobotData.INSTANCE.isCriticalBattery()) return;
            if (RobotData.INSTANCE.isWarningBattery()) return;
            if (!RobotData.INSTANCE.isConnected()) return;

            synchronized (dialogLock) {
                state2 = getLifecycle().getCurrentState();
                if (state2.compareTo(resumedState) >= 0) {
                    if (!RobotData.INSTANCE.isCriticalBattery()) {
                        if (!RobotData.INSTANCE.isWarningBattery()) {
                            DialogFragment failureDialog = this.failureDialog;
                            if (failureDialog != null) {
                                failureDialog.dismiss();
                            }
                            this.failureDialog = null;

                            RobotType type = RobotManager.INSTANCE.getRobotType();
                            // Only this robot type is also sent a display image, before the
                            // warning flag is set.
                            if (type == RobotType.BOLT_PLUS) {
                                RobotManager.INSTANCE.setDisplayImage("9");
                            }
                            RobotData.INSTANCE.setWarningBattery(true);

                            AnimatedConnectionDialogBuilder builder = buildConnectingDialog(getDefaultRobotName());

                            String title = getString(R.string.battery_low_title);
                            builder.title = title;

                            String body = this.getString(R.string.battery_low_warning_help_message, getDefaultRobotName());
                            builder.body = body;

                            String help = getString(R.string.need_help);
                            builder.help = help;

                            // Unlike the critical dialog, the low-battery animation loops, and its
                            // file name does not change with the theme.
                            builder.repeatAnimation = true;

                            String close = getString(R.string.close);
                            builder.negativeButtonText = close;

                            builder.animationFile = "low_battery_animation.json";
                            builder.cancelAction = new RobotConnectionAction(this, (byte) 18);
                            builder.negativeButtonAction = new RobotConnectionAction(this, (byte) 19);
                            builder.dismissListener = new ServiceFactory((byte) 4);
                            this.failureDialog = builder.buildAndShow(getSupportFragmentManager());
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once the Play services client connects: it asks whether current settings satisfy one
     * balanced-power request (priority 102) with a one-hour interval (3 600 000 ms), and does not
     * require BLE.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ArrayList paramList = new ArrayList<>();
        LocationRequest locationRequest = new LocationRequest.Builder(102, 3600000L).build();
        paramList.add(locationRequest);

        boolean locationEnabled = this.locationRequired;
        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(paramList)
                .setAlwaysShow(locationEnabled)
                .setNeedBle(false)
                .build();

        // The listener receives the outcome of the settings check task.
        MultiplexListener listener = new MultiplexListener(this, (byte) 6);
        LocationServices.getSettingsClient(this).checkLocationSettings(request).addOnCompleteListener(listener);
    }

    /**
     * Handles alert dialog results sent through the view model's receiver, using codes 9, 8 and
     * 13; other codes are ignored.
     */
    @Override
    public void onReceiveResult(int i, Bundle bundle) {
        switch (i) {
            case 9: {
                Message firmwareMessage = null;
                // On API 33 and above the message is read from the result Bundle with the typed
                // call; on older versions it is read from this activity's launch intent extras,
                // not from the Bundle passed in.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (bundle != null && BundleCompat.getParcelable(bundle, "key-message", Message.class) != null) {
                        firmwareMessage = BundleCompat.getParcelable(bundle, "key-message", Message.class);
                    }
                } else if (this.getIntentExtras().containsKey("key-message") && this.getIntentExtras().get("key-message") != null) {
                    Object messageExtra = this.getIntentExtras().get("key-message");
                    if (messageExtra != null ? messageExtra instanceof Message : true) {
                        firmwareMessage = (Message) this.getIntentExtras().get("key-message");
                    }
                }
                // The link is opened only when it is non-empty.
                if (firmwareMessage != null) {
                    String link = firmwareMessage.getLink();
                    if (link != null && link.length() > 0) {
                        ContextUtils.openLink(this, this.getSupportFragmentManager(), link);
                    }
                }
                break;
            }
            case 8: {
                Message message2 = null;
                if (Build.VERSION.SDK_INT >= 33) {
                    if (bundle != null && BundleCompat.getParcelable(bundle, "key-message", Message.class) != null) {
                        message2 = BundleCompat.getParcelable(bundle, "key-message", Message.class);
                    }
                } else if (this.getIntentExtras().containsKey("key-message") && this.getIntentExtras().get("key-message") != null) {
                    Object msgObj = this.getIntentExtras().get("key-message");
                    if (msgObj != null ? msgObj instanceof Message : true) {
                        message2 = (Message) this.getIntentExtras().get("key-message");
                    }
                }
                // A message already marked viewed is not marked again.
                if (message2 != null && !message2.isViewed()) {
                    this.getAppViewModel().setMessageShown(message2);
                }
                break;
            }
            case 13:
                // Defers the fragment action until location and Bluetooth are reported ready.
                FragmentAction fragmentAction = new FragmentAction(this, (byte) 0);
                runWhenBluetoothReady(fragmentAction);
                break;
            default:
                break;
        }
    }

    /**
     * Turns a shared web link into an intent for the routed screen. Example: a link ending in
     * "/remixes/123-abc" takes the first digit run, 123, sets the program-details flag, and sets
     * the item id to the base URL plus "/api/v1/remixes/123". A digit run beyond the int range
     * makes Integer.valueOf throw NumberFormatException.
     */
    public final Intent buildLinkIntent(BaseActivity activity, String link) {
        Intent intent = this.resolveTargetIntent(activity);
        String innerLink = link;
        if (innerLink.length() > 0) {
            Pattern numberPattern = Pattern.compile("(\\d+)");
            Matcher numberMatcher;
            // Path markers are tried in a fixed order: remixes, then activity previews, then the
            // portal, then any other link; the first match wins.
            boolean containsSharedPlayable = innerLink.contains("/remixes/");
            String defaultValue = "";

            if (containsSharedPlayable) {
                int index = innerLink.indexOf("/remixes/");
                String substring = innerLink.substring(index + "/remixes/".length());
                numberMatcher = numberPattern.matcher(substring);
                Integer sharedId = null;

                // A marker with no digits after it leaves sharedId null, so the routed intent goes
                // out without detail extras.
                if (numberMatcher.find()) {
                    String androidStoreId = numberMatcher.group(1);
                    sharedId = Integer.valueOf(androidStoreId != null ? androidStoreId : defaultValue);
                }

                if (sharedId != null) {
                    intent.putExtra("key-display-program-details", true);
                    String baseURL = SprkApplication.getBaseUrl();

                    StringBuilder builder = new StringBuilder(baseURL);
                    builder.append("/api/v1/remixes/");
                    builder.append(sharedId);
                    String itemUrl = builder.toString();

                    intent.putExtra("key-item-id", itemUrl);
                }
            } else if (innerLink.contains("/cwists/preview/")) {
                int index = innerLink.indexOf("/cwists/preview/");
                String substring = innerLink.substring(index + "/cwists/preview/".length());
                numberMatcher = numberPattern.matcher(substring);
                Integer sharedId = null;

                // Same digit extraction as for remixes, but it sets the lesson-details flag and an
                // item id under "/api/v1/activities/".
                if (numberMatcher.find()) {
                    String androidStoreId = numberMatcher.group(1);
                    sharedId = Integer.valueOf(androidStoreId != null ? androidStoreId : defaultValue);
                }

                if (sharedId != null) {
                    intent.putExtra("key-display-lesson-details", true);
                    String baseURL2 = SprkApplication.getBaseUrl();

                    StringBuilder builder2 = new StringBuilder(baseURL2);
                    builder2.append("/api/v1/activities/");
                    builder2.append(sharedId);
                    String itemUrl2 = builder2.toString();

                    intent.putExtra("key-item-id", itemUrl2);
                }
            } else if (innerLink.contains("/clever_portal/")) {
                // The last path segment is used as the token; a link with no segments stores null.
                List<String> pathSegments = Uri.parse(innerLink).getPathSegments();
                String cleverToken = CollectionsKt.lastOrNull(pathSegments);
                intent.putExtra("key-bravelio-token", cleverToken);
            } else {
                // Any other link replaces the target intent entirely, so the class-mode and role
                // routing is not applied; when no other app takes it, the routed screen opens.
                Intent linkIntent = ContextUtils.getLinkIntent(activity, link, true);
                intent = linkIntent != null ? linkIntent : intent;
            }
        }

        // CLEAR_TOP is added in every case, including the empty-link case, so an existing instance
        // of the target screen is reused and the screens above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Picks the activity that handles deep links. In class mode, instructors and devices where
     * StringsKt.isBlank accepts the stored class code go to MainActivity, and all others go to
     * ClassCodeActivity.
     */
    public final Intent resolveTargetIntent(BaseActivity activity) {
        if (isSignedIn()) {
            if (isInstructor()) {
                return new Intent(activity, MainActivity.class);
            }
            if (StringsKt.isBlank(com.bravelio.sprk.util.PrefsManager.getClassCode(activity))) {
                return new Intent(activity, MainActivity.class);
            }
            return new Intent(activity, ClassCodeActivity.class);
        }
        // Guests with no account go to MainActivity in home or classroom mode; a missing mode or
        // any other mode goes to the landing screen.
        UserMode role = com.bravelio.sprk.util.PrefsManager.getUserMode(activity);
        int i;
        if (role == null) {
            i = -1;
        } else {
            i = role == UserMode.GUEST_HOME ? 1 : role == UserMode.GUEST_CLASSROOM ? 2 : 0;
        }
        if (i != 1 && i != 2) {
            return new Intent(this, MainLandingActivity.class);
        }
        return new Intent(activity, MainActivity.class);
    }

    /**
     * Stores the callback and flags first, because later results arrive asynchronously at
     * handleLocationError, onActivityResult or onConnectionFailed, and those read the fields. From
     * API 31 on, this class does no location check and reports ready at once.
     */
    public final void connectGoogleApi(boolean requiresLocation, boolean canResolve, VisibilityListener callback) {
        this.locationRequired = requiresLocation;
        this.canResolveLocationSettings = canResolve;
        this.resultCallback = callback;

        if (Build.VERSION.SDK_INT >= 31) {
            callback.onVisibilityChanged(true);
            return;
        }

        // The client reports back to this activity: onConnected checks the location settings.
        if (this.locationApiClient != null) {
            this.locationApiClient.disconnect();
        }
        GoogleApiClient apiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        apiClient.connect();
        this.locationApiClient = apiClient;
    }

    public final AccountViewModel getSubscriptionViewModelValue() {
        return getSubscriptionViewModel();
    }

    /**
     * An educator profile takes precedence over a learner profile; with neither, nothing happens.
     * Both go to the same destination, told apart by the account-type argument.
     */
    public final void openNewsletterSubscription(com.bravelio.sprk.account.model.Instructor accountType, com.bravelio.sprk.account.model.Student studentProfile) {
        if (accountType != null) {
            NavController navController = getNavController();
            Bundle args = new Bundle();
            args.putSerializable("key-profile", accountType);
            args.putSerializable("key-account-type", AccountType.EXISTING_EDUCATOR);
            navController.navigate(R.id.subscribeToNewsletterFragment, args, null);
            return;
        }
        if (studentProfile != null) {
            NavController navController = getNavController();
            Bundle args = new Bundle();
            args.putSerializable("key-profile", studentProfile);
            args.putSerializable("key-account-type", AccountType.EXISTING_LEARNER);
            navController.navigate(R.id.subscribeToNewsletterFragment, args, null);
        }
    }

    /**
     * Delegates to the superclass's loadEditor with its second argument false.
     */
    public final void openProgramSafely(Program program) {
        // The Kotlin base class's loadEditor fetches a missing program file the same way.
        loadEditor(program, false);
    }

    public final void launchProgramRequest(Program program, boolean fromNavigationGraph) {
        loadEditor(program, false);
    }

    /**
     * Starts the lesson steps screen with a left-slide dialog style; when a challenge is given,
     * missing ids are sent as 0L so the extras are always of type long.
     */
    public final void openLessonSteps(Lesson lesson, Challenge challenge) {
        Intent intent = new Intent(this, LessonStepsActivity.class);
        intent.putExtra("key-style", R.style.DialogAnimationLeft);
        intent.putExtra("key-lesson-id", lesson.getIdAsString());
        if (challenge != null) {
            Long challengeId = challenge.getId();
            intent.putExtra("key-challenge-id", challengeId != null ? challengeId.longValue() : 0L);
            Long latestLessonId = challenge.getLatestActivityId();
            intent.putExtra("key-latest-lesson-id", latestLessonId != null ? latestLessonId.longValue() : 0L);
        }
        startActivity(intent);
    }

    /**
     * Returns null when the program was handed to the robot, or NO_ROBOT when no robot is
     * connected.
     */
    public final RobotProgramError startProgram(String style) {
        if (this.isRobotConnected()) {
            RobotManager.INSTANCE.executeProgram(style);

            return null;
        } else {
            return RobotProgramError.NO_ROBOT;
        }
    }

    /**
     * Records the fixed flag even when no robot is connected, so applyRobotSettings later uses the
     * newest value.
     */
    public final void onLocationUpdate(double lat, double lon, boolean fixed) {
        locationFlag = fixed;
        if (isRobotConnected()) {
            RobotManager.INSTANCE.drive(lat, lon, fixed, null);
        }
    }

    /**
     * False while the activity is finishing, destroyed or being recreated for a configuration
     * change; callers use it before touching the UI from async work.
     */
    public final boolean isActivityAlive() {
        return (!isChangingConfigurations()) && (!isFinishing()) && (!isDestroyed());
    }

    public final void openProgram(Program program) {
        this.launchProgramRequest(program, false);
    }

    /**
     * Also resets the battery icon whenever the robot is found disconnected, so every command
     * guarded by this check clears a stale battery level.
     */
    public final boolean isRobotConnected() {
        boolean connected = RobotManager.INSTANCE.isRobotConnected();
        if (!connected) {
            this.updateBatteryIcon(null);
        }
        return connected;
    }

    /**
     * Never returns null: when the intent has no extras, an empty Bundle is returned, and that
     * Bundle is not attached to the intent.
     */
    public final Bundle getIntentExtras() {
        Bundle it = this.getIntent().getExtras();
        if (it == null) {
            it = new Bundle();
        }
        return it;
    }

    /**
     * Listens for changes to the managed configuration while the activity is started; onStop
     * unregisters it, so registrations never pile up.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.restrictionsReceiver = new RobotStateReceiver(this, (byte) 1);
        IntentFilter filter = new IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED);
        registerReceiver(this.restrictionsReceiver, filter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        RobotStateReceiver receiver = this.restrictionsReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
            this.restrictionsReceiver = null;
        }
    }

    /**
     * username and password must be non-null; getClass throws a NullPointerException otherwise.
     * The instructor flag is always sent as false.
     */
    public final void openVerifyAccount(String username, String password, boolean isAdult) {
        username.getClass();
        password.getClass();
        NavController navController = this.getNavController();

        Bundle args = new Bundle();
        args.putString("key-username", username);
        args.putString("key-password", password);
        args.putBoolean("key-is-instructor", false);
        args.putBoolean("key-is-adult", isAdult);

        navController.navigate(R.id.verifyAccountFragment, args, null);
    }

    /**
     * Picks the dark or light animation file. Example: "connection_fail_animation" becomes
     * "connection_fail_animation_dark.json" in dark mode and "connection_fail_animation.json"
     * otherwise.
     */
    public final String getAnimationPath(String baseName) {
        if (ContextUtils.isDarkMode(this.getApplicationContext())) {
            return baseName.concat("_dark.json");
        } else {
            return baseName.concat(".json");
        }
    }

    /**
     * Forwards the value to RobotManager's setSpeedPercentage only while a robot is connected;
     * otherwise the call does nothing.
     */
    public final void setRobotVolume(float volume) {
        if (this.isRobotConnected()) {
            RobotManager.INSTANCE.setSpeedPercentage(volume);
        }
    }

    /**
     * Forwards the value to RobotManager's rotate with no callback; it does nothing without a
     * connected robot.
     */
    public final void setRobotBrightness(int brightness) {
        if (this.isRobotConnected()) {
            RobotManager.INSTANCE.rotate(brightness, null);
        }
    }

    /**
     * Passes both values to setRcDriveSpeedAndRotationRate, in that order, only while a robot is
     * connected.
     */
    public final void setRobotVelocity(float velocity, float acceleration) {
        if (this.isRobotConnected()) {
            RobotManager.INSTANCE.setRcDriveSpeedAndRotationRate(velocity, acceleration, null);
        }
    }

    /**
     * Passes the flag to RobotManager's calibrating call when connected.
     */
    public final void setRobotPower(boolean on) {
        if (this.isRobotConnected()) {
            RobotManager.INSTANCE.calibrating(on, null);
        }
    }

    /**
     * Sets the main LED color through RobotManager, passing true as the fourth argument; it does
     * nothing when disconnected.
     */
    public final void setRobotLed(int red, int green, int blue) {
        if (this.isRobotConnected()) {
            RobotManager.INSTANCE.setMainLed(red, green, blue, true, null);
        }
    }

    /**
     * Passes the flag to stopRobot when connected, as applyRobotSettings does with the location
     * flag.
     */
    public final void setRobotSleep(boolean on) {
        if (this.isRobotConnected()) {
            RobotManager.INSTANCE.stopRobot(on, null);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {}

    /**
     * A failed Play services connection is reported as ready, so the waiting action still runs
     * without a settings check.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        result.getClass();
        VisibilityListener visibilityListener = resultCallback;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    /**
     * Exposes the same controller as getNavController to the superclass.
     */
    @Override
    public NavController getNavigationController() {
        return getNavController();
    }

    @Override
    public void setNavLastSelectedItem() {
    }

    @Override
    public void setNavSelectedItemId(int selectedItemId) {
    }

    @Override
    public void setSelectedTab(SelectedTab selectedTab) {
    }
}
