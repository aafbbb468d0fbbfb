package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.editors.EditorTest;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.ui.Screens;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 33 (sensor ML lab): the editor's menu opens the lab for its program; a model is made for the connected robot,
 * its classes are recorded from the robot's streamed sensors, trained in the JavaScript runtime, saved in the
 * database and attached to the program on the server. The robot is connected from the main screen's
 * Drive tab by TestRobot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.Page.class)
public class SensorMlLabTest {
    private static BackendServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "mltrainer", "mltrainer@example.org", "secret123", true);
    }

    @Before
    public void setUp() throws Exception {
        TestRobot.setUp();
        TestBackend.login("mltrainer@example.org", "secret123");
    }

    @After
    public void close() {
        EditorTest.closeEditors();
    }

    private static LocalModel selected(SensorMlLabViewModel lab) {
        return lab.state.getValue().getSelectedModel();
    }

    /** The editor's toolbar item "Sensor ML lab", tapped: the lab over the editor. */
    private static SensorMlLabFragment openLab(EditorFragment editor) {
        String title = editor.getString(R.string.sensor_ml_lab);
        MenuBuilder menu = (MenuBuilder) editor.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performItemAction(menu.getItem(i), 0);
            }
        }
        TestBackend.await("the lab", () -> editor.getChildFragmentManager().findFragmentByTag(SensorMlLabFragment.TAG) != null
                && editor.getChildFragmentManager().findFragmentByTag(SensorMlLabFragment.TAG).getView() != null);
        return (SensorMlLabFragment) editor.getChildFragmentManager().findFragmentByTag(SensorMlLabFragment.TAG);
    }

    /** "Add class": its dialog takes the name. */
    private static void addClass(SensorMlLabFragment fragment, String name) {
        int classes = selected(fragment.getViewModel()).classes.size();
        Screens.tap(fragment.requireView().findViewById(R.id.sensor_ml_add_class));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestBackend.await("the class " + name, () -> selected(fragment.getViewModel()).classes.size() == classes + 1);
    }

    /** A class's Record button, then Stop once seven snapshots are in. */
    private static void record(SensorMlLabFragment fragment, int row) {
        SensorMlLabViewModel lab = fragment.getViewModel();
        String id = selected(lab).classes.get(row).id;
        ViewGroup rows = fragment.requireView().findViewById(R.id.sensor_ml_classes);
        Screens.tap(rows.getChildAt(row).findViewById(R.id.sensor_ml_class_record));
        TestBackend.await("seven snapshots", () -> lab.state.getValue().recordingSnapshotCount >= 7);
        Screens.tap(rows.getChildAt(row).findViewById(R.id.sensor_ml_class_record));
        TestBackend.await("the saved recording", () -> selected(lab).classes.stream()
                .anyMatch(c -> c.id.equals(id) && !c.recordings.isEmpty()));
    }

    @Test
    public void aModelIsRecordedTrainedSavedAndAttachedToTheProgram() throws Exception {
        MainActivity main = EditorTest.launch();
        RobotDevice robot = TestRobot.connect(main, RobotType.BOLT, "SB-3C44", "C4:7D:11:20:3C:44");
        EditorFragment editor = EditorTest.pageLoads(EditorTest.create(main, "Turn detector"));
        SensorMlLabFragment fragment = openLab(editor);

        // "New model" asks for a name and sensors.
        Screens.tap(fragment.requireView().findViewById(R.id.sensor_ml_new_model));
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = fragment.getChildFragmentManager().findFragmentByTag("SensorMlNewModelDialog").requireView();
        ((EditText) dialog.findViewById(R.id.model_name)).setText("Turned or not");
        Screens.tap(dialog.findViewById(R.id.create_button));
        SensorMlLabViewModel lab = fragment.getViewModel();
        TestBackend.await("the new model", () -> selected(lab) != null && selected(lab).name.equals("Turned or not"));

        addClass(fragment, "Ahead");
        addClass(fragment, "Turned");
        record(fragment, 0);
        // Two classes, one recorded: nothing trains yet.
        Screens.tap(fragment.requireView().findViewById(R.id.sensor_ml_train));
        assertNull(lab.state.getValue().trainingModelId);
        robot.heading = 90;
        record(fragment, 1);

        Screens.tap(fragment.requireView().findViewById(R.id.sensor_ml_train));
        TestBackend.await("the trained model", () -> selected(lab).state != null);
        assertTrue(selected(lab).state.json, selected(lab).state.json.contains("\"class_labels\":[\"Ahead\",\"Turned\"]"));

        Screens.tap(fragment.requireView().findViewById(R.id.sensor_ml_add_to_program));
        TestBackend.await("the model on the program", () -> selected(lab).id.equals(lab.state.getValue().programModelId));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sensor_ml_model_added_to_program), ShadowToast.getTextOfLatestToast());
        assertFalse(lab.state.getValue().isSaving);
    }

    /** The server no longer has the program (deleted elsewhere): the lab says so and the model stays unattached. */
    @Test
    public void aModelIsNotAttachedToAProgramTheServerLacks() throws Exception {
        long now = System.currentTimeMillis();
        LocalModel trained = new LocalModel(UUID.randomUUID().toString(), "Spin", "nn", "{\"id\":9,\"type\":\"bolt\"}", "[\"attitude\"]",
                "\"on\"", "{\"epochs\":50}", Arrays.asList(new SensorMlClass("still", "Still", Collections.emptyList()),
                new SensorMlClass("spin", "Spin", Collections.emptyList())), new SensorMlModelState(now, "{\"class_labels\":[\"Still\",\"Spin\"]}"),
                now, now, null, null);
        TestBackend.off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new SensorMlRepository(AppDatabase.getInstance(RuntimeEnvironment.getApplication())).importModel(trained, SuspendFetcher.NONE, continuation)));
        EditorFragment editor = EditorTest.open("Gone elsewhere");
        String cwistId = JsonParser.parseString(EditorTest.loadedProgram(editor)).getAsJsonObject().get("identifier").getAsString();
        HttpURLConnection delete = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/programs/" + cwistId + "/").openConnection();
        delete.setRequestMethod("DELETE");
        delete.setRequestProperty("Authorization", "Token " + PrefsManager.getUserToken(RuntimeEnvironment.getApplication()));
        assertTrue(delete.getResponseCode() < 300);

        SensorMlLabFragment fragment = openLab(editor);
        SensorMlLabViewModel lab = fragment.getViewModel();
        TestBackend.await("the stored model", () -> selected(lab) != null && selected(lab).id.equals(trained.id));
        Screens.tap(fragment.requireView().findViewById(R.id.sensor_ml_add_to_program));
        TestBackend.await("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sensor_ml_add_to_program_failed), ShadowToast.getTextOfLatestToast());
        assertNull(lab.state.getValue().programModelId);
    }
}
