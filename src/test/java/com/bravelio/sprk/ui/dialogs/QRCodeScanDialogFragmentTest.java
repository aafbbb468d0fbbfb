package com.bravelio.sprk.ui.dialogs;

import static com.bravelio.sprk.account.TestBackend.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import unnamed.CameraLensUtils;

/** Job 21: a program's and an activity's QR code in front of the camera, and an activity's code typed in, open what they name. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanDialogFragmentTest {
    private static BackendServer server;
    private static String programUrl;
    private static long activityId;
    private static String activityUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.serve();
        // Another teacher shares a public program; its QR code is the program's address.
        server.addUser("instructor", "qrteacher", "qrteacher@example.org", "secret123", true);
        String token = new JSONObject(http("POST", "/api/v1/login/", null,
                "{\"email\":\"qrteacher@example.org\",\"password\":\"secret123\"}")).getString("token");
        long id = new JSONObject(http("POST", "/api/v1/programs/", token,
                "{\"title\":\"Square Dance\",\"description\":\"Drives a square\",\"public\":true}")).getLong("id");
        programUrl = server.baseUrl() + "/api/v1/remixes/" + id + "/";
        // An activity's code is its number, as its details show it.
        activityId = server.addActivity("Code21 Maze", "Drive through a maze", "author21");
        server.addStep(activityId, "Build the maze", "Put the cups in two rows");
        // An activity's QR code is its web page's address.
        activityUrl = server.baseUrl() + "/cwists/preview/" + server.addActivity("Treasure Hunt 21", "Find the coin", "author21") + "/";
    }

    @Before
    public void workManager() {
        TestBackend.startWorkManager();
    }

    @Test
    public void scannedProgramAndActivityCodesOpenWhatTheyName() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = (MainActivity) Screens.launch();
        main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.settle();
        Screens.tap(main, R.id.scanner_image);
        TestBackend.await("the scan dialog", () -> Screens.fragment(main, QRCodeScanDialogFragment.class) != null);
        // What the camera reads from the code, handed to the scanner as its decoder would.
        assertTrue(Screens.fragment(main, QRCodeScanDialogFragment.class).codeScanner.decode(programUrl));
        Screens.tap(main, main.getString(R.string.view_program));
        Screens.await(main, "the program's details", () -> Screens.fragment(main, ProgramDetailsDialogFragment.class) != null
                && Screens.find(Screens.fragment(main, ProgramDetailsDialogFragment.class).getView(),
                        v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Square Dance")) != null);

        // Back to the list; an activity's code: its details show its title and its rows.
        Screens.fragment(main, ProgramDetailsDialogFragment.class).requireDialog().onBackPressed();
        Screens.settle();
        Screens.tap(main, R.id.scanner_image);
        TestBackend.await("the scan dialog", () -> Screens.fragment(main, QRCodeScanDialogFragment.class) != null);
        assertTrue(Screens.fragment(main, QRCodeScanDialogFragment.class).codeScanner.decode(activityUrl));
        Screens.tap(main, main.getString(R.string.view_activity));
        Screens.await(main, "the activity's details", () -> Screens.fragment(main, LessonDetailsDialogFragment.class) != null
                && "Treasure Hunt 21".contentEquals(Screens.fragment(main, LessonDetailsDialogFragment.class).titleView.getText())
                && Screens.find(Screens.fragment(main, LessonDetailsDialogFragment.class).getView(),
                        v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Find the coin")) != null);
    }

    /** A device whose one camera faces the user (as a Chromebook's): the scanner opens that camera the first time. */
    @Test
    public void aDeviceWithOnlyAFrontCameraScansWithIt() throws Exception {
        CameraLensUtils.lensFacings.clear();
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try {
            MainActivity main = (MainActivity) Screens.launch();
            main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
            Screens.settle();
            Screens.tap(main, R.id.scanner_image);
            TestBackend.await("the scan dialog", () -> Screens.fragment(main, QRCodeScanDialogFragment.class) != null);
            // -2 is the front camera, as the scanner takes it.
            assertEquals(-2, Screens.fragment(main, QRCodeScanDialogFragment.class).lensFacing);
        } finally {
            CameraLensUtils.lensFacings.clear();
        }
    }

    @Test
    public void anActivityCodeOpensTheActivityAndAnUnknownOneIsInvalid() throws Exception {
        MainActivity main = (MainActivity) Screens.launch();
        main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.settle();
        Screens.tap(main, R.id.land_code_activities);
        TestBackend.await("the code field", () -> Screens.find(main, v -> v.getId() == R.id.edit_text) != null);
        EditText code = (EditText) Screens.find(main, v -> v.getId() == R.id.edit_text);
        code.setText("999999");
        Screens.tap(main, R.id.btnOK);
        TestBackend.await("the invalid code", () -> Screens.text(main, main.getString(R.string.activities_code_invalid_title)) != null);
        assertNull(Screens.text(main, main.getString(R.string.view_activity)));

        code.setText(String.valueOf(activityId));
        Screens.tap(main, R.id.btnOK);
        Screens.tap(main, main.getString(R.string.view_activity));
        Screens.await(main, "the activity's details", () -> Screens.fragment(main, LessonDetailsDialogFragment.class) != null
                && Screens.find(Screens.fragment(main, LessonDetailsDialogFragment.class).getView(),
                        v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Code21 Maze")) != null);
    }
}
