/*
 * Routes several Android callbacks through one object, using the stored kind and target to decide
 * what happens. The target is cast to a different type in each callback, so the object must be
 * built with a target that matches the callback it is registered for; a mismatch throws
 * ClassCastException. Only onRefresh reads kind to choose between screens. An activity result
 * exports sensor data, a transformer start lets the splash screen try to proceed, and a fragment
 * result applies the settings dialog's data-lockout answer, sometimes after a background
 * preference write.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsFragment;
import com.bravelio.sprk.ui.dialogs.RobotSensorDataDialogFragment;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.home.MainHomeFragment;
import com.bravelio.sprk.widget.SplashActivity;

import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.robot.sensor.RobotSensorDataViewModel;
import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultCallback;
import com.bravelio.sprk.util.ServerManager;
import com.bravelio.sprk.util.ContextUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.FragmentResultListener;
import com.bravelio.sprk.javascriptcontroller.JavaScriptTransformer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsViewModel;

/**
 * Shared callback: {@code kind} selects the behaviour and {@code target} is the object it acts on.
 */
public final class TaggedCallback implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, JavaScriptTransformer.JSTransformStartCallback {
    /**
     * Read only by the switches in onRefresh and onFragmentResult; the other callbacks ignore it.
     */
    public final byte kind;
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public TaggedCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        // The target must be the sensor dialog, whatever the kind.
        RobotSensorDataDialogFragment fragment = (RobotSensorDataDialogFragment) this.target;
        ActivityResult result = value;
        // -1 is Activity.RESULT_OK; any other code, such as 0 for RESULT_CANCELED, skips the
        // export and logs the cancellation.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A successful result with no intent or no URI returns silently: nothing is exported
            // and nothing is logged.
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    RobotSensorDataViewModel viewModel = fragment.getViewModel();
                    // The export runs in the view model's scope on the IO dispatcher.
                    viewModel.exportSensorDataToFolder(uri);
                }
            }
            // Returning here keeps successful results out of the cancellation log below.
            return;
        }
        Timber.i("File Download user cancelled");
    }

    @Override
    public final void onRefresh() {
        // Kinds 11 and 27 reload their screen's data. The default kind reloads the
        // classmates model instead, which creates the lazy value on first use.
        switch (this.kind) {
            case 11: {
                ((MainHomeFragment) this.target).getFeedViewModel().getFeed(true);
                return;
            }
            case 27: {
                ((StudentActivitiesFragment) this.target).getActivitiesViewModel().getChallenges(true);
                return;
            }
            // Any kind other than 11 or 27 lands here, so for example kind 0 requires a
            // StudentsProgramsFragment target.
            default: {
                ((StudentsProgramsFragment) this.target).classmatesModelLazy.getValue().refresh();
                return;
            }
        }
    }

    /**
     * Ignores kind; the target must be the splash activity.
     */
    @Override
    public final void onStarted() {
        ((SplashActivity) this.target).tryProceed();
    }

    /**
     * The switch has only a default branch, so every kind runs the same code, and the request key
     * s is not read.
     */
    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        switch (this.kind) {
            default: {
                SettingsDialog dialog = (SettingsDialog) this.target;
                // The no-data dialog's answer, under the keys it puts in the result bundle.
                LockoutResult result = new LockoutResult(bundle.getBoolean("NoDataUserDialogFragment.confirmed"),
                        bundle.getBoolean("NoDataUserDialogFragment.enable_no_user_data"),
                        bundle.getBoolean("NoDataUserDialogFragment.disable_community"),
                        bundle.getBoolean("NoDataUserDialogFragment.disable_ai"));
                // An unconfirmed answer changes nothing.
                if (result.isConfirmed) {
                    Context context = dialog.getContext();
                    // getContext is null when the dialog is no longer attached; the result is then
                    // dropped.
                    if (context != null) {
                        FragmentActivity host = dialog.getActivity();
                        MainActivity activity;
                        // A host that is not MainActivity leaves activity null, and null is what
                        // applyLockoutResult receives.
                        if (host instanceof MainActivity) {
                            activity = (MainActivity) host;
                        } else {
                            activity = null;
                        }
                        if (result.enableNoUserDataMode) {
                            FragmentActivity progressHost = dialog.getActivity();
                            BaseActivity baseActivity;
                            if (progressHost instanceof BaseActivity) {
                                baseActivity = (BaseActivity) progressHost;
                            } else {
                                baseActivity = null;
                            }
                            // Without a BaseActivity host there is no way back to the UI thread,
                            // so an error dialog is shown instead, and neither the preference nor
                            // the rest of the result is applied.
                            if (baseActivity == null) {
                                FragmentActivity errorHost = dialog.getActivity();
                                if (errorHost != null) {
                                    DialogBuilder builder = new DialogBuilder(errorHost);
                                    builder.setTitleResource(R.string.error);
                                    builder.setBodyResource(R.string.unknown_error_try_again);
                                    builder.show(errorHost.getSupportFragmentManager());
                                }
                            } else {
                                FragmentManager fragmentManager = dialog.getChildFragmentManager();
                                // Kept on the dialog so the UI-thread step below can close it once
                                // the write finishes.
                                dialog.helper = ContextUtils.showPleaseWaitDialog(fragmentManager);
                                // The no-user-data mode is stored off the main thread; then, on the main thread, the
                                // wait dialog closes and the rest of the result is applied.
                                final MainActivity mainHost = activity;
                                // Final copies let the lambdas capture the hosts chosen above.
                                final BaseActivity uiHost = baseActivity;
                                com.bravelio.sprk.util.ThreadManager.INSTANCE.runInBackground(com.bravelio.sprk.util.ThreadPoolType.OFFLINE, () -> {
                                    com.bravelio.sprk.util.PrefsManager.INSTANCE.setNoDataUser(context, true);
                                    uiHost.runOnUiThread(() -> {
                                        // Only a non-null helper is dismissed.
                                        if (dialog.helper != null) {
                                            dialog.helper.dismiss();
                                        }
                                        SettingsDialog.applyLockoutResult(result, context, dialog, mainHost);
                                    });
                                    // The background task is a Kotlin function, so it must return
                                    // Unit.
                                    return kotlin.Unit.INSTANCE;
                                });
                            }
                        } else {
                            // When no-user-data mode is not requested, nothing is written in the
                            // background, and the result is applied at once on the calling thread.
                            SettingsDialog.applyLockoutResult(result, context, dialog, activity);
                        }
                    }
                }
                return;
            }
        }
    }
}
