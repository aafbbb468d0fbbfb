package com.bravelio.sprk.ui.lessons.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.editors.EditorActivity;
import com.bravelio.sprk.ui.editors.EditorTest;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.ui.main.activities.ActivitiesWorkbookFragment;
import com.bravelio.sprk.util.PrefsManager;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.function.IntFunction;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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

    /** The steps once the started challenge, which the server holds, is on them (0% shows before it is). */
    private static LessonStepsFragment started(FragmentActivity steps) {
        LessonStepsFragment fragment = Screens.fragment(steps, LessonStepsFragment.class);
        Screens.await(steps, "the started challenge", () -> Screens.text(steps, "0%") != null
                && fragment.challenge != null && fragment.challenge.getCwistId() != null);
        return fragment;
    }

    /** Two of three steps answered are two thirds done; the photo picked for the third goes up as its answer, it counts, and its step shows it. */
    @Test
    public void eachAnsweredStepMovesTheProgress() throws Exception {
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
        LessonStepsFragment fragment = started(steps);
        Screens.tap(steps, R.id.completion_checkbox);
        // The first answer is in once the progress moves; only then is the second step answered.
        Screens.await(steps, "the first answer", () -> "33%".equals(
                ((TextView) steps.findViewById(R.id.progress_percentage)).getText().toString()));
        Screens.settle();
        ((EditText) Screens.find(steps, v -> v.getId() == R.id.answer)).setText("Rolly");
        Screens.tap(steps, R.id.submit_button);
        TestBackend.await("two answers on the server", () -> server.answers(fragment.challenge.getCwistId()).size() == 2);
        Screens.await(steps, "the progress", () -> "66%".equals(
                ((TextView) steps.findViewById(R.id.progress_percentage)).getText().toString()));
        Screens.settle();
        assertNull("no completion", Screens.text(steps, steps.getString(R.string.you_have_completed_this_activity_student)));

        // The photo step: its Upload button, and a picture picked in the picker.
        File photo = TestBackend.jpeg("maze19.jpg");
        Screens.tap(steps, R.id.upload_button);
        shadowOf(steps).receiveResult(TestBackend.nextStarted("the photo picker"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        TestBackend.await("the photo on the server", () -> server.answers(fragment.challenge.getCwistId()).size() == 3);
        String answer = server.answers(fragment.challenge.getCwistId()).get(3);
        assertTrue(TestBackend.http("GET", answer.substring(server.baseUrl().length()), null, null).contains("JFIF"));
        Screens.await(steps, "the photo step answered and folded", () -> "100%".equals(
                ((TextView) steps.findViewById(R.id.progress_percentage)).getText().toString())
                && !fragment.stepsAdapter.getExpandedIndices().get(2)
                && Screens.text(steps, steps.getString(R.string.submitting_answer)) == null);
        // Its header opens it on the picture.
        Screens.tap(steps, "Take a photo");
        Screens.await(steps, "the photo on its step", () ->
                Screens.find(steps, v -> v.getId() == R.id.uploaded_image && ((ImageView) v).getDrawable() != null) != null);
    }

    @Test
    public void theChallengesProgramIsCreatedThenRemovedFromTheDetails() throws Exception {
        long activityId = server.addActivity("Line19 Program", "Follow a line", "author19");
        server.feature(activityId);
        server.addStep(activityId, "Draw the line", "A black line on white paper", "C", null, null, null);
        server.addUser("student", "coder19", "coder19@example.org", "secret123", true);
        assertTrue(TestBackend.login("coder19", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Line19 Program");
        FragmentActivity steps = Screens.openSteps(main);
        Screens.tap(steps, R.id.start_lesson_button);
        LessonStepsFragment fragment = started(steps);

        // The toolbar's canvas action: a program made for the challenge, which the server then holds.
        Screens.tap(Screens.find(steps, v -> steps.getString(R.string.create_program).contentEquals(
                v.getContentDescription() == null ? "" : v.getContentDescription())));
        Screens.tap(steps, R.id.block_button);
        // Its robot: the create button waits for one.
        Screens.pickARobot(Screens.find(steps, v -> v.getId() == R.id.create_program_button));
        Screens.tap(steps, R.id.create_program_button);
        // Made, uploaded and attached, it opens beside the steps with the editor's Connect (or Disconnect) robot (the server
        // holds it a moment before the app has stored it).
        Screens.await(steps, "the program open", () -> Screens.find(steps, v -> (v.getId() == R.id.connect_robot_button
                || v.getId() == R.id.disconnect_robot_button) && Screens.seen(v)) != null);
        Screens.await(steps, "the attached program", () -> server.attachedProgram(fragment.challenge.getCwistId()) != null);
        steps.finish();

        // Back on the details: the challenge's program row, and its removal.
        LessonDetailsDialogFragment details = Screens.fragment(main, LessonDetailsDialogFragment.class);
        Screens.await(main, "the program row", () -> {
            // Scrolled down to the rows below the description.
            details.mRecyclerView.scrollToPosition(details.lessonAdapter.getItemCount() - 1);
            return Screens.text(main, main.getString(R.string.my_linked_program)) != null;
        });
        Screens.tap(main, R.id.reset_button);
        Screens.await(main, "the program removed", () -> server.attachedProgram(fragment.challenge.getCwistId()) == null
                && Screens.text(main, main.getString(R.string.my_linked_program)) == null);
    }

    /** The challenge's program (private) opens from its card; replaced from the details by another of the learner's programs (her own public one),
     * the row shows it at once, and its card asks first: Cancel opens nothing, Make a copy makes her a private copy, Continue opens it in the editor. */
    @Test
    @Config(shadows = EditorTest.Page.class)
    public void theChallengesProgramIsReplacedFromTheDetails() throws Exception {
        long activityId = server.addActivity("Loop19 Replace", "Drive in loops", "author19");
        server.addStep(activityId, "Draw a loop", "A loop on the floor", "C", null, null, null);
        server.addUser("student", "swapper19", "swapper19@example.org", "secret123", true);
        assertTrue(TestBackend.login("swapper19", "secret123").isSuccessful());
        // Made on the web: a private program and a public one, and the challenge started there with the private one.
        String first = com.bravelio.sprk.programs.Screens.madeOnTheWeb("Swap first", "block", false, "");
        String second = com.bravelio.sprk.programs.Screens.madeOnTheWeb("Swap second", "block", true, "");
        String token = PrefsManager.getUserToken(RuntimeEnvironment.getApplication());
        long challenge = JsonParser.parseString(TestBackend.http("GET", "/api/v1/challenges/myself/get_or_assign/"
                + activityId + "/", token, null)).getAsJsonObject().get("id").getAsLong();
        TestBackend.http("POST", "/api/v1/challenges/" + challenge + "/add_program/" + first + "/", token, null);
        // The program files don't come down at the start (the connection drops on them): her programs are stored without.
        server.programFilesDown = true;
        MainActivity main = (MainActivity) Screens.launch();
        server.programFilesDown = false;
        // Her started activity, in her workbook: the Activities tab shows it once the start-up refresh is done.
        main.bottomNavigationView.setSelectedItemId(R.id.main_menu_activities);
        Screens.await(main, "the workbook", () -> Screens.fragment(main, ActivitiesWorkbookFragment.class) != null
                && Screens.text(main, "Loop19 Replace") != null);
        Screens.tap(main, "Loop19 Replace");
        Screens.await(main, "the details", () -> Screens.fragment(main, LessonDetailsDialogFragment.class) != null);
        LessonDetailsDialogFragment details = Screens.fragment(main, LessonDetailsDialogFragment.class);
        Screens.await(main, "the program row", () -> {
            details.mRecyclerView.scrollToPosition(details.lessonAdapter.getItemCount() - 1);
            return Screens.text(main, "Swap first") != null;
        });
        Screens.settle();
        Screens.tap(main, R.id.attached_program_card);
        Screens.close(Screens.next("the editor"));

        Screens.tap(main, R.id.replace_button);
        // The programs are told apart by their names, shown under their pictures.
        Screens.await(main, "the program's name shown", () -> Screens.text(main, "Swap second") != null
                && Screens.seen(Screens.text(main, "Swap second")));
        Screens.tap(main, "Swap second");
        Screens.tap(main, R.id.upload_button);
        Screens.await(main, "the new program in the row", () -> second.equals(server.attachedProgram(challenge))
                && Screens.text(main, "Swap second") != null && Screens.text(main, "Swap first") == null);

        Screens.settle();
        Screens.tap(main, R.id.attached_program_card);
        IntFunction<String> label = id -> ((TextView) Screens.find(main, v -> v.getId() == id)).getText().toString();
        Screens.await(main, "the question", () -> Screens.text(main, main.getString(R.string.continue_editing_question)) != null);
        assertEquals("Continue/Make a copy/Cancel", label.apply(R.id.positive_action) + "/" + label.apply(R.id.neutral_action)
                + "/" + label.apply(R.id.negative_action));
        Screens.tap(main, R.id.negative_action);
        assertNull("Cancel opens nothing", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.settle();
        Screens.tap(main, R.id.attached_program_card);
        Screens.tap(main, R.id.neutral_action);
        // Continue opens it in the editor; its file is fetched first.
        Screens.settle();
        Screens.tap(main, R.id.attached_program_card);
        Screens.tap(main, R.id.positive_action);
        FragmentActivity editor = Screens.next("the editor");
        try {
            assertEquals("Swap second", EditorTest.pageLoads((EditorActivity) editor).toolbar.getTitle().toString());
        } finally {
            Screens.close(editor);
        }
        // The copy is hers: in her programs, and on the server once she pulls them fresh.
        String copy = main.getString(R.string.copy_of_program, "Swap second");
        RecyclerView mine = com.bravelio.sprk.programs.Screens.myPrograms(main).getRecyclerView();
        com.bravelio.sprk.programs.Screens.row(mine, copy);
        com.bravelio.sprk.programs.Screens.pullDown(mine);
        Screens.await(main, "the copy on the server", () -> {
            try {
                return TestBackend.http("GET", "/api/v1/programs/", token, null).contains('"' + copy + '"');
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
