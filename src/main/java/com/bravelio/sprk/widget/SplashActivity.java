/*
 * Decides where the app goes on launch. onCreate starts the JavaScript transformer, counts
 * launches in shared preferences, copies an incoming file or content URI into a temporary .lab
 * file, and for a click-tracking link on the example host asks the view model for the redirect
 * target. tryProceed is the gate: it launches only when isDataReady and isSplashDone are true, the
 * transformer is ready and no redirect is pending; it runs again on result code 14 and when the
 * redirect arrives. During a firmware update it registers a listener instead. launchTargetActivity
 * starts an https link or a resolved intent, then finishes.
 */
package com.bravelio.sprk.widget;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.bravelio.sprk.R;
import androidx.navigation.NavController;

import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.javascriptcontroller.JavaScriptTransformer;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.viewmodels.SplashViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseActivity;
import unnamed.ChartDataObserver;
import kotlin.text.StringsKt;
import com.bravelio.sprk.util.Util;
import unnamed.FirmwareUpdateListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import timber.log.Timber;
import androidx.appcompat.app.AppCompatDelegate;
import com.bravelio.sprk.util.PrefsManager;
import unnamed.SuspendTaskLambda;
import unnamed.TaggedCallback;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ViewModelCreator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

/*=================================================================================================
   ACTIVITY CONTROLLER
=================================================================================================*/
public final class SplashActivity extends BaseActivity {

    /*=================================================================================================
       FIELDS
    =================================================================================================*/
    public final Lazy viewModel = LazyKt.lazy(new ViewModelCreator(this, (byte) 1));

    /**
     * One of the flags tryProceed requires before launching.
     */
    public boolean isDataReady;

    /**
     * Also required by tryProceed; both this flag and isDataReady must be true together.
     */
    public boolean isSplashDone;

    /**
     * Guards onResume, so the startup coroutine is launched only once for each activity instance.
     */
    public boolean hasResumed;

    /** A click-tracking link waits for the link it redirects to. */
    public boolean awaitingRedirect;

    /*=================================================================================================
       COMPANION
    =================================================================================================*/
    public static final int INITIAL_STATE = 0;

    /*=================================================================================================
       METHODS
    =================================================================================================*/
    public final void tryProceed() {
        // Launches only when data, splash, a tracking link's redirect and ResultDispatcher are all ready. This runs again on
        // result code 14, so a call that fails the check just waits.
        if (isDataReady && isSplashDone && !awaitingRedirect && JavaScriptTransformer.INSTANCE.isReady()) {
            // While firmware is updating nothing is launched here; a listener built with this
            // activity is registered instead.
            if (!RobotManager.INSTANCE.isUpdatingFirmware()) {
                launchTargetActivity();
                return;
            }
            final unnamed.FirmwareUpdateListener meDeviceUpdateListener = new unnamed.FirmwareUpdateListener(this);
            addFirmwareUpdateListener(meDeviceUpdateListener);
        }
    }

    @Override
    public final boolean shouldPromptBluetooth() {
        // The splash never asks the user to turn on Bluetooth.
        return false;
    }

    @Override
    public final void onBluetoothReady() {
    }

    public final void launchTargetActivity() {
        final Intent oldIntent = getIntent();
        final Intent targetIntent;
        // Only a VIEW intent with https data counts as a link; a null data string becomes an empty
        // link.
        if (oldIntent.getData() != null
                && Intrinsics.areEqual(oldIntent.getAction(), "android.intent.action.VIEW")
                && Intrinsics.areEqual(oldIntent.getScheme(), "https")) {
            final String oldLink = oldIntent.getDataString();
            targetIntent = buildLinkIntent(this, oldLink != null ? oldLink : "");
        } else {
            targetIntent = resolveTargetIntent(this);
        }

        // Removes the link from the stored intent, so the intent no longer carries it once the
        // target has been started.
        oldIntent.setData(null);
        setIntent(oldIntent);

        startActivity(targetIntent);
        // Finishing takes the splash off the back stack after the target starts.
        finish();
    }

    @Override
    public final void onReceiveResult(final int code, final Bundle data) {
        super.onReceiveResult(code, data);
        // Code 14 reruns the launch check; other codes are handled only by the base class.
        if (code == 14) {
            tryProceed();
        }

    }

