package com.bravelio.sprk.javascriptcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.robot.RobotProgramListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Running a program (job: run a program on the robot) through RobotManager, as the editor's run button does. */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptControllerTest {
    private static final String BOLT = "SB-5A1C", BOLT_ADDRESS = "C4:7D:11:20:5A:1C";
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

    @Before
    public void connectRobot() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        RobotManager.INSTANCE.addRobotProgramListener(listener);
        RobotManager.INSTANCE.selectToyToConnect(BOLT, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BOLT_ADDRESS));
        await(() -> RobotManager.INSTANCE.isRobotConnected());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void programSetsTheLedAndRollsTheRobot() throws Exception {
        RobotManager.INSTANCE.executeProgram("async function startProgram() {\n"
                + "    setMainLed({ r: 0, g: 0, b: 255 });\n"
                + "    await roll(90, 80, 1);\n"
                + "}\n");
        await(() -> robot.speed == 80);
        assertEquals(90, robot.heading);
        assertTrue(listener.started);
        await(() -> listener.stopped);
        assertEquals(0, robot.speed);
        assertEquals(0x0000FF, robot.matrix[0][0]);
    }

    @Test
    public void scriptErrorReachesTheProgramErrorPath() throws Exception {
        RobotManager.INSTANCE.executeProgram("async function startProgram() {\n"
                + "    await delay(0.1);\n"
                + "    notDefined();\n"
                + "}\n");
        await(() -> listener.error != null);
        assertEquals(3, listener.errorLine);
        assertTrue(listener.error, listener.error.contains("notDefined"));
    }

    @Test
    public void stoppingAProgramStopsIt() throws Exception {
        RobotManager.INSTANCE.executeProgram("async function startProgram() {\n"
                + "    while (true) {\n"
                + "        setMainLed({ r: 0, g: 0, b: 255 });\n"
                + "        await delay(0.1);\n"
                + "    }\n"
                + "}\n");
        await(() -> robot.matrix[0][0] == 0x0000FF);
        RobotManager.INSTANCE.stopProgram();
        await(() -> listener.stopped);
        robot.matrix[0][0] = 0;
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(0, robot.matrix[0][0]);
    }
}
