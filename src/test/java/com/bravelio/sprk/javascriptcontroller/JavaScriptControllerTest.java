package com.bravelio.sprk.javascriptcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.robot.RobotProgramListener;
import com.bravelio.sprk.robot.TestRobot;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: a program run as the editor's run button does (RobotManager.executeProgram) runs on the JavaScript controller and drives the robot. */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptControllerTest {
    private final Listener listener = new Listener();
    private RobotDevice robot;

    private static class Listener implements RobotProgramListener {
        volatile boolean started, stopped;
        volatile String error;
        volatile int errorLine;

        @Override public void onStartProgramSuccess() { started = true; }
        @Override public void onStartProgramFailed(int line, int column, String message) { error = message; errorLine = line; }
        @Override public void didStopProgram() { stopped = true; }
        @Override public void onProgramError(int line, int column, String message) { error = message; errorLine = line; }
        @Override public void onProgramWarning(int line, int column, String warning) {}
    }

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void connectRobot() {
        TestRobot.setUp();
        robot = TestRobot.connect("SB-5A1C", "C4:7D:11:20:5A:1C");
        TestBackend.await("the user's colour", () -> robot.matrix[0][0] == TestRobot.USER_COLOUR);
        RobotManager.INSTANCE.addRobotProgramListener(listener);
    }

    @Test
    public void programSetsTheLedAndRollsTheRobot() {
        RobotManager.INSTANCE.executeProgram("async function startProgram() {\n"
                + "    setMainLed({ r: 0, g: 0, b: 255 });\n"
                + "    await roll(90, 80, 1);\n"
                + "}\n");
        TestBackend.await("the program to roll the robot", () -> robot.speed == 80 && robot.heading == 90);
        assertTrue(listener.started);
        assertEquals(0x0000FF, robot.matrix[0][0]);
        TestBackend.await("the program to end", () -> listener.stopped);
        assertEquals(0, robot.speed);
    }

    @Test
    public void scriptErrorReachesTheProgramErrorPath() {
        RobotManager.INSTANCE.executeProgram("async function startProgram() {\n"
                + "    await delay(0.1);\n"
                + "    notDefined();\n"
                + "}\n");
        TestBackend.await("the error", () -> listener.error != null);
        assertEquals(3, listener.errorLine);
        assertTrue(listener.error, listener.error.contains("notDefined"));
    }

    @Test
    public void stoppingAProgramStopsIt() {
        RobotManager.INSTANCE.executeProgram("async function startProgram() {\n"
                + "    while (true) {\n"
                + "        setMainLed({ r: 0, g: 0, b: 255 });\n"
                + "        await delay(0.1);\n"
                + "    }\n"
                + "}\n");
        TestBackend.await("the loop to set the LED", () -> robot.matrix[0][0] == 0x0000FF);
        RobotManager.INSTANCE.stopProgram();
        TestBackend.await("the program to stop", () -> listener.stopped);
        robot.matrix[0][0] = 0;
        long until = System.currentTimeMillis() + 500;
        TestBackend.await("half a second", () -> System.currentTimeMillis() > until);
        assertNotEquals("the loop's LED colour came again", 0x0000FF, robot.matrix[0][0]);
    }
}