    /*=================================================================================================
       LIFECYCLE
    =================================================================================================*/
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Util.isChromebook() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityOptions.makeBasic().setLaunchBounds(new Rect());
        }

        PrefsManager prefsManager = PrefsManager.INSTANCE;
        AppCompatDelegate.setDefaultNightMode(prefsManager.getDarkMode().toNightMode());
        // Started early because tryProceed waits until the transformer reports it is ready.
        JavaScriptTransformer.INSTANCE.start(this, new TaggedCallback(this, (byte) 26));

        Context context = this;
        String path = "com.bravelio.sprk.PREFS";

        // Reads the count from the named preferences file and writes count plus one through the
        // PrefsManager editor, e.g. a stored 4 becomes 5 and a first launch writes 1; commit
        // writes at once.
        final SharedPreferences preferences = context.getSharedPreferences(path, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefsManager.getEditor(this, false);
        if (preferences != null && editor != null) {
            editor.putInt("key-app-launch-count", preferences.getInt("key-app-launch-count", 0) + 1);
            editor.commit();
        }

        SplashViewModel splashViewModel = (SplashViewModel) viewModel.getValue();
        AlertDialogResultReceiver resultReceiver = splashViewModel.getAlertDialogResultReceiver();
        // Makes this activity the receiver held by the view model's dialog result receiver.
        resultReceiver.receiver = this;

        final Intent intent = getIntent();
            /*====================================================================================
               HANDLE .LAB IMPORTS
            ====================================================================================*/
        if (intent.getData() != null
                && Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")
                && (Intrinsics.areEqual(intent.getScheme(), "file")
                || Intrinsics.areEqual(intent.getScheme(), "content"))) {
            final Uri importedFileUri = intent.getData();

            importLab:
            {
                // Without a URI or a last path segment there is nothing to name or copy, so the
                // import stops.
                if (importedFileUri == null || importedFileUri.getLastPathSegment() == null) {
                    break importLab;
                }

                Timber.i("importLabFile lastPathSegment : " + importedFileUri.getLastPathSegment());

                File importedLabFile;

                try {
                    File importedFilesDir = null;
                    try {
                        importedFilesDir = new File(getFilesDir(), "imported_files");
                        if (!importedFilesDir.exists()) {
                            importedFilesDir.mkdirs();
                        }
                    } catch (NullPointerException ignored) {
                        importedFilesDir = null;
                    }
                    if (importedFilesDir == null) {
                        break importLab;
                    }
                    importedLabFile = File.createTempFile("lab-import-", ".lab", importedFilesDir);
                } catch (Exception ex) {
                    Timber.e(ex, "Unable to import lab file");
                    importedLabFile = null;
                }

                if (importedLabFile == null) {
                    break importLab;
                }

                StringBuilder sb = new StringBuilder();
                sb.append("importedLabFile PATH RESULT: ");
                sb.append(importedLabFile.getPath());
                String message = sb.toString();
                Timber.i(message);

                InputStream inputStream = null;
                FileOutputStream outputStream = null;

                try {
                    // Check if the parent directory exists
                    File parentDirectory = importedLabFile.getParentFile();
                    if (parentDirectory != null && !parentDirectory.exists()) {
                        File parentDirectory1 = importedLabFile.getParentFile();
                        if (parentDirectory1 != null) {
                            parentDirectory1.mkdirs();
                        }
                    }

                    // Ensure the file exists before opening an OutputStream
                    if (!importedLabFile.exists()) {
                        importedLabFile.createNewFile();
                    }

                    if (!importedLabFile.exists()) {
                        if (!importedLabFile.createNewFile()) {
                            Timber.w("Failed to create new file");
                        }
                    }

                    // Copies the content in 4096-byte chunks until read returns -1; a null stream
                    // leaves the temp file empty.
                    inputStream = getContentResolver().openInputStream(importedFileUri);

                    if (inputStream != null) {
                        outputStream = new FileOutputStream(importedLabFile);
                        int bytesRead;
                        byte[] buffer = new byte[4096];
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        outputStream.flush();
                    }
                } catch (IOException e) {
                    // A copy error is only logged, and a partly written file stays in place.
                    Timber.e(e, "Error importing .lab file");
                } finally {
                    // Both streams are closed in finally, and errors from closing are swallowed.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
            }
            // Clears the data whether or not the copy worked, so the imported URI is not later
            // treated as a link by launchTargetActivity.
            Intent intent2 = getIntent();
            if (intent2 != null) {
                intent2.setData(null);
            }
            if (intent2 != null) {
                setIntent(intent2);
            }
        }

            /*====================================================================================
               HANDLE DEEPLINKING
            ====================================================================================*/
        if (intent.getData() != null
                && Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            Uri data = intent.getData();

            // Only the example host with a path containing /click, matched case-sensitively, goes
            // through the redirect lookup, e.g. /click/abc does and /home does not; any other link
            // is used as it is.
            if (Intrinsics.areEqual(data != null ? data.getHost() : null, "link.app.example")) {
                Uri data2 = intent.getData();
                if (data2 != null) {
                    String path2 = data2.getPath();
                    if (path2 != null && StringsKt.contains(path2, "/click", false)) {
                        SplashViewModel splashViewModel2 = (SplashViewModel) viewModel.getValue();
                        Uri ddlLink = intent.getData();
                        splashViewModel2.performSailthru(ddlLink);
                        // The app goes on with the link the tracking link redirects to (the tracking link itself if that
                        // fails), once it is known.
                        awaitingRedirect = true;
                        // A non-empty redirect URL replaces the intent data, and an empty one
                        // leaves the tracking link. Clearing awaitingRedirect and calling
                        // tryProceed lets the launch go ahead if the other flags are already set.
                        splashViewModel2.getSailthruResponse().observe(this, response -> {
                            String target = response.getFinalRedirectResult().getUrl();
                            if (!target.isEmpty()) {
                                getIntent().setData(Uri.parse(target));
                            }
                            awaitingRedirect = false;
                            tryProceed();
                        });
                    }
                }
            }
        }

        // Observes the signed-in state for as long as this activity is alive.
        getSubscriptionViewModel().isSignedIn().observe(this, new ChartDataObserver(this, (byte) 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The startup coroutine starts on the first resume only and runs in the lifecycle scope.
        if (!hasResumed) {
            hasResumed = true;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this, null, (byte) 27));
        }

    }

    @Override
    public final NavController getNavController() {
        // This activity has no navigation controller; every call throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
