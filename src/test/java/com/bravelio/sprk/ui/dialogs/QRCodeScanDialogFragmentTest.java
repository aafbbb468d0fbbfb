package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 21: a program's QR code in front of the camera opens that program. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanDialogFragmentTest {
    private static BackendServer server;
    private static String programUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        // One stand-in a JVM (the app's Retrofit client keeps its first base URL): the shared one.
        server = TestBackend.serve();
        // Another teacher shares a public program; its QR code is the program's address.
        server.addUser("instructor", "qrteacher", "qrteacher@example.org", "secret123", true);
        String token = new JSONObject(http("POST", "/api/v1/login/", null,
                "{\"email\":\"qrteacher@example.org\",\"password\":\"secret123\"}")).getString("token");
        long id = new JSONObject(http("POST", "/api/v1/programs/", token,
                "{\"title\":\"Square Dance\",\"description\":\"Drives a square\",\"public\":true}")).getLong("id");
        programUrl = server.baseUrl() + "/api/v1/remixes/" + id + "/";
    }

    /** Robolectric starts no androidx.startup provider, so WorkManager (analytics screen events) is set up here. */
    @Before
    public void workManager() {
        Application context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
    }

    @Test
    public void scannedProgramCodeOpensTheProgram() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.QRCodeScanDialogFragment);
        ShadowLooper.idleMainLooper();
        QRCodeScanDialogFragment dialog = find(activity.getSupportFragmentManager(), QRCodeScanDialogFragment.class);
        assertTrue("the scan dialog is shown", dialog != null && dialog.isResumed());

        // What the camera reads from the code, handed to the scanner as its decoder would.
        assertTrue(dialog.codeScanner.decode(programUrl));
        for (int i = 0; i < 50 && !showsText(activity, "Square Dance"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the scanned program is open", showsText(activity, "Square Dance"));
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Whether the activity, a dialog over it, or an activity it started shows a text view with this text. */
    private static boolean showsText(FragmentActivity activity, String text) {
        if (hasText(activity.getWindow().getDecorView(), text) || dialogsShow(activity.getSupportFragmentManager(), text)) {
            return true;
        }
        Intent started = shadowOf(activity).peekNextStartedActivity();
        if (started == null || started.getComponent() == null) {
            return false;
        }
        FragmentActivity next = Robolectric.buildActivity(activityClass(started), started).setup().get();
        return hasText(next.getWindow().getDecorView(), text) || dialogsShow(next.getSupportFragmentManager(), text);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends FragmentActivity> activityClass(Intent intent) {
        try {
            return (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean dialogsShow(FragmentManager manager, String text) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && hasText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text)) {
                return true;
            }
            if (f.isAdded() && (hasText(f.getView(), text) || dialogsShow(f.getChildFragmentManager(), text))) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String http(String method, String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Token " + token);
        }
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
