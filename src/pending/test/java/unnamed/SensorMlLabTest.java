package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.model.ProgramLanguage;
import com.bravelio.sprk.model.ProgramResponse;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import com.bravelio.sprk.robot.RobotManager;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 33 (sensor ML lab): a model made for the connected robot, two classes recorded from the
 * robot's streamed sensors, trained in the JavaScript runtime, saved, and attached to a program
 * on the server — through SensorMlLabViewModel as SensorMlLabFragment drives it.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorMlLabTest {
    private static final String BOLT = "SB-3C44", BOLT_ADDRESS = "C4:7D:11:20:3C:44";

    @Before
    public void startWorkManager() {
        TestBackend.startWorkManager();
    }

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "trainer", "trainer@example.org", "secret123", true);
    }

    private static LocalModel selected(SensorMlLabViewModel lab) {
        SensorMlLabUiState state = lab.state.getValue();
        for (Object model : state.models) {
            if (((LocalModel) model).id.equals(state.selectedModelId)) {
                return (LocalModel) model;
            }
        }
        return null;
    }

    private static void record(SensorMlLabViewModel lab, String classId) {
        lab.startRecording(classId);
        TestBackend.await("the recording", () -> lab.state.getValue().recordingSnapshotCount >= SensorMlLabViewModel.MIN_SNAPSHOTS);
        lab.stopRecording();
        TestBackend.await("the saved recording", () -> {
            LocalModel model = selected(lab);
            return model != null && model.classes.stream().anyMatch(c -> c.id.equals(classId) && !c.recordings.isEmpty());
        });
    }

    @Test
    public void aModelIsRecordedTrainedAndAttachedToAProgram() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        RobotManager.INSTANCE.selectToyToConnect(BOLT, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BOLT_ADDRESS));
        TestBackend.await("the robot", () -> RobotManager.INSTANCE.isRobotConnected());
        TestBackend.login("trainer@example.org", "secret123");
        SensorMlLabViewModel lab = new SensorMlLabViewModel();

        lab.createModel("Shake or still", Collections.singletonList("accelerometer"), true);
        TestBackend.await("the new model", () -> selected(lab) != null);
        lab.addClass("Still");
        TestBackend.await("the first class", () -> selected(lab).classes.size() == 1);
        lab.addClass("Shake");
        TestBackend.await("the second class", () -> selected(lab).classes.size() == 2);
        for (SensorMlClass modelClass : selected(lab).classes) {
            record(lab, modelClass.id);
        }

        lab.train();
        TestBackend.await("the trained state", () -> selected(lab).state != null);

        ProgramResponse program = offMain("the new program", () -> ProgramRepository.INSTANCE.createProgram("Shake detector", CanvasType.BLOCK,
                Collections.emptyList(), 0L, null, ProgramLanguage.JavaScript));
        assertTrue(program.getSuccess());
        Boolean[] attached = new Boolean[1];
        String modelId = selected(lab).id;
        lab.addToProgram(Long.parseLong(program.getProgram().getCwistId()), added -> {
            attached[0] = added;
            return kotlin.Unit.INSTANCE;
        });
        TestBackend.await("the attachment", () -> attached[0] != null);
        assertTrue(attached[0]);
        assertEquals(modelId, lab.state.getValue().programModelId);
    }

    /** Training needs two classes with a recording each: with one class nothing trains. */
    @Test
    public void trainingWaitsForTwoRecordedClasses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        RobotManager.INSTANCE.selectToyToConnect(BOLT, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BOLT_ADDRESS));
        TestBackend.await("the robot", () -> RobotManager.INSTANCE.isRobotConnected());
        SensorMlLabViewModel lab = new SensorMlLabViewModel();
        lab.createModel("One class", Collections.singletonList("gyroscope"), true);
        TestBackend.await("the new model", () -> selected(lab) != null);
        lab.addClass("Only");
        TestBackend.await("the class", () -> selected(lab).classes.size() == 1);

        lab.train();
        TestBackend.await("the looper", () -> true);
        assertNotNull(selected(lab));
        assertEquals(null, selected(lab).state);
        assertEquals(null, lab.state.getValue().trainingModelId);
    }

    /** Room refuses the main thread: the app's repositories run on a worker, as its screens call them. */
    @SuppressWarnings("unchecked")
    private static <T> T offMain(String what, java.util.function.Supplier<T> work) {
        Object[] result = new Object[1];
        new Thread(() -> result[0] = work.get()).start();
        TestBackend.await(what, () -> result[0] != null);
        return (T) result[0];
    }
}
