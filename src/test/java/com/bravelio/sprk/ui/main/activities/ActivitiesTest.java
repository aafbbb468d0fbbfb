package com.bravelio.sprk.ui.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.repositories.challenges.ChallengeDataSource;
import com.bravelio.sprk.services.activity.ActivityApi;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataQuery;
import com.bravelio.sprk.util.datamanipulation.SortByType;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;

/**
 * Job 16: the activities tab's official list, filtered by a tag and searched, and tapped after Back from a started lesson; the premium (CSF)
 * tab's lessons grouped by the mobile config the start brings down, one opened, and the tab before any mobile config is
 * stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    private static BackendServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
    }

    @Before
    public void workManager() {
        TestBackend.startWorkManager();
    }

    @Test
    public void aSearchKeepsOnlyTheMatchingActivities() throws Exception {
        long maze = server.addActivity("Maze16 Runner", "Drive through a maze", "author16");
        server.feature(maze);
        server.addStep(maze, "Set the maze", "Put the cups in a maze");
        long light = server.addActivity("Light16 Show", "Blink the lights", "author16");
        server.feature(light);
        server.addThemeTag("Space16");
        server.tag(light, "space16");
        server.addUser("student", "learner16", "learner16@example.org", "secret123", true);
        assertTrue(TestBackend.login("learner16", "secret123").isSuccessful());
        // The start's data worker, which brings the filter's tags down, waits for an unmetered network.
        TestBackend.onWifi();
        MainActivity main = (MainActivity) Screens.launch();
        main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.officialList(main);

        // The filter on a phone: a finger drags its content up to the Tags, below the robots; a tag and Apply keep the
        // tagged activity and show the counter; Reset and Apply bring the list back.
        Screens.tap(main, R.id.filter_button);
        Screens.await(main, "the filter's tags", () -> Screens.find(main, v -> v.getId() == R.id.tags_filter_container) != null);
        View tags = Screens.find(main, v -> v.getId() == R.id.tags_filter), dialog = tags.getRootView();
        for (int drag = 0; drag < 3 && !Screens.seen(tags); drag++) {
            TestRobot.touch(dialog, MotionEvent.ACTION_DOWN, dialog.getWidth() / 2f, dialog.getHeight() * 0.8f);
            for (int step = 1; step <= 10; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                TestRobot.touch(dialog, MotionEvent.ACTION_MOVE, dialog.getWidth() / 2f, dialog.getHeight() * (0.8f - step * 0.06f));
            }
            TestRobot.touch(dialog, MotionEvent.ACTION_UP, dialog.getWidth() / 2f, dialog.getHeight() * 0.2f);
        }
        assertTrue("the tags reached by a finger", Screens.seen(tags));
        Screens.tap(tags);
        com.bravelio.sprk.programs.Screens.choose("Space16");
        Screens.tap(main, R.id.apply_button);
        Screens.await(main, "the tagged activity alone, the filter counted", () -> Screens.text(main, "Light16 Show") != null
                && Screens.text(main, "Maze16 Runner") == null && Screens.find(main, v -> v.getId() == R.id.filter_counter) != null);
        Screens.settle();
        Screens.tap(main, R.id.filter_button);
        Screens.tap(main, R.id.filter_reset);
        Screens.tap(main, R.id.apply_button);
        Screens.await(main, "the list back", () -> Screens.find(main, v -> v.getId() == R.id.filter_counter) == null
                && ((ViewGroup) Screens.fragment(main, ActivitiesBravelioFragment.class).requireView().findViewById(R.id.recycler_view)).getChildCount() > 1);
        Screens.search(main, "maze16");
        Screens.await(main, "the matching activity alone", () -> Screens.text(main, "Maze16 Runner") != null
                && Screens.text(main, "Light16 Show") == null);

        // A lesson started, then Back, Activities and OFFICIAL: the official list stays once the workbook comes in.
        Screens.openLesson(main, "Maze16 Runner");
        FragmentActivity steps = Screens.openSteps(main);
        Screens.await(steps, "the first step", () -> Screens.text(steps, "Put the cups in a maze") != null);
        LessonStepsFragment lesson = Screens.fragment(steps, LessonStepsFragment.class);
        Screens.tap(steps, R.id.completion_checkbox);
        TestBackend.await("the lesson started", () -> lesson.challenge != null && server.answers(lesson.challenge.getCwistId()).size() == 1);
        steps.getOnBackPressedDispatcher().onBackPressed();
        Screens.close(steps);
        // The server answers once the tab is up, as over a slow network; the started lesson's Workbook list comes up,
        // and OFFICIAL is tapped on that frame.
        synchronized (server) {
            Screens.tap(main, R.id.main_menu_activities);
        }
        for (long end = System.currentTimeMillis() + 30000; Screens.fragment(main, ActivitiesWorkbookFragment.class) == null
                || !Screens.fragment(main, ActivitiesWorkbookFragment.class).isResumed(); Thread.sleep(1)) {
            assertTrue("the workbook list", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Screens.tap(main.findViewById(R.id.bravelio_activities_tab_button));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Screens.settle();
        }
        assertTrue("the official list holds; on screen: " + Screens.texts(main), Screens.fragment(main, ActivitiesBravelioFragment.class) != null
                && Screens.fragment(main, ActivitiesWorkbookFragment.class) == null);
    }

    @Test
    public void thePremiumTabListsTheLessonsOfTheServedCategoriesAndOpensOne() throws Exception {
        server.addCsFoundationsCategory("Premium19 Loops", "Premium19 Repeat");
        // Its lists ask by the category's slug; a lesson shows under the subcategory its tags name.
        server.tag(server.addActivity("Premium19 Spiral", "Drive a spiral", "author19"), "premium19-loops", "Premium19 Repeat");
        server.addUser("student", "premium19", "premium19@example.org", "secret123", true);
        assertTrue(TestBackend.login("premium19", "secret123").isSuccessful());
        // The start's data worker, which fetches and stores the mobile config, waits for an unmetered network.
        TestBackend.onWifi();
        MainActivity main = (MainActivity) Screens.launch();
        main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.settle();
        Screens.tap(main, R.id.csf_activities_tab_button);
        Screens.await(main, "the served config's category on the premium tab", () -> Screens.text(main, "Premium19 Loops") != null
                && Screens.text(main, "Premium19 Repeat") != null);
        Screens.tap(main, "Premium19 Spiral");
        Screens.await(main, "the lesson's details", () -> Screens.fragment(main, LessonDetailsDialogFragment.class) != null
                && Screens.find(Screens.fragment(main, LessonDetailsDialogFragment.class).getView(),
                        v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Premium19 Spiral")) != null);
    }

    /** The premium tab's scanner with the camera refused for good: the answer to the refusal opens the app's settings. */
    @Test
    public void aCameraRefusedForGoodIsSentToTheAppSettings() throws Exception {
        server.addCsFoundationsCategory("Premium71 Loops", "Premium71 Repeat");
        server.tag(server.addActivity("Premium71 Spiral", "Drive a spiral", "author71"), "premium71-loops", "Premium71 Repeat");
        server.addUser("student", "premium71", "premium71@example.org", "secret123", true);
        assertTrue(TestBackend.login("premium71", "secret123").isSuccessful());
        TestBackend.onWifi();
        MainActivity main = (MainActivity) Screens.launch();
        main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.settle();
        Screens.tap(main, R.id.csf_activities_tab_button);
        assertRefusedCameraOpensTheAppSettings(main);
    }

    /** The same on the official activities list, whose scanner the shared list screen answers. */
    @Test
    public void aCameraRefusedForGoodOnTheOfficialListIsSentToTheAppSettings() throws Exception {
        MainActivity main = (MainActivity) Screens.launch();
        main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.settle();
        Screens.tap(main, R.id.bravelio_activities_tab_button);
        assertRefusedCameraOpensTheAppSettings(main);
    }

    private static void assertRefusedCameraOpensTheAppSettings(MainActivity main) {
        Screens.tap(main, R.id.scanner_image);
        // The system asks, and the camera is refused with "don't ask again".
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Screens.tap(main, R.id.positive_action);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next == null ? null : next.getAction());
    }

    @Test
    public void thePremiumTabOpensBeforeAConfigIsStored() throws Exception {
        MainActivity main = (MainActivity) Screens.launch();
        main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.settle();
        // A first start: the startup data (the mobile config, whose categories the tab groups by) has not come yet.
        TestBackend.off(() -> {
            SprkAppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                    .execSQL("DELETE FROM MOBILE_CONFIG");
            return null;
        });
        Screens.tap(main, R.id.csf_activities_tab_button);
        Screens.await(main, "the premium tab", () -> Screens.fragment(main, ActivitiesCSFFragment.class) != null
                && Screens.fragment(main, ActivitiesCSFFragment.class).isResumed());
        Screens.settle();
        assertTrue(Screens.fragment(main, ActivitiesCSFFragment.class).isResumed());
    }

    /** The workbook of a signed-out learner, sorted as a signed-in one left it (in review): its stored challenge loads. */
    @Test
    public void aSignedOutWorkbookSortedByReviewLoadsItsChallenges() throws Exception {
        Challenge started = new Challenge();
        started.setRawName("Review16 Maze");
        started.setCwistId(16016L);
        started.setModified(new Date());
        Challenge stored = TestBackend.off(() -> ContentManager.INSTANCE.saveToDbSync(started));
        DataManipulation review = new DataManipulation(SortByType.LESSON_IN_REVIEW, null, null, false, -1, null, false, null,
                null, null, null, null);
        ChallengeDataSource workbook = new ChallengeDataSource(new DataQuery(review, Collections.emptyList(), false),
                SprkAppDatabase.getInstance(RuntimeEnvironment.getApplication()).getChallengeDao(), ActivityApi.Companion.create());
        try {
            assertTrue(TestBackend.off(() -> workbook.loadFromDatabase(0, 20)).stream()
                    .anyMatch(c -> "Review16 Maze".equals(c.getRawName())));
        } finally {
            TestBackend.off(() -> SprkRepository.INSTANCE.deleteChallenge(stored));
        }
    }
}
