package com.bravelio.sprk.robot;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.bravelio.android.convenience.BravelioUtilities;
import com.bravelio.android.convenience.ToyBox;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.RobotDevice;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Shared set-up of the tests that reach a robot through RobotManager. Each test is a new process for
 * the SDK (NativeCore.Reset drops ToyBox, CoreBridge and the Bluetooth objects after it), but RobotManager
 * is one object for the whole run and keeps the ToyBox it got first, which listens to a bridge that is
 * gone: without setUp only the first robot connection of a run works. It also drops what earlier tests left on RobotManager
 * (a connected state, the listeners of screens no test destroyed), as a new process would.
 */
public final class TestRobot {
    /** The connect dialog's listener, on RobotManager until the next setUp (removing one while RobotManager calls them breaks its loop). */
    public static final RobotConnectionListenerImpl connection = new RobotConnectionListenerImpl();
    /** The user's drive colour (PrefsManager's default) that a BOLT's matrix shows once connected; later LED commands come after it. */
    public static final int USER_COLOUR = 0x0085CA;

    private TestRobot() {
    }

    /** Call in @Before: Bluetooth on, WorkManager and the SDK started, RobotManager on this test's ToyBox, without a robot. */
    public static void setUp() {
        TestBackend.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        new BravelioUtilities().initSdk(app);
        ToyBox box = ToyBox.getToyBox();
        RobotManager manager = RobotManager.INSTANCE;
        if (manager.getToyBox() != box) {
            ReflectionHelpers.setField(ReflectionHelpers.getStaticField(RobotManager.class, "toyBox$delegate"), "_value", box);
            box.addListener(manager);
        }
        // Screens of earlier tests stay registered (no test destroys them): a new process starts without listeners.
        for (Field field : RobotManager.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getName().endsWith("Listeners")) {
                ((Collection<?>) ReflectionHelpers.getStaticField(field)).clear();
            }
        }
        if (!manager.getRobotStateMachine().isInState(RobotState.DISCONNECTED)) {
            manager.getRobotStateMachine().fire(RobotTrigger.ON_DISCONNECTED);
        }
        connection.addConnectionListener();
    }

    /** Switches a robot on and picks it, as the scan screen does; returns once it is the app's robot. */
    public static RobotDevice connect(String name, String address) {
        return connect(RobotDevice.turnOn(name, address));
    }

    public static RobotDevice connect(RobotDevice robot) {
        connection.setRobotName(null);
        RobotManager.INSTANCE.selectToyToConnect(robot.name, robot.device);
        TestBackend.await("the robot to connect", () -> robot.name.equals(connection.getRobotName()));
        return robot;
    }
}
