package com.bravelio.android.convenience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListenerArgs;
import com.bravelio.android.convenience.autogen.toys.BravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.BravelioToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy;
import com.bravelio.android.convenience.enums.ToyType;
import com.bravelio.android.convenience.sensors.SensorData;
import com.bravelio.android.convenience.sensors.SensorDataAttitude;
import com.bravelio.sprk.host.RobotDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Jobs 22, 23, 27 and 28 through ToyBox, Toy and BtLe/BtClassic, with the robot stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToyBoxTest {
    private static final String BOLT = "SB-5A1C", BOLT_ADDRESS = "C4:7D:11:20:5A:1C";
    private final Box box = new Box();
    private RobotDevice robot;

    private static class Box implements HasToyBoxListener {
        volatile String found, putAway, failed;
        volatile Toy ready;

        @Override public void pairedClassicDevices(List<String> info) {}
        @Override public void readyToyFailed(String toyName) { failed = toyName; }
        @Override public void readyToyFailedInCharger(String toyName) { failed = toyName; }
        @Override public void toyCorrupt(Toy toy) {}
        @Override public void toyFound(String name, int strength, int state) { found = name; }
        @Override public void toyPutAway(String name) { putAway = name; }
        @Override public void toyReady(Toy theToy) { ready = theToy; }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        new BravelioUtilities().initSdk(app);
        ToyBox.getToyBox().addListener(box);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private Toy ready(String name, String address) throws InterruptedException {
        robot = RobotDevice.turnOn(name, address);
        ToyBox.getToyBox().readyToy(name, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
        await(() -> box.ready != null);
        return box.ready;
    }

    @Test
    public void lookForToysFindsTheRobot() throws Exception {
        RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        ToyFilter filter = new ToyFilter();
        filter.filterTypes(ToyType.BRAVELIO_BOLT);
        ToyBox.getToyBox().lookForToys(filter);
        await(() -> BOLT.equals(box.found));
    }

    @Test
    public void readyToyConnectsAndPutAwayToyDisconnects() throws Exception {
        Toy toy = ready(BOLT, BOLT_ADDRESS);
        assertTrue(toy instanceof BravelioBoltToy);
        assertTrue(robot.connected());
        ToyBox.getToyBox().putAwayToy(toy);
        await(() -> BOLT.equals(box.putAway));
        assertFalse(robot.connected());
    }

    @Test
    public void driveAndLedCommandsChangeTheRobot() throws Exception {
        BravelioBoltToy toy = (BravelioBoltToy) ready(BOLT, BOLT_ADDRESS);
        toy.getDriveControl().rollStart((short) 90, (short) 120);
        toy.getMultiLedControl().setLeds(Map.of(HasBravelioBoltToy.LEDs.FRONT_RED.getIndex(), (short) 255,
                HasBravelioBoltToy.LEDs.FRONT_BLUE.getIndex(), (short) 40));
        await(() -> robot.speed == 120 && robot.leds[2] == 40);
        assertEquals(90, robot.heading);
        assertEquals(255, robot.leds[0]);
    }

    @Test
    public void batteryQueryReturnsTheRobotsOwnValue() throws Exception {
        BravelioBoltToy toy = (BravelioBoltToy) ready(BOLT, BOLT_ADDRESS);
        robot.centivolts = 377;
        AtomicReference<Float> volts = new AtomicReference<>();
        toy.addGetBatteryVoltageResponseListener((status, args) -> volts.set(args.getVoltage()));
        toy.getBatteryVoltage();
        await(() -> volts.get() != null);
        assertEquals(3.77f, volts.get(), 0.001f);
    }

    @Test
    public void sensorStreamingDeliversSamples() throws Exception {
        BravelioBoltToy toy = (BravelioBoltToy) ready(BOLT, BOLT_ADDRESS);
        toy.getDriveControl().setHeading((short) 45);
        AtomicReference<Map<String, SensorData>> samples = new AtomicReference<>();
        toy.getSensorControl().addSensorDataListener(samples::set);
        toy.getSensorControl().enable(List.of("attitude"));
        await(() -> samples.get() != null);
        assertEquals(45f, ((SensorDataAttitude) samples.get().get("attitude")).getYaw(), 0.01f);
    }

    @Test
    public void failureCodeFromTheRobotReachesTheFailurePath() throws Exception {
        BravelioBoltToy toy = (BravelioBoltToy) ready(BOLT, BOLT_ADDRESS);
        AtomicReference<HasResponseStatus> status = new AtomicReference<>();
        toy.addDriveWithHeadingResponseListener(status::set);
        toy.driveWithHeading((short) 50, 400, (short) 0);
        await(() -> status.get() != null);
        assertFalse(status.get().getIsSuccessful());
        assertEquals(Constants.MRSP.BAD_PARAMETER_VALUE, status.get().getStatus());
        assertEquals(0, robot.speed);
    }

    @Test
    public void classicRobotConnectsDrivesAndReportsItsPower() throws Exception {
        robot = RobotDevice.turnOn("Bravelio-7F2E", "00:06:66:7F:2E:01");
        ToyBox.getToyBox().readyToy("Bravelio-7F2E");
        await(() -> box.ready != null);
        BravelioToy toy = (BravelioToy) box.ready;
        toy.getDriveControl().rollStart((short) 270, (short) 80);
        AtomicReference<HasGetPowerStateResponseListenerArgs> power = new AtomicReference<>();
        toy.addGetPowerStateResponseListener((status, args) -> power.set(args));
        toy.getPowerState();
        await(() -> power.get() != null);
        assertEquals(80, robot.speed);
        assertEquals(270, robot.heading);
        assertEquals(robot.centivolts / 100f, power.get().getVoltage(), 0.001f);
    }
}
