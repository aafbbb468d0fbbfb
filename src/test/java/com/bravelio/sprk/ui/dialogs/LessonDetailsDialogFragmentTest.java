package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.editors.EditorActivity;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsActivity;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: a learner opens an activity's details from the activities list and starts it (its steps screen). */
@RunWith(RobolectricTestRunner.class)
public class LessonDetailsDialogFragmentTest {
    private static BackendServer server;
    private static long activityId;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        activityId = server.addActivity("Maze Runner 17", "Drive the robot through a maze", "author17");
        server.feature(activityId);
        server.addStep(activityId, "Build the maze", "Put the cups in two rows");
        server.addUser("student", "learner17", "learner17@example.org", "secret123", true);
        server.addUser("instructor", "author17", "author17@example.org", "secret123", true);
    }

    @Before
    public void workManager() {
        TestBackend.startWorkManager();
    }

    @Test
    public void detailsShowTheActivityAndStartOpensItsSteps() throws Exception {
        assertTrue(TestBackend.login("learner17", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        LessonDetailsDialogFragment details = Screens.openLesson(main, "Maze Runner 17");
        // The rows below the header, scrolled one by one to the description.
        int[] row = {0};
        Screens.await(main, "the description", () -> {
            details.mRecyclerView.scrollToPosition(Math.min(row[0]++, Math.max(0, details.lessonAdapter.getItemCount() - 1)));
            return Screens.text(main, "Drive the robot through a maze") != null;
        });
        // Only instructors assign lessons.
        assertEquals(View.GONE, details.assignActivityButton.getVisibility());

        Screens.settle();
        Screens.tap(details.mViewStepsButton);
        Intent started = TestBackend.nextStarted("the lesson steps");
        assertEquals(LessonStepsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(activityId), started.getStringExtra("key-lesson-id"));
    }

    /** Job 17: a paid activity not bought shows Learn more and no Steps to tap; once bought, Steps opens its steps. */
    @Test
    public void aPaidActivitysStepsOpenOnlyOnceBought() throws Exception {
        long paid = server.addActivity("Premium Mars Rover 17", "Drive on Mars", "author17");
        server.feature(paid);
        server.addStep(paid, "Secret step", "Only buyers see this");
        server.sell(paid, false);
        assertTrue(TestBackend.login("learner17", "secret123").isSuccessful());
        LessonDetailsDialogFragment unbought = Screens.openLesson(Screens.launch(), "Premium Mars Rover 17");
        Screens.await(unbought.requireActivity(), "Learn more", () -> Screens.seen(unbought.premiumLearnMoreSection));
        assertThrows(AssertionError.class, () -> Screens.tap(unbought.mViewStepsButton));

        server.sell(paid, true);
        LessonDetailsDialogFragment bought = Screens.openLesson(Screens.launch(), "Premium Mars Rover 17");
        Screens.settle();
        Screens.tap(bought.mViewStepsButton);
        assertEquals(String.valueOf(paid), TestBackend.nextStarted("the lesson steps").getStringExtra("key-lesson-id"));
    }

    /** Job 17: a started activity's details (Continue activity, its last row Delete) show the buttons under that row. */
    @Test
    public void aStartedActivitysButtonsRestUnderItsLastRow() throws Exception {
        long race = server.addActivity("Started17 Race", "Race the robot", "author17");
        server.feature(race);
        server.addStep(race, "Mark the track", "Two lines of tape", "C", null, null, null);
        assertTrue(TestBackend.login("learner17", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Started17 Race");
        FragmentActivity steps = Screens.openSteps(main);
        Screens.tap(steps, R.id.start_lesson_button);
        Screens.await(steps, "the started challenge", () -> Screens.text(steps, "0%") != null);
        Screens.close(steps);

        LessonDetailsDialogFragment details = Screens.openLesson(Screens.launch(), "Started17 Race");
        FragmentActivity again = details.requireActivity();
        Screens.await(again, "the Delete row", () -> {
            details.mRecyclerView.scrollToPosition(details.lessonAdapter.getItemCount() - 1);
            return Screens.find(again, v -> v.getId() == R.id.delete_button) != null;
        });
        Screens.settle();
        assertEquals(again.getString(R.string.continue_activity), details.mViewStepsButton.getText().toString());
        View delete = Screens.find(again, v -> v.getId() == R.id.delete_button);
        int[] row = new int[2], buttons = new int[2];
        delete.getLocationOnScreen(row);
        details.buttonSection.getLocationOnScreen(buttons);
        assertTrue("buttons at " + buttons[1] + ", Delete ends at " + (row[1] + delete.getHeight()),
                buttons[1] >= row[1] + delete.getHeight());
    }

    /** Job 17, an error path: an activity removed after the list loaded, tapped, throws on no thread. */
    @Test
    public void anActivityRemovedAfterTheListLoadedThrowsNothing() throws Exception {
        long gone = server.addActivity("Vanished17 Race", "Race the robot", "author17");
        server.feature(gone);
        assertTrue(TestBackend.login("learner17", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        ((MainActivity) main).bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.officialList(main);
        Screens.search(main, "Vanished17");
        Screens.await(main, "its card alone", () -> Screens.text(main, "Vanished17 Race") != null
                && Screens.text(main, "Maze Runner 17") == null);
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            thrown.add(e);
            host.uncaughtException(thread, e);
        });

        server.removeActivity(gone);
        Screens.tap(main, "Vanished17 Race");
        Screens.await(main, "the details loaded", () -> !thrown.isEmpty()
                || Screens.fragment(main, LessonDetailsDialogFragment.class) != null
                && Screens.fragment(main, LessonDetailsDialogFragment.class).lessonHolder != null);
        Screens.settle();
        assertEquals(List.of(), thrown);
        // The load's failure: details with no title or rows, and Steps in place of Learn more.
        LessonDetailsDialogFragment details = Screens.fragment(main, LessonDetailsDialogFragment.class);
        assertEquals(0, details.lessonAdapter.getItemCount());
        assertEquals("", details.titleView.getText().toString());
        assertEquals(View.GONE, details.premiumLearnMoreSection.getVisibility());
        assertTrue(Screens.seen(details.mViewStepsButton));
    }

    /** Job 19: the card of the program the activity's author gives to start from opens that program in the editor. */
    @Test
    public void theProgramCardOpensTheActivitysProgram() throws Exception {
        long spiral = server.addActivity("Spiral17 Start", "Draw a spiral", "author17");
        server.feature(spiral);
        assertTrue(TestBackend.login("author17", "secret123").isSuccessful());
        String program = com.bravelio.sprk.programs.Screens.madeOnTheWeb("Spiral start", "block", true, "");
        server.setDefaultProgram(spiral, Long.parseLong(program));
        assertTrue(TestBackend.login("learner17", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        LessonDetailsDialogFragment details = Screens.openLesson(main, "Spiral17 Start");
        Screens.await(main, "the program card", () -> {
            details.mRecyclerView.scrollToPosition(details.lessonAdapter.getItemCount() - 1);
            return Screens.find(main, v -> v.getId() == R.id.attached_program_card) != null;
        });

        Screens.tap(main, R.id.attached_program_card);
        assertEquals(EditorActivity.class.getName(), TestBackend.nextStarted("the editor").getComponent().getClassName());
    }
}
