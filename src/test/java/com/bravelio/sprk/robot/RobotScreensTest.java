package com.bravelio.sprk.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.base.dialogs.AnimatedDialog;
import com.bravelio.sprk.base.dialogs.RVRWarningDialog;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.ui.dialogs.AutoAimDialogFragment;
import com.bravelio.sprk.ui.dialogs.CompassCalibrationSuccessDialog;
import com.bravelio.sprk.ui.dialogs.DeviceCompassCalibrationDialog;
import com.bravelio.sprk.ui.dialogs.DisplayAnimationDialogFragment;
import com.bravelio.sprk.ui.dialogs.FindMyRobotDialogFragment;
import com.bravelio.sprk.ui.dialogs.ReconnectRobotDialogFragment;
import com.bravelio.sprk.ui.dialogs.UpdateFirmwareDialogFragment;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.robots.ChooseRobotTypeFragment;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.ui.robots.RobotScanningFragment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 22-26 from the launcher, through the screens (Drive tab, robot type, scan list, drive screen), with the robot stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class RobotScreensTest {
    private static final String BOLT = "SB-5A1C", BOLT_ADDRESS = "C4:7D:11:20:5A:1C";
    private static final String MINI = "SM-61D4", MINI_ADDRESS = "C4:7D:11:20:61:D4";

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void setUp() {
        TestRobot.setUp();
    }

    /**
     * Job 22: the Drive tab, the BOLT type, both BOLTs in range listed, one picked while switched off: the failure dialog;
     * switched on again, Retry connects it and the drive screen opens.
     * The scan list and the drive screen, each over the chooser, show only their own views; a tap on the scan list
     * where a row of the chooser lies under it is the scan list's, and the chooser keeps BOLT. The scan list's toolbar
     * shows only the buttons it uses.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedRobotConnectsAndTheDriveScreenOpens() throws Exception {
        RobotDevice other = RobotDevice.turnOn("SB-77E0", "C4:7D:11:20:77:E0");
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        screens.chooseType(RobotType.BOLT);
        // Before the robots are listed (a second after they are found), the rows of the chooser lie under the empty scan list:
        // a tap there, through the window, is the scan list's.
        View scan = screens.await(RobotScanningFragment.class).requireView();
        RecyclerView types = screens.find(ChooseRobotTypeFragment.class).requireView().findViewById(R.id.choose_robot_type_recycler_view);
        View rvr = TestRobot.Screens.row(types, R.id.robotName, RobotType.RVR.getDisplayName());
        int[] at = new int[2];
        rvr.getLocationInWindow(at);
        int x = at[0] + rvr.getWidth() / 2, y = at[1] + rvr.getHeight() / 2;
        // Come in and covering the row, as a user sees it.
        Rect covered = new Rect();
        TestBackend.await("the scan list over the row", () -> scan.getGlobalVisibleRect(covered) && covered.contains(x, y));
        TestRobot.tap(scan.getRootView(), x, y);
        assertEquals(new HashSet<>(Arrays.asList(other.name, robot.name)), new HashSet<>(screens.robotsListed(2)));
        assertTrue("the chooser keeps BOLT", TestRobot.Screens.row(types, R.id.robotName, RobotType.BOLT.getDisplayName()).isSelected());
        assertTrue("the scan list alone", TestRobot.showsOnlyItself(scan, "robot-scanning"));
        // Its toolbar shows the buttons the scan list uses (close, help) and none that does nothing.
        for (int id : new int[] {R.id.close_button, R.id.dialog_action, R.id.dialog_close, R.id.dialog_help, R.id.share_button, R.id.overflow_button}) {
            assertEquals(scan.getResources().getResourceEntryName(id), id == R.id.dialog_close || id == R.id.dialog_help, scan.findViewById(id).isShown());
        }
        // Switched off as it is picked: the failure dialog; on again, Retry connects it. (Animations off, as a phone can
        // have them: under Robolectric each frame moves the clock, so the dialog's endless one would hold every idle.)
        Settings.Global.putFloat(scan.getContext().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        robot.turnOff();
        screens.tap(robot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Cancel, and a pick on the chooser scans again; still off, the failure dialog again.
        TestRobot.tap(dialog(screens, R.string.failed_to_connect_to_robot).requireView().findViewById(R.id.cancel_action));
        screens.chooseType(RobotType.BOLT);
        screens.tap(robot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        View failed = dialog(screens, R.string.failed_to_connect_to_robot).requireView();
        robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        TestRobot.tap(failed.findViewById(R.id.retry_action));
        DriveFragment drive = screens.await(DriveFragment.class);
        assertTrue(robot.connected());
        assertTrue(!other.connected() && drive.requireView().isShown());
        assertTrue("the drive screen alone", TestRobot.showsOnlyItself(drive.requireView(), "drive"));
    }

    /** A SPRK+ has no pending-update flags to ask for, so it is validated at once: it stays connected past the firmware check's 20 s timeout. */
    @Test
    public void robotValidatedAtOnceStaysConnected() throws Exception {
        RobotDevice robot = RobotDevice.turnOn("SK-4B20", "C4:7D:11:20:4B:20");
        TestRobot.Screens.fromLauncher().connect(RobotType.SPRK2, robot);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertTrue(robot.connected());
    }

    /** Job 23: the speed slider, then the joystick pushed right rolls the robot that way at that speed and release stops it; the colour wheel colours it. */
    @Test
    public void joystickSpeedAndColourDriveTheRobot() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        View screen = TestRobot.Screens.fromLauncher().connect(RobotType.BOLT, robot).requireView();
        TestBackend.await("the user's colour", () -> robot.matrix[0][0] == TestRobot.USER_COLOUR);

        SeekBar speed = screen.findViewById(R.id.throttle).findViewById(R.id.seek_bar);
        float track = speed.getWidth() - speed.getPaddingLeft() - speed.getPaddingRight();
        TestRobot.tap(speed, speed.getPaddingLeft() + track * 0.4f, speed.getHeight() / 2f);
        int position = speed.getProgress();
        assertTrue(String.valueOf(position), position > 30 && position < 50);

        View area = screen.findViewById(R.id.control_touch_area), stick = screen.findViewById(R.id.joystick_view);
        float x = stick.getLeft() + stick.getWidth(), y = stick.getTop() + stick.getHeight() / 2f;
        TestRobot.touch(area, MotionEvent.ACTION_DOWN, x, y);
        TestBackend.await("the robot to roll right", () -> robot.speed > 0 && robot.heading == 90);
        assertEquals((int) (position / 100f * 255), robot.speed);
        TestRobot.touch(area, MotionEvent.ACTION_UP, x, y);
        TestBackend.await("the robot to stop", () -> robot.speed == 0);

        // Red is at the wheel's right edge (a 25 px border round it).
        View wheel = screen.findViewById(R.id.color_wheel);
        TestRobot.tap(wheel, wheel.getWidth() - 25, wheel.getWidth() / 2f);
        TestBackend.await("the robot to turn red", () -> robot.matrix[0][0] == 0xFF0000 && robot.matrix[7][7] == 0xFF0000);
    }

    /** Job 23: a joystick touch that the screen cancels (a parent taking the gesture) stops the robot as a release does. */
    @Test
    public void cancelledJoystickTouchStopsTheRobot() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        View screen = TestRobot.Screens.fromLauncher().connect(RobotType.BOLT, robot).requireView();
        View area = screen.findViewById(R.id.control_touch_area), stick = screen.findViewById(R.id.joystick_view);
        float x = stick.getLeft() + stick.getWidth(), y = stick.getTop() + stick.getHeight() / 2f;
        TestRobot.touch(area, MotionEvent.ACTION_DOWN, x, y);
        TestBackend.await("the robot to roll", () -> robot.speed > 0);
        TestRobot.touch(area, MotionEvent.ACTION_CANCEL, x, y);
        TestBackend.await("the robot to stop", () -> robot.speed == 0);
    }

    /** Job 23: a Mini's joystick pushed right, then brought back to its centre while still held, stops the robot. */
    @Test
    public void joystickBackAtItsCentreStopsAMini() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(MINI, MINI_ADDRESS);
        View screen = TestRobot.Screens.fromLauncher().connect(RobotType.MINI, robot).requireView();
        View area = screen.findViewById(R.id.control_touch_area), stick = screen.findViewById(R.id.joystick_view);
        int x = stick.getLeft() + stick.getWidth() / 2, y = stick.getTop() + stick.getHeight() / 2;
        TestRobot.touch(area, MotionEvent.ACTION_DOWN, stick.getLeft() + stick.getWidth(), y);
        TestBackend.await("the robot to roll", () -> robot.speed > 0);
        TestRobot.touch(area, MotionEvent.ACTION_MOVE, x, y);
        TestBackend.await("the robot to stop", () -> robot.speed == 0);
    }

    /**
     * Job 24: dragging the aim ring from its button turns the robot, letting go makes the way it faces heading 0; auto aim,
     * once the device's compass reads well, has the robot find north and turns it to face the way the device does: north,
     * then west (a compass reading above the robot's north).
     */
    @Test
    public void ringAndAutoAimTurnTheRobot() throws Exception {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), compass = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(compass);
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        robot.north = 40;
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        View screen = screens.connect(RobotType.BOLT, robot).requireView();

        // The ring's button sits at its bottom left (135 degrees round the ring); the drag goes on to the bottom (180).
        View area = screen.findViewById(R.id.control_touch_area), button = screen.findViewById(R.id.calibrate_button);
        float x = button.getLeft() + button.getWidth() / 2f, y = button.getTop() + button.getHeight() / 2f;
        TestRobot.touch(area, MotionEvent.ACTION_DOWN, x, y);
        TestRobot.touch(area, MotionEvent.ACTION_MOVE, area.getWidth() / 2f, y);
        TestBackend.await("the robot to turn while aiming", () -> robot.heading == 315);
        TestRobot.touch(area, MotionEvent.ACTION_UP, area.getWidth() / 2f, y);
        TestBackend.await("the aim to end", () -> robot.heading == 0);

        // The device lies flat, its top to the north (the field ahead of it and down).
        autoAim(screens, screen, sensors, accelerometer, compass, new float[] {0f, 22f, -42f});
        TestBackend.await("the robot to face north", () -> robot.heading == 40);
        Screens.tap(screens.find(AutoAimDialogFragment.class).requireView().findViewById(R.id.back_button));
        // Its top to the west (the field to its right): 90 degrees left of the robot's north.
        autoAim(screens, screen, sensors, accelerometer, compass, new float[] {22f, 0f, -42f});
        TestBackend.await("the robot to face west", () -> robot.heading == 310);
    }

    /** The drive screen's auto aim, its aim button, the device's compass reading well with this field, continue and done. */
    private static void autoAim(TestRobot.Screens screens, View screen, SensorManager sensors, Sensor accelerometer, Sensor compass, float[] field) {
        Screens.tap(screen.findViewById(R.id.auto_aim_button));
        View aim = screens.await(AutoAimDialogFragment.class).requireView();
        // Nothing has failed: no sync trouble shows.
        assertNull(Screens.text(screens.main, aim.getContext().getString(R.string.robot_is_having_trouble_syncing, RobotType.BOLT.getDisplayName())));
        Screens.tap(aim.findViewById(R.id.auto_aim_button));
        View check = screens.await(DeviceCompassCalibrationDialog.class).requireView(), proceed = check.findViewById(R.id.positive_action);
        // Its title lies above its buttons.
        int[] title = new int[2], buttons = new int[2];
        check.findViewById(R.id.dialog_title).getLocationInWindow(title);
        check.findViewById(R.id.button_content).getLocationInWindow(buttons);
        assertTrue(title[1] + check.findViewById(R.id.dialog_title).getHeight() <= buttons[1]);
        for (int i = 0; i < 4; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {0f, 0f, 9.81f}).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).setTimestamp(i).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(compass)
                    .setValues(field).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).setTimestamp(i).build());
        }
        assertTrue(proceed.isEnabled());
        Screens.tap(proceed);
        Screens.tap(screens.await(CompassCalibrationSuccessDialog.class).requireView().findViewById(R.id.positive_action));
    }

    /**
     * Job 25: a BOLT that connects opens one finder and is found by the pattern it shows, drawn in its colour and played on the robot;
     * "find by moving" turns it to the user's colour (sent off the main thread) and back picks another pattern.
     */
    @Test
    public void findMyRobotPlaysItsPatternsOnTheRobot() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        screens.connect(RobotType.BOLT, robot);
        View finder = screens.await(FindMyRobotDialogFragment.class).requireView(), again = finder.findViewById(R.id.btn_find_with_physical);
        TestBackend.await("the first pattern", () -> showsPattern(robot));
        assertEquals(1, screens.main.getSupportFragmentManager().getFragments().stream().filter(FindMyRobotDialogFragment.class::isInstance).count());
        TestRobot.tap(again);
        TestBackend.await("the user's colour", () -> Arrays.stream(robot.matrix).flatMapToInt(Arrays::stream).allMatch(pixel -> pixel == TestRobot.USER_COLOUR));
        TestRobot.tap(again);
        assertNotNull(((ImageView) finder.findViewById(R.id.imgWithMatrixDisplay)).getDrawable());
        TestBackend.await("a pattern on the robot", () -> showsPattern(robot));
    }

    /**
     * Job 25: one connection shows one finder, after the connected animation has played; once the user closes it, it
     * stays closed past that animation and the delay after it.
     */
    @Test
    public void closedFinderStaysClosed() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        AtomicInteger finders = new AtomicInteger();
        screens.main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                if (fragment instanceof FindMyRobotDialogFragment) finders.incrementAndGet();
            }
        }, true);
        screens.connect(RobotType.BOLT, robot);
        TestRobot.tap(screens.await(FindMyRobotDialogFragment.class).requireView().findViewById(R.id.dialog_close));
        long until = System.currentTimeMillis() + 3000, clockUntil = SystemClock.uptimeMillis() + 3000;
        TestBackend.await("the animation and its delay", () -> System.currentTimeMillis() > until && SystemClock.uptimeMillis() > clockUntil);
        assertNull(screens.find(FindMyRobotDialogFragment.class));
        assertEquals(1, finders.get());
    }

    /** A pattern plays on the robot's matrix: some pixel lit in a colour not the user's. */
    private static boolean showsPattern(RobotDevice robot) {
        return robot.playing >= 0 && Arrays.stream(robot.matrix).flatMapToInt(Arrays::stream).anyMatch(pixel -> pixel != 0 && pixel != TestRobot.USER_COLOUR);
    }

    /** Job 25: on a BOLT+, the drive screen's display opens the picker; the drive animation picked plays, looping, on the robot's display. */
    @Test
    public void pickedDisplayAnimationPlaysOnTheRobot() throws Exception {
        RobotDevice robot = RobotDevice.turnOn("BP-2E01", "C4:7D:11:20:2E:01");
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        TestRobot.tap(screens.connect(RobotType.BOLT_PLUS, robot).requireView().findViewById(R.id.imgDisplay));
        RecyclerView categories = screens.await(DisplayAnimationDialogFragment.class).requireView().findViewById(R.id.rcyImage);
        TestBackend.await("the drive animations", () -> categories.getChildCount() > 0
                && ((RecyclerView) categories.getChildAt(0).findViewById(R.id.rcyItem)).getChildCount() > 0);
        TestRobot.tap(((RecyclerView) categories.getChildAt(0).findViewById(R.id.rcyItem)).getChildAt(0));
        // The manifest's "spin" (firmware id 3).
        TestBackend.await("the animation on the display", () -> robot.display == 3 && robot.displayLooping);
    }

    /** Job 26: a BOLT below the firmware manifest's optional line is updated as it connects, from the app's own images, its progress on screen; it comes back on the new version. */
    @Test
    public void outdatedRobotIsUpdatedWhenItConnects() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        robot.firmware[1] = 1; // 4.1.17: the manifest's 4.2.18 is required below 4.2.0
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        screens.chooseType(RobotType.BOLT);
        screens.tap(robot);
        UpdateFirmwareDialogFragment update = screens.await(UpdateFirmwareDialogFragment.class);
        TestBackend.await("the robot on the new firmware", () -> Arrays.equals(new int[] {4, 2, 18}, robot.firmware));
        TestBackend.await("the drive screen", () -> screens.find(DriveFragment.class) != null && robot.connected());
        assertFalse("the update screen closes", update.isAdded());
    }

    /** Job 26: the robot's folder holds only the Nordic images of the manifest's version (a copy cut short): the ST ones are copied too, and the update runs. */
    @Test
    public void partlyCopiedImagesAreCompletedForTheUpdate() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        robot.firmware[1] = 1; // 4.1.17: the manifest's 4.2.18 is required below 4.2.0
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        File folder = new File(screens.main.getDir("firmware", Context.MODE_PRIVATE), "bolt");
        assertTrue(folder.isDirectory() || folder.mkdirs());
        for (String name : new String[] {"bolt_nordic_4.2.18.bin", "bolt_nordic_4.2.18.meta"}) {
            try (InputStream in = screens.main.getAssets().open("firmware/bolt/" + name)) {
                Files.copy(in, new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        screens.chooseType(RobotType.BOLT);
        screens.tap(robot);
        screens.await(UpdateFirmwareDialogFragment.class);
        TestBackend.await("the robot on the new firmware", () -> Arrays.equals(new int[] {4, 2, 18}, robot.firmware));
        TestBackend.await("the drive screen", () -> screens.find(DriveFragment.class) != null && robot.connected());
    }

    /** Job 22: the oldest type, under "show more": the bonded classic robot is listed, picked and connected over its RFCOMM socket. */
    @Test
    public void classicRobotConnectsFromTheLegacyTypes() throws Exception {
        RobotDevice robot = RobotDevice.turnOn("Bravelio-7F2E", "00:06:66:7F:2E:01");
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        showAndHideLegacyTypes(screens);
        screens.chooseType(RobotType.BRAVELIO);
        screens.pick(robot);
        assertTrue(robot.connected());
    }

    /** Job 22 on a tablet in landscape: a finger on Show more robots shows the legacy types, on Hide legacy robots hides them. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void legacyTypesShowAndHideOnATabletInLandscape() throws Exception {
        showAndHideLegacyTypes(TestRobot.Screens.fromLauncher());
    }

    /** Job 22 below Android 12 (the chooser pairs in place): a finger on Looking for robots' Cancel, through the window, stops the scan, and a new pick scans again. */
    @Test
    public void cancelStopsTheScanBelowAndroid12() throws Exception {
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        View chooser = screens.await(ChooseRobotTypeFragment.class).requireView(), cancel = chooser.findViewById(R.id.cancel_companion_scan);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            screens.chooseType(RobotType.BOLT);
            TestBackend.await("Looking for robots", cancel::isShown);
            int[] at = new int[2];
            cancel.getLocationInWindow(at);
            TestRobot.tap(cancel.getRootView(), at[0] + cancel.getWidth() / 2f, at[1] + cancel.getHeight() / 2f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertFalse("the scan stops", cancel.isShown() || chooser.findViewById(R.id.no_robots_found).isShown());
            // A new pick scans again.
            screens.chooseType(RobotType.BOLT);
            TestBackend.await("Looking for robots again", cancel::isShown);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Job 22 below Android 12: BOLT picked and its scan cancelled, then the Mini picked and cancelled: only the Mini shows as chosen. */
    @Test
    public void aSecondPickLeavesOnlyItChosenBelowAndroid12() throws Exception {
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        View chooser = screens.await(ChooseRobotTypeFragment.class).requireView(), cancel = chooser.findViewById(R.id.cancel_companion_scan);
        RecyclerView types = chooser.findViewById(R.id.choose_robot_type_recycler_view);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            for (RobotType type : new RobotType[] {RobotType.BOLT, RobotType.MINI}) {
                screens.chooseType(type);
                TestBackend.await("Looking for robots", cancel::isShown);
                TestRobot.tap(cancel);
                TestBackend.await("the scan stopped", () -> !cancel.isShown());
            }
            for (int i = 0; i < types.getChildCount(); i++) {
                View row = types.getChildAt(i);
                CharSequence name = ((TextView) row.findViewById(R.id.robotName)).getText();
                for (int id : new int[] {R.id.robotIcon, R.id.robotName}) {
                    assertEquals(name + " chosen", RobotType.MINI.getDisplayName().contentEquals(name), row.findViewById(id).isSelected());
                }
            }
            for (int i = 0; i < types.getChildCount(); i++) {
                View row = types.getChildAt(i);
                assertTrue("enabled", row.findViewById(R.id.robotIcon).isEnabled() && row.findViewById(R.id.robotName).isEnabled());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * A finger on the middle of the chooser's Show more robots, through the window (whatever lies on top there takes it),
     * shows the legacy types; one on Hide legacy robots hides them; a third shows them again.
     */
    private static void showAndHideLegacyTypes(TestRobot.Screens screens) {
        View chooser = screens.await(ChooseRobotTypeFragment.class).requireView(), more = chooser.findViewById(R.id.showMore);
        RecyclerView types = chooser.findViewById(R.id.choose_robot_type_recycler_view);
        TestBackend.await("the robot types", () -> types.getChildCount() > 0);
        for (boolean shown : new boolean[] {true, false, true}) {
            int[] at = new int[2];
            more.getLocationInWindow(at);
            TestRobot.tap(more.getRootView(), at[0] + more.getWidth() / 2f, at[1] + more.getHeight() / 2f);
            TestBackend.await("the legacy types " + (shown ? "shown" : "hidden"),
                    () -> (TestRobot.Screens.row(types, R.id.robotName, RobotType.OLLIE.getDisplayName()) != null) == shown);
        }
    }

    /**
     * Job 22: a low battery, then a critical one, each shown as the robot reports it (polled every 10 s); closing the
     * critical one (read top-down) disconnects the robot, and the user connects it again from the Drive tab.
     */
    @Test
    public void batteryWarningsShowAndTheCriticalOneDisconnects() throws Exception {
        RobotDevice robot = RobotDevice.turnOn("SK-4B20", "C4:7D:11:20:4B:20");
        robot.percent = 20;
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        View drive = screens.connect(RobotType.SPRK2, robot).requireView();
        TestRobot.tap(dialog(screens, R.string.battery_low_title).requireView().findViewById(R.id.cancel_action));
        robot.percent = 5;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        View critical = dialog(screens, R.string.battery_critical_title).requireView();
        TestBackend.await("the dialog drawn", () -> critical.getHeight() > 0);
        // It reads top-down: title, animation, what happened, Need help, then its buttons.
        int below = 0;
        for (int id : new int[] {R.id.dialog_title, R.id.lottie_view, R.id.dialog_text, R.id.need_help, R.id.retry_action, R.id.cancel_action}) {
            View shown = critical.findViewById(id);
            if (shown.isShown()) {
                assertTrue(shown.getResources().getResourceEntryName(id) + " below the one before", shown.getTop() >= below);
                below = shown.getBottom();
            }
        }
        TestRobot.tap(critical.findViewById(R.id.cancel_action));
        TestBackend.await("the robot to disconnect", () -> !robot.connected());

        robot.percent = 80;
        TestRobot.tap(drive.findViewById(R.id.close_button));
        TestRobot.Screens.on(screens.main).connect(RobotType.SPRK2, robot);
        assertTrue(robot.connected());
    }

    /** Job 22: the robot drops out (switched off); the reconnect offer, accepted once it is on again, connects it. */
    @Test
    public void droppedRobotIsReconnectedWhenTheUserAccepts() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        screens.connect(RobotType.BOLT, robot);
        TestBackend.await("the user's colour", () -> robot.matrix[0][0] == TestRobot.USER_COLOUR);
        robot.turnOff();
        View offer = screens.await(ReconnectRobotDialogFragment.class).requireView();
        RobotDevice again = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        TestRobot.tap(offer.findViewById(R.id.optionalOk));
        // Connected again, it shows the user's colour.
        TestBackend.await("the robot to reconnect", () -> again.connected() && again.matrix[0][0] == TestRobot.USER_COLOUR);
    }

    /** Job 22: the reconnect offer, made again by the system as the screen turns, still reconnects the robot when accepted. */
    @Test
    public void reconnectOfferMadeAgainAsTheScreenTurnsReconnects() throws Exception {
        RobotDevice robot = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        screens.connect(RobotType.BOLT, robot);
        TestBackend.await("the user's colour", () -> robot.matrix[0][0] == TestRobot.USER_COLOUR);
        robot.turnOff();
        screens.await(ReconnectRobotDialogFragment.class);
        // The screen turns: the system makes the main screen, and the offer on it, again.
        Activity[] turned = new Activity[1];
        Application.ActivityLifecycleCallbacks made = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle saved) { turned[0] = activity; }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        };
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(made);
        screens.main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(made);
        View offer = TestRobot.Screens.over((FragmentActivity) turned[0]).await(ReconnectRobotDialogFragment.class).requireView();
        RobotDevice again = RobotDevice.turnOn(BOLT, BOLT_ADDRESS);
        TestRobot.tap(offer.findViewById(R.id.optionalOk));
        TestBackend.await("the robot to reconnect", () -> again.connected() && again.matrix[0][0] == TestRobot.USER_COLOUR);
    }

    /**
     * Job 22: an RVR whose motor driver reports a fault as it connects: the motor fault warning shows until "got it", its
     * title above what happened, with Got it in its window.
     */
    @Test
    public void motorFaultShowsItsWarning() throws Exception {
        RobotDevice robot = RobotDevice.turnOn("RV-3C12", "C4:7D:11:20:3C:12");
        robot.motorFault = true;
        TestRobot.Screens screens = TestRobot.Screens.fromLauncher();
        screens.connect(RobotType.RVR, robot);
        String title = RuntimeEnvironment.getApplication().getString(R.string.motor_fault_warning);
        TestBackend.await(title, () -> {
            RVRWarningDialog warning = screens.find(RVRWarningDialog.class);
            return warning != null && title.contentEquals(((TextView) warning.requireView().findViewById(R.id.dialog_title)).getText());
        });
        View dialog = screens.await(RVRWarningDialog.class).requireView();
        assertTrue("the title above its body", dialog.findViewById(R.id.dialog_title).getBottom() <= dialog.findViewById(R.id.dialog_text).getTop());
        TestRobot.tap(dialog.findViewById(R.id.positive_action));
        TestBackend.await("the warning to close", () -> screens.find(RVRWarningDialog.class) == null);
    }

    /** The connection dialog on screen with the title. */
    private static AnimatedDialog dialog(TestRobot.Screens screens, int title) {
        String text = RuntimeEnvironment.getApplication().getString(title);
        AnimatedDialog[] found = new AnimatedDialog[1];
        TestBackend.await(text, () -> {
            for (Fragment f : screens.main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AnimatedDialog && f.getView() != null
                        && text.contentEquals(((TextView) f.requireView().findViewById(R.id.dialog_title)).getText())) {
                    found[0] = (AnimatedDialog) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
