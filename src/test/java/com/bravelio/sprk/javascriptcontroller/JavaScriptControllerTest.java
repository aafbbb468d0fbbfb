package com.bravelio.sprk.javascriptcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.editors.EditorTest;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 30: the editor's run button runs the page's program on the JavaScript controller, which drives the robot; the
 * stop button stops it; a running program's error reaches the page. The page's side is played through AppBridge.
 * The robot is connected from the main screen's Drive tab by TestRobot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.Page.class)
public class JavaScriptControllerTest {
    private RobotDevice robot;
    private EditorFragment editor;

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve().addUser("instructor", "runner", "runner@example.org", "secret123", true);
    }

    @Before
    public void openTheEditorWithARobot() throws Exception {
        TestRobot.setUp();
        TestBackend.login("runner@example.org", "secret123");
        MainActivity main = EditorTest.launch();
        robot = TestRobot.connect(main, RobotType.BOLT, "SB-5A1C", "C4:7D:11:20:5A:1C");
        TestBackend.await("the user's colour", () -> robot.matrix[0][0] == TestRobot.USER_COLOUR);
        editor = EditorTest.pageLoads(EditorTest.create(main, "Runner"));
    }

    @After
    public void close() {
        EditorTest.closeEditors();
    }

    /** The run button asks the page for its code; the page hands it back, as the editor bundle does. */
    private void run(String code) {
        View start = editor.requireView().findViewById(R.id.start_button);
        assertEquals(View.VISIBLE, start.getVisibility());
        Screens.tap(start);
        TestBackend.await("the page asked for its code",
                () -> EditorTest.Page.of(editor).last("javascript:Editor.requestCode(") != null);
        EditorTest.fromPage(() -> EditorTest.bridge(editor).returnRequestCode(code));
    }

    @Test
    public void theRunButtonSetsTheLedAndRollsTheRobot() {
        run("async function startProgram() {\n"
                + "    setMainLed({ r: 0, g: 0, b: 255 });\n"
                + "    await roll(90, 80, 1);\n"
                + "}\n");
        TestBackend.await("the program to roll the robot", () -> robot.speed == 80 && robot.heading == 90);
        assertEquals(0x0000FF, robot.matrix[0][0]);
        assertEquals(View.VISIBLE, editor.requireView().findViewById(R.id.stop_button).getVisibility());
        TestBackend.await("the program to end", () -> editor.requireView().findViewById(R.id.start_button).getVisibility() == View.VISIBLE);
        assertEquals(0, robot.speed);
    }

    @Test
    public void aRunningProgramsErrorReachesThePage() {
        run("async function startProgram() {\n"
                + "    await delay(0.1);\n"
                + "    notDefined();\n"
                + "}\n");
        TestBackend.await("the error on the page", () -> EditorTest.Page.of(editor).last("javascript:Editor.runtimeError(") != null);
        String error = EditorTest.Page.of(editor).last("javascript:Editor.runtimeError(");
        assertTrue(error, error.contains("notDefined") && error.contains("3"));
    }

    @Test
    public void theStopButtonStopsTheProgram() {
        run("async function startProgram() {\n"
                + "    while (true) {\n"
                + "        setMainLed({ r: 0, g: 0, b: 255 });\n"
                + "        await delay(0.1);\n"
                + "    }\n"
                + "}\n");
        TestBackend.await("the loop to set the LED", () -> robot.matrix[0][0] == 0x0000FF);
        Screens.tap(editor.requireView().findViewById(R.id.stop_button));
        TestBackend.await("the run button back", () -> editor.requireView().findViewById(R.id.start_button).getVisibility() == View.VISIBLE);
        robot.matrix[0][0] = 0;
        long until = System.currentTimeMillis() + 500;
        TestBackend.await("half a second", () -> System.currentTimeMillis() > until);
        assertNotEquals("the loop's LED colour came again", 0x0000FF, robot.matrix[0][0]);
    }
}
