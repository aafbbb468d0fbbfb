package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.robot.TestRobot;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 33 (sensor ML lab): the lab opens for a program, a model is made for the connected robot,
 * its classes are recorded from the robot's streamed sensors, trained in the JavaScript runtime,
 * saved in the database and attached to the program on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorMlLabTest {
    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "mltrainer", "mltrainer@example.org", "secret123", true);
    }

    @Before
    public void setUp() {
        TestRobot.setUp();
    }

    private static LocalModel selected(SensorMlLabViewModel lab) {
        return lab.state.getValue().getSelectedModel();
    }

    private static void record(SensorMlLabViewModel lab, SensorMlClass modelClass) {
        lab.startRecording(modelClass.id);
        TestBackend.await("seven snapshots", () -> lab.state.getValue().recordingSnapshotCount >= 7);
        lab.stopRecording();
        TestBackend.await("the saved recording", () -> selected(lab).classes.stream()
                .anyMatch(c -> c.id.equals(modelClass.id) && !c.recordings.isEmpty()));
    }

    @Test
    public void aModelIsRecordedTrainedSavedAndAttachedToTheProgram() throws Exception {
        TestBackend.login("mltrainer@example.org", "secret123");
        ProgramResponse program = TestBackend.off(() -> ProgramRepository.INSTANCE.createProgram("Turn detector", CanvasType.BLOCK,
                Collections.emptyList(), 0L, null, ProgramLanguage.JavaScript));
        assertTrue(program.getSuccess());

        RobotDevice robot = TestRobot.connect("SB-3C44", "C4:7D:11:20:3C:44");

        // The editor's menu opens the lab for its program; "New model" asks for a name and sensors.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SensorMlLabFragment fragment = SensorMlLabFragment.newInstance(Long.parseLong(program.getProgram().getCwistId()));
        fragment.show(activity.getSupportFragmentManager(), SensorMlLabFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.requireView().findViewById(R.id.sensor_ml_new_model).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = fragment.getChildFragmentManager().findFragmentByTag("SensorMlNewModelDialog").requireView();
        ((EditText) dialog.findViewById(R.id.model_name)).setText("Turned or not");
        dialog.findViewById(R.id.create_button).performClick();
        SensorMlLabViewModel lab = fragment.getViewModel();
        TestBackend.await("the new model", () -> selected(lab) != null && selected(lab).name.equals("Turned or not"));

        lab.addClass("Ahead");
        TestBackend.await("the first class", () -> selected(lab).classes.size() == 1);
        lab.addClass("Turned");
        TestBackend.await("the second class", () -> selected(lab).classes.size() == 2);
        record(lab, selected(lab).classes.get(0));
        // Two classes, one recorded: nothing trains yet.
        fragment.requireView().findViewById(R.id.sensor_ml_train).performClick();
        assertNull(lab.state.getValue().trainingModelId);
        robot.heading = 90;
        record(lab, selected(lab).classes.get(1));

        fragment.requireView().findViewById(R.id.sensor_ml_train).performClick();
        TestBackend.await("the trained model", () -> selected(lab).state != null);
        assertTrue(selected(lab).state.json, selected(lab).state.json.contains("\"class_labels\":[\"Ahead\",\"Turned\"]"));

        fragment.requireView().findViewById(R.id.sensor_ml_add_to_program).performClick();
        TestBackend.await("the model on the program", () -> selected(lab).id.equals(lab.state.getValue().programModelId));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sensor_ml_model_added_to_program), ShadowToast.getTextOfLatestToast());
        assertFalse(lab.state.getValue().isSaving);
    }

    /** The server refuses a program that is not the user's: the lab says so and the model stays unattached. */
    @Test
    public void aModelIsNotAttachedToAnotherUsersProgram() throws Exception {
        TestBackend.login("mltrainer@example.org", "secret123");
        long now = System.currentTimeMillis();
        LocalModel trained = new LocalModel(UUID.randomUUID().toString(), "Spin", "nn", "{\"id\":9,\"type\":\"bolt\"}", "[\"attitude\"]",
                "\"on\"", "{\"epochs\":50}", Arrays.asList(new SensorMlClass("still", "Still", Collections.emptyList()),
                new SensorMlClass("spin", "Spin", Collections.emptyList())), new SensorMlModelState(now, "{\"class_labels\":[\"Still\",\"Spin\"]}"),
                now, now, null, null);
        TestBackend.off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new SensorMlRepository(AppDatabase.getInstance(RuntimeEnvironment.getApplication())).importModel(trained, SuspendFetcher.NONE, continuation)));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SensorMlLabFragment fragment = SensorMlLabFragment.newInstance(404_404L);
        fragment.show(activity.getSupportFragmentManager(), SensorMlLabFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        SensorMlLabViewModel lab = fragment.getViewModel();
        TestBackend.await("the stored model", () -> selected(lab) != null && selected(lab).id.equals(trained.id));
        fragment.requireView().findViewById(R.id.sensor_ml_add_to_program).performClick();
        TestBackend.await("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sensor_ml_add_to_program_failed), ShadowToast.getTextOfLatestToast());
        assertNull(lab.state.getValue().programModelId);
    }
}
