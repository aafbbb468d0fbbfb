package com.bravelio.sprk.ui.lessons.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.ChallengeResponse;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.repositories.lessons.LessonRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 19: a signed-in learner starts a lesson's challenge; the server assigns it, and the steps screen's
 * view model hands the challenge to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonStepsViewModelTest {
    private static BackendServer server;

    /** Before the application starts: it reads the stand-in's address once. */
    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
    }

    @Test
    public void aSignedInLearnerStartsTheLessonsChallenge() throws Exception {
        long activityId = server.addActivity("Maze19 Challenge", "Drive through a maze", "author19");
        server.addStep(activityId, "Build the maze", "Put the cups in two rows");
        server.addUser("student", "learner19", "learner19@example.org", "secret123", true);
        assertTrue(TestBackend.login("learner19", "secret123").isSuccessful());

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(LessonRepository.INSTANCE.refreshLessonDetailsSync(activityId, app).isSuccessful());
        Lesson lesson = LessonRepository.INSTANCE.getLessonDetailsSync(app, activityId, true);
        assertNotNull(lesson);

        LessonStepsViewModel viewModel = new LessonStepsViewModel(app);
        viewModel.startChallenge(lesson, false);
        TestBackend.await("the started challenge", () -> viewModel.getStartChallengeComplete().getValue() != null);

        ChallengeResponse started = viewModel.getStartChallengeComplete().getValue();
        assertTrue(started.getErrorMessage(), started.getSuccess());
        assertEquals("the challenge is the lesson's", String.valueOf(activityId),
                String.valueOf(started.getChallenge().getOriginalActivityId()));
    }
}
