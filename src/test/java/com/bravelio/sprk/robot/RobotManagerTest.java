package com.bravelio.sprk.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.util.PrefsManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs 22 (with the battery report), 23, 24, 25 and 26 through the app's RobotManager (its state machine, ToyBox listener and commands) and the robot stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RobotManagerTest {
    private static final String BOLT = "SB-5A1C", BOLT_ADDRESS = "C4:7D:11:20:5A:1C";

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void setUp() {
        TestRobot.setUp();
    }

    /** The scan screen's pick connects the robot, the battery monitor reports its power, and it disconnects. */
    @Test
    public void pickedRobotConnectsReportsItsBatteryAndDisconnects() {
        RobotDevice robot = TestRobot.connect(BOLT, BOLT_ADDRESS);
        assertTrue(robot.connected());
        assertEquals(RobotType.BOLT, RobotData.INSTANCE.defaultRobotType());
        // Its 4.2.17 is above the manifest's optional line (4.2.0): the firmware update to 4.2.18 is only offered.
        assertTrue(RobotData.INSTANCE.getHasOptionalFirmwareUpdate());

        robot.charging = true;
        AtomicReference<RobotPower> power = new AtomicReference<>();
        RobotBatteryStateListener listener = power::set;
        RobotManager.INSTANCE.addBatteryStateListener(listener);
        RobotManager.INSTANCE.beginMonitoringBatteryState();
        TestBackend.await("a report of charging", () -> power.get() != null && power.get().getPowerState() == RobotPowerState.CHARGING);
        assertEquals(RobotPowerLevel.CHARGING, power.get().getPowerLevel());

        RobotManager.INSTANCE.disconnectAll(false);
        TestBackend.await("the robot to disconnect", () -> Boolean.FALSE.equals(TestRobot.connection.getOnRobotConnected().getValue()));
        assertFalse(robot.connected());
        assertFalse(RobotManager.INSTANCE.isRobotConnected());
    }

    /** The oldest type connects over classic Bluetooth; it has no stats id to ask for, and connecting goes on without one. */
    @Test
    public void classicRobotConnects() {
        RobotDevice robot = TestRobot.connect("Bravelio-7F2E", "00:06:66:7F:2E:01");
        assertTrue(robot.connected());
        assertEquals(RobotType.BRAVELIO, RobotData.INSTANCE.defaultRobotType());
    }

    /** Full stick at 90 degrees: the robot turns to 90 and rolls; a BOLT shows its main colour on its LED matrix; stop stops it. */
    @Test
    public void driveStickRollsTheRobotAndColoursIt() {
        RobotDevice robot = TestRobot.connect(BOLT, BOLT_ADDRESS);
        TestBackend.await("the user's colour", () -> robot.matrix[0][0] == TestRobot.USER_COLOUR);
        RobotManager.INSTANCE.drive(1.0, 90.0, false, null);
        RobotManager.INSTANCE.setMainLed(255, 0, 40, true, null);
        TestBackend.await("the drive and LED commands", () -> robot.speed > 0 && robot.heading == 90 && robot.matrix[0][0] == 0xFF0028);
        assertEquals(0xFF0028, robot.matrix[7][7]);
        RobotManager.INSTANCE.stopRobot(false, null);
        TestBackend.await("the robot to stop", () -> robot.speed == 0);
    }

    /** Aiming turns the robot; ending the aim makes its new facing heading 0. */
    @Test
    public void aimingTurnsTheRobotAndMakesItsFacingHeadingZero() {
        RobotDevice robot = TestRobot.connect(BOLT, BOLT_ADDRESS);
        RobotManager.INSTANCE.calibrating(true, null);
        RobotManager.INSTANCE.rotate(120, null);
        TestBackend.await("the robot to turn while aiming", () -> robot.heading == 120);
        RobotManager.INSTANCE.calibrating(false, null);
        TestBackend.await("the aim to end", () -> robot.heading == 0);
    }

    /** The options screen's robot info comes from the robot; find my robot shows its "+" in the chosen colour on a BOLT's matrix. */
    @Test
    public void robotInfoAndFindMyRobotReachTheRobot() {
        RobotDevice robot = TestRobot.connect(BOLT, BOLT_ADDRESS);
        TestBackend.await("the robot's info", () -> RobotManager.INSTANCE.getManufacturingDate() != null && RobotManager.INSTANCE.getBoardRevision() != null);
        assertEquals("3", RobotManager.INSTANCE.getBoardRevision());
        assertEquals("2023/5/17", RobotManager.INSTANCE.getManufacturingDate());

        RobotManager.INSTANCE.saveFindRobotBoltMatrix("find_my_robot/+.json", 0xFF3366CC);
        RobotManager.INSTANCE.playRobotBoltAnimation();
        TestBackend.await("the animation to play", () -> robot.playing == 0);
        assertEquals(0x3366CC, robot.matrix[3][3]);
        assertEquals(0, robot.matrix[0][0]);
    }

    /** The options screen's speaker volume is kept for the user and set again when a robot with a speaker (R2-D2) connects. */
    @Test
    public void savedSpeakerVolumeIsSetOnConnectAndChanges() {
        PrefsManager.INSTANCE.setRobotSpeakerVolume(RuntimeEnvironment.getApplication(), 40);
        RobotDevice robot = TestRobot.connect("D2-5A1C", BOLT_ADDRESS);
        TestBackend.await("the saved volume", () -> robot.volume == 40);
        RobotManager.INSTANCE.setRobotSpeakerVolume(90, null);
        TestBackend.await("the new volume", () -> robot.volume == 90);
    }

    /** A robot below the manifest's optional line is updated as it connects, without asking, and comes back up to date. */
    @Test
    public void outdatedRobotIsUpdatedWhenItConnects() throws IOException {
        // The images as a device has them after CopyFirmwareToExternalStorage (under Robolectric, AssetManager.list("firmware")
        // names the nested files instead of the folders, so that copy finds none).
        File images = new File(SprkApplication.instance.getFirmwarePath(), "bolt");
        images.mkdirs();
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        for (String image : assets.list("firmware/bolt")) {
            Files.copy(assets.open("firmware/bolt/" + image), new File(images, image).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        robot.firmware[1] = 1; // 4.1.17: below 4.2.0, where the manifest's 4.2.18 becomes optional
        List<Float> progress = new CopyOnWriteArrayList<>();
        AtomicBoolean complete = new AtomicBoolean();
        RobotUpdateListener listener = new RobotUpdateListener() {
            @Override public void onFirmwareUpdateComplete() { complete.set(true); }
            @Override public void onFirmwareUpdateFailed(byte code, String message) {}

            @Override public void onFirmwareUpdateProgress(float value) {
                progress.add(value);
                // The updater stand-in flashes nothing: the robot takes the new version here.
                robot.firmware[1] = 2;
                robot.firmware[2] = 18;
            }
        };
        RobotManager.INSTANCE.addRobotUpdateListener(listener);
        TestRobot.connect(robot);
        assertTrue(complete.get());
        assertEquals(100f, progress.get(progress.size() - 1), 0.01f);
        assertFalse(RobotData.INSTANCE.getHasOptionalFirmwareUpdate());
    }
}
