package com.bravelio.sprk.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;

import com.bravelio.android.convenience.BravelioUtilities;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.RobotDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs 22 (with the battery report), 23, 24 and 30 (running a program) through the app's RobotManager (its state machine, ToyBox listener and commands) and the robot stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RobotManagerTest {
    private static final String BOLT = "SB-5A", BOLT_ADDRESS = "C4:7D:11:20:5A";
    private static int robots;
    private final Connection connection = new Connection();
    private RobotDevice robot;

    private static class Connection implements RobotConnectionListener {
        volatile String connected;
        volatile boolean disconnected, failed;

        @Override public void onFirmwareVersionTooLow() {}
        @Override public void onRobotFound(String name, BluetoothDevice device, int rssi) {}
        @Override public void onClassicDevicesFound(List<BluetoothDevice> devices) {}
        @Override public void onRobotConnected(String robotName) { connected = robotName; }
        @Override public void onRobotDisconnected() { disconnected = true; }
        @Override public void onRobotConnecting(String robotTypeName) {}
        @Override public void onFailedToConnect() { failed = true; }
        @Override public void onFailedToConnectInCharger() { failed = true; }
        @Override public void onRobotUnsupported() { failed = true; }
        @Override public void onStartedScanning() {}
        @Override public void onStoppedScanning() {}
    }

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void setUp() {
        TestBackend.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // RobotManager starts the SDK once (ToyBoxInitializer); each test has a new application, as ToyBoxTest does.
        new BravelioUtilities().initSdk(app);
        RobotManager.INSTANCE.addConnectionListener(connection);
    }

    @After
    public void tearDown() {
        // RobotManager is one object for the whole run: leave it without a robot for the next test.
        if (robot != null && robot.connected()) {
            RobotManager.INSTANCE.disconnectAll(false);
            TestBackend.await("the robot to disconnect", () -> connection.disconnected);
        }
        RobotManager.INSTANCE.removeConnectionListener(connection);
    }

    /** The scan screen's pick: the chosen robot connects, becomes the app's robot, and disconnects again. */
    private void connect() {
        // Each test picks its own robot: the SDK's ToyBox is one object for the whole run.
        String suffix = String.format("%02X", ++robots);
        String name = BOLT + suffix, address = BOLT_ADDRESS + ":" + suffix;
        robot = RobotDevice.turnOn(name, address);
        RobotManager.INSTANCE.selectToyToConnect(name, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
        TestBackend.await("the robot to connect", () -> connection.connected != null || connection.failed);
        assertFalse("connection failed", connection.failed);
    }

    /**
     * One robot for the whole visit (RobotManager and the SDK's ToyBox live for the whole run): the scan
     * screen's pick connects it (job 22), the drive screen rolls it and colours it (23), aiming turns it and
     * makes its new facing heading 0 (24), the battery monitor reports its power (22), a program runs on it (30), and it disconnects.
     */
    @Test
    public void pickedRobotConnectsDrivesAimsReportsItsBatteryAndDisconnects() {
        connect();
        assertEquals(robot.name, connection.connected);
        assertTrue(robot.connected());
        assertEquals(RobotType.BOLT, RobotData.INSTANCE.defaultRobotType());

        // Full stick at 90 degrees: the robot turns to 90 and rolls; a BOLT shows its main colour on its LED matrix.
        RobotManager.INSTANCE.drive(1.0, 90.0, false, null);
        RobotManager.INSTANCE.setMainLed(255, 0, 40, true, null);
        TestBackend.await("the drive and LED commands", () -> robot.speed > 0 && robot.heading == 90 && robot.matrix[0][0] == 0xFF0028);
        assertEquals(0xFF0028, robot.matrix[7][7]);
        RobotManager.INSTANCE.stopRobot(false, null);
        TestBackend.await("the robot to stop", () -> robot.speed == 0);

        RobotManager.INSTANCE.calibrating(true, null);
        RobotManager.INSTANCE.rotate(120, null);
        TestBackend.await("the robot to turn while aiming", () -> robot.heading == 120);
        RobotManager.INSTANCE.calibrating(false, null);
        TestBackend.await("the aim to end", () -> robot.heading == 0);

        robot.charging = true;
        AtomicReference<RobotPower> power = new AtomicReference<>();
        RobotBatteryStateListener listener = power::set;
        RobotManager.INSTANCE.addBatteryStateListener(listener);
        try {
            RobotManager.INSTANCE.beginMonitoringBatteryState();
            TestBackend.await("a battery report", () -> power.get() != null);
            assertEquals(RobotPowerState.CHARGING, power.get().getPowerState());
            assertEquals(RobotPowerLevel.CHARGING, power.get().getPowerLevel());
        } finally {
            RobotManager.INSTANCE.removeBatteryStateListener(listener);
        }

        // The editor's run button (job 30): the program runs on the JavaScript engine and drives the robot.
        AtomicBoolean programStopped = new AtomicBoolean();
        RobotProgramListener program = new RobotProgramListener() {
            @Override public void onStartProgramSuccess() {}
            @Override public void onStartProgramFailed(int line, int column, String message) {}
            @Override public void didStopProgram() { programStopped.set(true); }
            @Override public void onProgramError(int line, int column, String message) {}
            @Override public void onProgramWarning(int line, int column, String warning) {}
        };
        RobotManager.INSTANCE.addRobotProgramListener(program);
        RobotManager.INSTANCE.executeProgram("async function startProgram() {\n"
                + "    setMainLed({ r: 0, g: 0, b: 255 });\n"
                + "    await roll(45, 80, 1);\n"
                + "}\n");
        TestBackend.await("the program to roll the robot", () -> robot.speed == 80 && robot.heading == 45);
        TestBackend.await("the program to end", programStopped::get);
        assertEquals(0x0000FF, robot.matrix[0][0]);
        RobotManager.INSTANCE.removeRobotProgramListener(program);

        RobotManager.INSTANCE.disconnectAll(false);
        TestBackend.await("the robot to disconnect", () -> connection.disconnected);
        assertFalse(robot.connected());
    }
}
