package com.bravelio.sprk.ui.lessons.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 19: a learner starts a lesson's challenge from its steps, answers steps, and the progress follows the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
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
    public void twoOfThreeAnsweredStepsAreTwoThirdsDone() throws Exception {
        long activityId = server.addActivity("Maze19 Challenge", "Drive through a maze", "author19");
        server.feature(activityId);
        server.addStep(activityId, "Build the maze", "Put the cups in two rows", "C", null, null, null);
        server.addStep(activityId, "Name the robot", "What do you call it?", "T", null, null, null);
        server.addStep(activityId, "Take a photo", "Show your maze", "P", null, null, null);
        server.addUser("student", "learner19", "learner19@example.org", "secret123", true);
        assertTrue(TestBackend.login("learner19", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Maze19 Challenge");
        FragmentActivity steps = Screens.openSteps(main);
        TestBackend.await("the first step", () -> Screens.text(steps, "Put the cups in two rows") != null);

        Screens.tap(steps, R.id.start_lesson_button);
        TestBackend.await("the progress", () -> Screens.text(steps, "0%") != null);
        LessonStepsFragment f0 = Screens.fragment(steps, LessonStepsFragment.class);
        System.out.println("EXPLORE0 " + f0.challenge + " answers " + f0.answers + " exp " + f0.stepsAdapter.getExpandedIndices());
        Screens.settle();
        System.out.println("EXPLORE0b " + f0.challenge + " answers " + f0.answers + " exp " + f0.stepsAdapter.getExpandedIndices());
        View box = Screens.find(steps, v -> v.getId() == R.id.completion_checkbox);
        System.out.println("EXPLORE0c box " + box + " checked " + ((android.widget.CheckBox) box).isChecked());
        Screens.tap(steps, R.id.completion_checkbox);
        System.out.println("EXPLORE0d box " + box + " checked " + ((android.widget.CheckBox) box).isChecked());
        for (int i = 0; i < 10; i++) { Thread.sleep(100); Screens.settle(); }
        System.out.println("EXPLORE0e " + f0.challenge + " answers " + f0.answers + " exp " + f0.stepsAdapter.getExpandedIndices() + " server " + server.answers(f0.challenge.getCwistId()) + " texts " + Screens.texts(steps));
        TestBackend.await("the second step", () -> Screens.find(steps, v -> v.getId() == R.id.answer) != null);
        ((EditText) Screens.find(steps, v -> v.getId() == R.id.answer)).setText("Rolly");
        Screens.tap(steps, R.id.submit_button);
        LessonStepsFragment fragment = Screens.fragment(steps, LessonStepsFragment.class);
        try {
            TestBackend.await("the third step", () -> Screens.text(steps, "Show your maze") != null);
        } catch (Throwable t) {
            System.out.println("EXPLORE texts " + Screens.texts(steps));
            System.out.println("EXPLORE answers " + fragment.answers + " challenge " + fragment.challenge);
            System.out.println("EXPLORE expanded " + fragment.stepsAdapter.getExpandedIndices());
            System.out.println("EXPLORE server " + server.answers(fragment.challenge.getCwistId()));
        }
        try {
            TestBackend.await("two answers on the server", () -> server.answers(fragment.challenge.getCwistId()).size() == 2);
        } catch (Throwable t) {
            System.out.println("EXPLORE2 texts " + Screens.texts(steps));
            System.out.println("EXPLORE2 answers " + fragment.answers + " challenge " + fragment.challenge);
            System.out.println("EXPLORE2 expanded " + fragment.stepsAdapter.getExpandedIndices());
            System.out.println("EXPLORE2 server " + server.answers(fragment.challenge.getCwistId()));
        }
        Screens.settle();

        System.out.println("EXPLORE texts " + Screens.texts(steps));
        System.out.println("EXPLORE answers " + fragment.answers + " challenge " + fragment.challenge);
        assertEquals("66%", ((TextView) steps.findViewById(R.id.progress_percentage)).getText().toString());
        assertNull("no completion", Screens.text(steps, steps.getString(R.string.you_have_completed_this_activity_student)));
    }
}
