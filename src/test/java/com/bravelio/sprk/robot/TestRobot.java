package com.bravelio.sprk.robot;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.android.convenience.BravelioUtilities;
import com.bravelio.android.convenience.ToyBox;
import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.RobotDevice;
import com.bravelio.sprk.ui.dialogs.FindMyRobotDialogFragment;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.robots.ChooseRobotTypeFragment;
import com.bravelio.sprk.ui.robots.DriveFragment;
import com.bravelio.sprk.ui.robots.RobotScanningFragment;
import com.bravelio.sprk.widget.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shared set-up of the tests that reach a robot through RobotManager. Each test is a new process for
 * the SDK (NativeCore.Reset drops ToyBox, CoreBridge and the Bluetooth objects after it), but RobotManager
 * is one object for the whole run and keeps the ToyBox it got first, which listens to a bridge that is
 * gone: without setUp only the first robot connection of a run works. It also drops what earlier tests left on RobotManager
 * (a connected state, the listeners of screens no test destroyed), as a new process would.
 */
public final class TestRobot {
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
        // It also keeps the Bluetooth scanner of the adapter it was made with, which this test's robots don't reach.
        setFinal(ReflectionHelpers.getStaticField(RobotManager.class, "INSTANCE"), "scanner", BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        // Screens of earlier tests stay registered (no test destroys them): a new process starts without listeners.
        for (Field field : RobotManager.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getName().endsWith("Listeners")) {
                ((Collection<?>) ReflectionHelpers.getStaticField(field)).clear();
            }
        }
        if (!manager.getRobotStateMachine().isInState(RobotState.DISCONNECTED)) {
            manager.getRobotStateMachine().fire(RobotTrigger.ON_DISCONNECTED);
        }
    }

    private static void setFinal(Object owner, String name, Object value) {
        try {
            Field field = RobotManager.class.getDeclaredField(name);
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
            if (Modifier.isStatic(field.getModifiers())) {
                unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
            } else {
                unsafe.putObject(owner, unsafe.objectFieldOffset(field), value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * For tests of other parts that need a connected robot as their set-up: on the main screen, the Drive tab, the
     * robot's type and the robot picked in the scan list; once it is connected the drive screen and the finder are closed again.
     */
    public static RobotDevice connect(MainActivity main, RobotType type, String name, String address) {
        RobotDevice robot = RobotDevice.turnOn(name, address);
        Screens screens = Screens.on(main);
        tap(screens.connect(type, robot).requireView().findViewById(R.id.close_button));
        // A BOLT's finder pops up as it connects (the default setting), playing its pattern; the user closes it, which
        // turns the robot to the user's colour.
        if (type == RobotType.BOLT) {
            tap(screens.await(FindMyRobotDialogFragment.class).requireView().findViewById(R.id.dialog_close));
        }
        return robot;
    }

    /** A tap on a view a user sees (the tests' one check of it, in ui.Screens). */
    public static void tap(View view) {
        com.bravelio.sprk.ui.Screens.tap(view);
    }

    /** A touch of the given kind at (x, y) in the view's own coordinates, dispatched as the window does. */
    public static void touch(View view, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x + at[0], y + at[1], 0);
        event.offsetLocation(-at[0], -at[1]);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether the screen's window (written as a PNG, native graphics) shows the screen alone where it lies: nothing of
     * a screen under it shows through.
     */
    public static boolean showsOnlyItself(View screen, String name) throws Exception {
        Bitmap window = Start.shoot(screen.getRootView(), name), own = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(own));
        int[] at = new int[2];
        screen.getLocationInWindow(at);
        return Bitmap.createBitmap(window, at[0], at[1], own.getWidth(), own.getHeight()).sameAs(own);
    }

    /** A tap (down, then up) at (x, y) in the view's own coordinates. */
    public static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** The robot screens from the launcher, as a user goes through them. */
    public static final class Screens {
        public final MainActivity main;
        private final FragmentActivity screen;

        private Screens(FragmentActivity screen) {
            this.screen = screen;
            this.main = screen instanceof MainActivity ? (MainActivity) screen : null;
        }

        /** The robot screens that another screen's Connect robot opened (the editor's, say). */
        public static Screens over(FragmentActivity screen) {
            return new Screens(screen);
        }

        /** Starts the app from its launcher (the main screen, for a new user) and taps the Drive tab. */
        public static Screens fromLauncher() throws Exception {
            TestBackend.startWorkManager();
            ActivityController<SplashActivity> launcher = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, TestBackend.nextStarted("the main screen")).setup().get();
            // The launcher is covered by the main screen (and finishes): it stops, as the system stops it.
            launcher.pause().stop();
            if (launcher.get().isFinishing()) launcher.destroy();
            // The main screen drops taps within 3 s of the clock's start (a device's clock is far past it).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return on(main);
        }

        /** Taps the Drive tab of the main screen (a tablet's Drive button). */
        public static Screens on(MainActivity main) {
            View tab = main.findViewById(R.id.driveDialogFragment);
            TestRobot.tap(tab != null ? tab : main.findViewById(R.id.main_drive_layout));
            return new Screens(main);
        }

        /** The first fragment of the type on screen, in any fragment manager under the activity, or null. */
        public <T extends Fragment> T find(Class<T> type) {
            return find(screen.getSupportFragmentManager(), type);
        }

        private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
            for (Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
                T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
                if (inner != null) return inner;
            }
            return null;
        }

        /**
         * Waits for the fragment of the type to be on screen as a user sees it: laid out with a size in its window. Its view
         * is shown from the commit on (an off-main-thread commit can land after a frame), but has no size and covers nothing
         * (a tap goes through it) until the next frame lays it out.
         */
        public <T extends Fragment> T await(Class<T> type) {
            TestBackend.await(type.getSimpleName(), () -> find(type) != null && com.bravelio.sprk.ui.Screens.seen(find(type).requireView()));
            return find(type);
        }

        /** Taps the robot type in the chooser. */
        public void chooseType(RobotType type) {
            RecyclerView types = await(ChooseRobotTypeFragment.class).requireView().findViewById(R.id.choose_robot_type_recycler_view);
            TestBackend.await("the robot types", () -> types.getChildCount() > 0);
            TestRobot.tap(row(types, R.id.robotName, type.getDisplayName()));
        }

        /** The names in the scan list once it shows the given number of robots. */
        public List<String> robotsListed(int count) {
            RecyclerView list = await(RobotScanningFragment.class).requireView().findViewById(R.id.choose_robot_recycler_view);
            TestBackend.await(count + " robots listed", () -> list.isShown() && list.getChildCount() == count);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                names.add(((TextView) list.getChildAt(i).findViewById(R.id.robot_name)).getText().toString());
            }
            return names;
        }

        /** Taps the robot in the scan list. */
        public void tap(RobotDevice robot) {
            RecyclerView list = await(RobotScanningFragment.class).requireView().findViewById(R.id.choose_robot_recycler_view);
            TestBackend.await(robot.name + " listed", () -> list.isShown() && row(list, R.id.robot_name, robot.name) != null);
            TestRobot.tap(row(list, R.id.robot_name, robot.name));
        }

        /** Taps the robot in the scan list; returns the drive screen once it is connected. */
        public DriveFragment pick(RobotDevice robot) {
            tap(robot);
            return await(DriveFragment.class);
        }

        /** Chooses the type and picks the robot. */
        public DriveFragment connect(RobotType type, RobotDevice robot) {
            chooseType(type);
            return pick(robot);
        }

        static View row(RecyclerView list, int label, String text) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text.contentEquals(((TextView) list.getChildAt(i).findViewById(label)).getText())) return list.getChildAt(i);
            }
            return null;
        }
    }
}
