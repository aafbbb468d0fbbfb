package com.bravelio.sprk.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.robot.RobotManagerService;
import com.bravelio.sprk.ui.dialogs.NoDataUserDialogFragment;
import com.bravelio.sprk.ui.dialogs.ThreeDModelActivityDialog;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.Screens;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Walks the main screens as a user does: each tab, toolbar button and landing choice shows its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensWalkTest {

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void setUp() {
        TestBackend.startWorkManager();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static NavController nav(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /** The fragment the nav host shows, with its view on screen. */
    private static Fragment shown(FragmentActivity activity, int destination) {
        TestBackend.await("destination " + activity.getResources().getResourceEntryName(destination),
                () -> nav(activity).getCurrentDestination() != null
                        && nav(activity).getCurrentDestination().getId() == destination);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment);
        if (fragment.getView() != null) {
            assertTrue(fragment.getClass().getSimpleName() + " is shown", fragment.getView().isShown());
        }
        return fragment;
    }

    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void bottomTabsShowTheirScreens() {
        MainActivity activity = main();
        for (int tab : new int[] {R.id.main_menu_home, R.id.main_menu_programs, R.id.main_menu_activities}) {
            activity.bottomNavigationView.setSelectedItemId(tab);
            idle();
            assertNotNull(shown(activity, tab).getView());
        }
        activity.bottomNavigationView.setSelectedItemId(R.id.driveDialogFragment);
        shown(activity, R.id.robotControlDialogFragment);
    }

    @Test
    public void toolbarButtonsOpenTheirScreens() {
        MainActivity activity = main();
        // The toolbar drops taps within 3 s of the clock's start (a device's clock is far past it).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.tap(activity.findViewById(R.id.main_sign_in));
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ProfileDialogFragment"));
        Screens.tap(activity.findViewById(R.id.main_settings_image));
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SettingsDialog"));
        Screens.tap(activity.findViewById(R.id.main_3d_models));
        idle();
        assertEquals(ThreeDModelActivityDialog.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(activity.findViewById(R.id.main_connect_robot));
        shown(activity, R.id.connectRobotDialogFragment);
    }

    /** The 3D models screen: the robot service's connection drops, then the screen is left; it lets go of it once. */
    @Test
    public void threeDModelsLeftAfterTheServiceDropsLetGoOfItOnce() {
        MainActivity activity = main();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.tap(activity.findViewById(R.id.main_3d_models));
        idle();
        ActivityController<ThreeDModelActivityDialog> models = Robolectric.buildActivity(ThreeDModelActivityDialog.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        models.get().onServiceDisconnected(new ComponentName(models.get(), RobotManagerService.class));
        models.pause();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().stream()
                .filter(connection -> connection == models.get()).count());
    }

    @Test
    public void landingChoicesOpenTheirScreens() {
        MainLandingActivity activity = Robolectric.buildActivity(MainLandingActivity.class).setup().get();
        idle();
        shown(activity, R.id.landingHomeFragment);
        Screens.tap(activity.findViewById(R.id.main_landing_home_user_button));
        assertNotNull(shown(activity, R.id.homeLandingFragment).getView().findViewById(R.id.home_landing_create_account));
        nav(activity).navigateUp();
        shown(activity, R.id.landingHomeFragment);
        Screens.tap(activity.findViewById(R.id.main_landing_school_user_button));
        shown(activity, R.id.classroomFragment);
        View guest = activity.findViewById(R.id.imgNoDataMode);
        for (int i = 0; i < 3; i++) {
            Screens.tap(guest);
        }
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(NoDataUserDialogFragment.TAG));
    }
}
