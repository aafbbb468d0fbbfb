package com.bravelio.sprk.ui.lessons.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.ChallengeAnswer;
import com.bravelio.sprk.repositories.SprkRepository;
import com.bravelio.sprk.robot.TestRobot;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;
import com.bravelio.sprk.util.PrefsManager;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Job 18: a learner opens a lesson's steps from the activities list and its details; a checked step is answered and
 * folds so the next comes up (its header opens and folds it again); a quiz answer is answered; a step's file
 * downloads; a video step goes full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonStepsFragmentTest {
    private static BackendServer server;
    private static long quizId;
    private static long olympicsId;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        long activityId = server.addActivity("Maze18 Steps", "Drive the robot through a maze", "author18");
        server.feature(activityId);
        server.addStep(activityId, "Build the maze", "Put the cups in two rows", "C", null, null, null);
        server.addStep(activityId, "Which way", "Where does the maze turn first?", "M", Arrays.asList("Left", "Right"), "Right", null);
        server.addStep(activityId, "The plan", "Print the plan of the maze");
        server.addStepFile(activityId, server.baseUrl() + "/media/plans/Maze%20plan.pdf");
        server.addStep(activityId, "Watch it", "A robot in a maze", null, null, null, "maze18video");
        long againId = server.addActivity("Maze18 Again", "Drive the robot through it again", "author18");
        server.feature(againId);
        server.addStep(againId, "Rebuild the maze", "Put the cups in three rows", "C", null, null, null);
        server.addStep(againId, "The new plan", "Print the new plan");
        server.addUser("student", "learner18", "learner18@example.org", "secret123", true);
        server.addUser("student", "again18", "again18@example.org", "secret123", true);
        quizId = server.addActivity("Maze18 Quiz", "A quiz before the maze", "author18");
        server.feature(quizId);
        server.addStep(quizId, "Which exit", "Where does the maze end?", "M", Arrays.asList("North", "South"), "South", null);
        server.addStep(quizId, "Build the walls", "Put the cups along the lines", "C", null, null, null);
        server.addStep(quizId, "Mark the exit", "Put a flag at the exit", "C", null, null, null);
        server.addStep(quizId, "Drive it", "Drive the robot to the flag");
        server.addUser("student", "quiz18", "quiz18@example.org", "secret123", true);
        server.addUser("student", "wrong18", "wrong18@example.org", "secret123", true);
        olympicsId = server.addActivity("Robot Olympics 18", "Games for robots", "author18");
        server.feature(olympicsId);
        server.addStep(olympicsId, "The rings", "Five rings on the floor");
        server.addStep(olympicsId, "The track", "A lap of tape");
        server.addStep(olympicsId, "Start light", "Which light starts the race?", "M", Arrays.asList("Red", "Green"), "Green", null);
        server.addStep(olympicsId, "Line up", "Put the robots on the line", "C", null, null, null);
        server.addStep(olympicsId, "Team name", "What is your team called?", "T", null, null, null);
        server.addStep(olympicsId, "The sprint", "Race to the end of the track");
        server.addStep(olympicsId, "The jump", "Drive over a ramp");
        server.addStep(olympicsId, "The podium", "Cheer the winner");
        server.addUser("student", "olympics18", "olympics18@example.org", "secret123", true);
        long codeId = server.addActivity("Codes18 Steps", "Call the robot's code", "author18");
        server.feature(codeId);
        server.addStep(codeId, "The call", "Call <code>drive()</code> to go");
        server.addUser("student", "code18", "code18@example.org", "secret123", true);
        long pictureId = server.addActivity("Picture18 Steps", "Lay out the track", "author18");
        server.feature(pictureId);
        server.addStep(pictureId, "The track", "Lay the tape as the picture shows");
        server.addStepImage(pictureId, server.baseUrl() + "/media/track18.jpg");
        server.addUser("student", "picture18", "picture18@example.org", "secret123", true);
        long speechId = server.addActivity("Speech18 Steps", "Listen to the steps", "author18");
        server.feature(speechId);
        server.addStep(speechId, "Listen first", "The robot rolls ahead");
        server.addStep(speechId, "Listen next", "The robot spins around");
        server.addUser("student", "speech18", "speech18@example.org", "secret123", true);
    }

    @Before
    public void workManager() {
        TestBackend.startWorkManager();
    }

    @Test
    public void theStepsAreAnsweredFromTheirViews() throws Exception {
        assertTrue(TestBackend.login("learner18", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Maze18 Steps");
        FragmentActivity steps = Screens.openSteps(main);
        TestBackend.await("the first step", () -> Screens.text(steps, "Put the cups in two rows") != null);
        LessonStepsFragment fragment = Screens.fragment(steps, LessonStepsFragment.class);

        Screens.tap(steps, R.id.completion_checkbox);
        TestBackend.await("the first step folded", () -> !fragment.stepsAdapter.getExpandedIndices().get(0));
        assertTrue("the next step stays open", fragment.stepsAdapter.getExpandedIndices().get(1));
        assertEquals("on", server.answers(fragment.challenge.getCwistId()).get(1));
        // Folded, it shows its header alone, its number on the complete ground; a tap on the header opens it, another folds it.
        Screens.await(steps, "the first step's header alone", () -> Screens.text(steps, "Put the cups in two rows") == null
                && Screens.text(steps, "Where does the maze turn first?") != null
                && shadowOf(Screens.find(steps, v -> v.getId() == R.id.step_number_bg).getBackground()).getCreatedFromResId()
                        == R.drawable.lesson_step_number_bg_complete);
        Screens.tap(steps, R.id.step_header);
        Screens.await(steps, "the first step open", () -> Screens.text(steps, "Put the cups in two rows") != null);
        Screens.tap(steps, R.id.step_header);
        Screens.await(steps, "the first step folded again", () -> Screens.text(steps, "Put the cups in two rows") == null);

        // The quiz: the tapped choice, confirmed in its result dialog, is the step's answer.
        Screens.tap(steps, "Right");
        Screens.tap(steps, R.id.positive_action);
        TestBackend.await("the quiz answer", () -> "Right".equals(server.answers(fragment.challenge.getCwistId()).get(2)));
        Screens.await(steps, "the quiz step folded", () -> !fragment.stepsAdapter.getExpandedIndices().get(1));

        // The step's file: its name, and a tap downloads it.
        fragment.stepCardRecyclerView.scrollToPosition(2);
        Screens.tap(steps, "Maze plan.pdf");
        DownloadManager downloads = (DownloadManager) steps.getSystemService(Context.DOWNLOAD_SERVICE);
        TestBackend.await("the download", () -> shadowOf(downloads).getRequestCount() == 1);

        // The video step's expand button: the player page reports the time, and the video goes full screen.
        fragment.stepCardRecyclerView.scrollToPosition(3);
        TestBackend.await("the video step", () -> steps.findViewById(R.id.imvExpand) != null);
        View expand = steps.findViewById(R.id.imvExpand);
        Screens.tap(expand);
        WebView player = ((ViewGroup) expand.getParent()).findViewById(R.id.mainWebView);
        shadowOf(Looper.getMainLooper()).idle();
        Object page = shadowOf(player).getJavascriptInterface("android");
        page.getClass().getMethod("getDuration", int.class).invoke(page, 7);
        Intent video = TestBackend.nextStarted("the full-screen video");
        assertEquals(IframeYoutubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("maze18video", video.getStringExtra("youtubeId"));
        assertFalse(TestBackend.open(video).isFinishing());
    }

    /**
     * A quiz answered first starts the lesson, and the boxes checked at once after it count on the same challenge: the
     * progress shown is the server's and the answered steps' numbers stand on the complete ground; reopened, the steps
     * show the progress row.
     */
    @Test
    public void aQuizAnsweredFirstThenTheNextStepsShowTheServersProgress() throws Exception {
        assertTrue(TestBackend.login("quiz18", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Maze18 Quiz");
        FragmentActivity steps = Screens.openSteps(main);
        Screens.tap(steps, "South");
        Screens.tap(steps, R.id.positive_action);
        Screens.tap(box(steps, "Build the walls"));
        Screens.tap(box(steps, "Mark the exit"));
        TestBackend.await("three of four answers on the server", () -> progression() == 75);
        Screens.await(steps, "the server's progress and the three steps answered", () ->
                "75%".equals(((TextView) steps.findViewById(R.id.progress_percentage)).getText().toString())
                && answered(steps, "Which exit") && answered(steps, "Build the walls") && answered(steps, "Mark the exit"));
        Screens.close(steps);

        FragmentActivity again = Screens.openSteps(main);
        Screens.await(again, "the progress row", () -> Screens.seen(again.findViewById(R.id.progress_section))
                && "75%".equals(((TextView) again.findViewById(R.id.progress_percentage)).getText().toString()));
        Screens.close(again, main);
    }

    /** A wrong quiz pick given first starts the lesson but stays on the device; the right pick then counts. */
    @Test
    public void aWrongQuizPickFirstIsNotSentAndTheRightOneCounts() throws Exception {
        assertTrue(TestBackend.login("wrong18", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Maze18 Quiz");
        FragmentActivity steps = Screens.openSteps(main);
        LessonStepsFragment fragment = Screens.fragment(steps, LessonStepsFragment.class);
        Screens.tap(steps, "North");
        Screens.tap(steps, R.id.positive_action);
        Screens.await(steps, "the pick stored", () -> fragment.answers.stream().anyMatch(a -> String.valueOf(((ChallengeAnswer) a).getAnswer()).startsWith("North")));
        assertTrue("no answer on the server", server.answers(fragment.challenge.getCwistId()).isEmpty());
        assertEquals("the server's progress", 0, progression());
        Screens.tap(steps, "South");
        Screens.tap(steps, R.id.positive_action);
        TestBackend.await("the right pick on the server", () -> "South".equals(server.answers(fragment.challenge.getCwistId()).get(1))
                && progression() == 25);
        Screens.close(steps, main);
    }

    /**
     * Started first, the lesson takes each answer (a wrong pick, the right one, a box, a text) on its one challenge:
     * after each the percentage shown is the server's, and the answered steps stand on the complete ground.
     */
    @Test
    public void startedThenEachAnswerShowsTheServersProgress() throws Exception {
        assertTrue(TestBackend.login("olympics18", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Robot Olympics 18");
        FragmentActivity steps = Screens.openSteps(main);
        Screens.tap(steps, R.id.start_lesson_button);
        Screens.await(steps, "the started lesson", () -> shown(steps).equals("0%"));
        Screens.tap(steps, "Red");
        Screens.tap(steps, R.id.positive_action);
        Screens.settle();
        assertEquals("the wrong pick stays on the device", "0%", shown(steps));
        Screens.tap(steps, "Green");
        Screens.tap(steps, R.id.positive_action);
        Screens.await(steps, "the server's 12%", () -> progression(olympicsId) == 12 && shown(steps).equals("12%"));
        Screens.tap(box(steps, "Line up"));
        Screens.await(steps, "the server's 25%", () -> progression(olympicsId) == 25 && shown(steps).equals("25%"));
        Screens.settle();
        ((EditText) Screens.find(card(steps, "Team name"), v -> v.getId() == R.id.answer)).setText("Rollers");
        Screens.tap(Screens.find(card(steps, "Team name"), v -> v.getId() == R.id.submit_button));
        Screens.await(steps, "the server's 37% and the answered steps", () -> progression(olympicsId) == 37
                && shown(steps).equals("37%") && answered(steps, "Start light") && answered(steps, "Line up")
                && answered(steps, "Team name"));
        String token = PrefsManager.getUserToken(RuntimeEnvironment.getApplication());
        assertEquals("one challenge on the server", 1, JsonParser.parseString(TestBackend.http("GET", "/api/v1/challenges/", token, null))
                .getAsJsonObject().getAsJsonArray("results").size());
        assertEquals("one challenge of the lesson in the app", 1,
                TestBackend.off(() -> SprkRepository.INSTANCE.getChallengesByLatestActivityId(olympicsId)).size());
        Screens.close(steps, main);
    }

    private static String shown(FragmentActivity steps) {
        TextView percentage = steps.findViewById(R.id.progress_percentage);
        return percentage == null ? "" : percentage.getText().toString();
    }

    /** The progression the server holds for the learner's challenge of the quiz. */
    private static int progression() {
        return progression(quizId);
    }

    private static int progression(long lessonId) {
        try {
            String token = PrefsManager.getUserToken(RuntimeEnvironment.getApplication());
            return JsonParser.parseString(TestBackend.http("GET", "/api/v1/challenges/myself/get/" + lessonId + "/", token, null))
                    .getAsJsonObject().get("progression").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The card of the step with the title: its header, and its content while open. */
    private static View card(FragmentActivity steps, String title) {
        View header = Screens.find(steps, v -> v.getId() == R.id.step_header && Screens.find(v, t -> t.getId() == R.id.step_title
                && title.equals(((TextView) t).getText().toString())) != null);
        return header == null ? null : (View) header.getParent();
    }

    /** The step's box, scrolled to and seen (the steps redraw their cards as answers come in). */
    private static View box(FragmentActivity steps, String title) {
        Screens.await(steps, "the box of " + title, () -> {
            View box = card(steps, title) == null ? null : Screens.find(card(steps, title), v -> v.getId() == R.id.completion_checkbox);
            if (box != null && !Screens.seen(box)) {
                box.requestRectangleOnScreen(new Rect(0, 0, box.getWidth(), box.getHeight()), true);
            }
            return box != null && Screens.seen(box);
        });
        return Screens.find(card(steps, title), v -> v.getId() == R.id.completion_checkbox);
    }

    /** The step's number on the complete ground: its answer is on the challenge shown. */
    private static boolean answered(FragmentActivity steps, String title) {
        View card = card(steps, title);
        return card != null && shadowOf(card.findViewById(R.id.step_number_bg).getBackground()).getCreatedFromResId()
                == R.drawable.lesson_step_number_bg_complete;
    }

    /** Reopened, a lesson shows the step answered before folded on the complete ground, and the next one open. */
    @Test
    public void aStepAnsweredBeforeIsFoldedWhenTheStepsOpenAgain() throws Exception {
        assertTrue(TestBackend.login("again18", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Maze18 Again");
        FragmentActivity steps = Screens.openSteps(main);
        TestBackend.await("the first step", () -> Screens.text(steps, "Put the cups in three rows") != null);
        Screens.tap(steps, R.id.completion_checkbox);
        TestBackend.await("the first step folded", () -> Screens.text(steps, "Put the cups in three rows") == null);
        Screens.close(steps);

        FragmentActivity again = Screens.openSteps(main);
        Screens.await(again, "the answered step folded, the next open", () -> Screens.text(again, "Print the new plan") != null
                && Screens.text(again, "Put the cups in three rows") == null
                && shadowOf(Screens.find(again, v -> v.getId() == R.id.step_number_bg).getBackground()).getCreatedFromResId()
                        == R.drawable.lesson_step_number_bg_complete);
        Screens.close(again, main);
    }

    /** A step's one image is shown in it. */
    @Test
    public void aStepsOnlyImageIsShown() throws Exception {
        assertTrue(TestBackend.login("picture18", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Picture18 Steps");
        FragmentActivity steps = Screens.openSteps(main);
        TestBackend.await("the step", () -> Screens.text(steps, "Lay the tape as the picture shows") != null);
        Screens.await(steps, "the step's image", () -> Screens.find(steps, v -> v.getId() == R.id.image) != null);
        Screens.close(steps, main);
    }

    /**
     * A step read aloud (the volume up), then the language's speech gone: a tap on another step's play shows the
     * error, and the first step's own button goes back to play.
     */
    @Test
    public void theStepReadAloudShowsPlayOnItsOwnRowWhenSpeechFails() throws Exception {
        assertTrue(TestBackend.login("speech18", "secret123").isSuccessful());
        PrefsManager.INSTANCE.setShowTextToSpeech(true);
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Speech18 Steps");
        FragmentActivity steps = Screens.openSteps(main);
        TestBackend.await("the steps", () -> Screens.text(steps, "The robot spins around") != null);
        AudioManager audio = (AudioManager) steps.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        Screens.tap(play(steps, "Listen first"));
        Screens.await(steps, "the first step read aloud", () -> shows(play(steps, "Listen first"), R.drawable.ic_pause));
        ShadowTextToSpeech.reset();
        Screens.tap(play(steps, "Listen next"));
        Screens.await(steps, "the error", () -> Screens.text(steps, steps.getString(R.string.error_display_text_to_speech_title)) != null
                || Screens.text(steps, steps.getString(R.string.text_to_speech_not_supported)) != null);
        assertTrue("the first step's play button", shows(play(steps, "Listen first"), R.drawable.ic_play));
        Screens.close(steps, main);
    }

    private static ImageView play(FragmentActivity steps, String title) {
        return (ImageView) Screens.find(card(steps, title), v -> v.getId() == R.id.imgPlaySpeech);
    }

    private static boolean shows(ImageView image, int drawable) {
        return shadowOf(image.getDrawable()).getCreatedFromResId() == drawable;
    }

    /** Inline code in a step's text is shown in a monospace font. */
    @Test
    public void inlineCodeInAStepIsShownInMonospace() throws Exception {
        assertTrue(TestBackend.login("code18", "secret123").isSuccessful());
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Codes18 Steps");
        FragmentActivity steps = Screens.openSteps(main);
        TestBackend.await("the step", () -> Screens.text(steps, "Call drive() to go") != null);
        Spanned text = (Spanned) ((TextView) Screens.text(steps, "Call drive() to go")).getText();
        int start = text.toString().indexOf("drive()");
        TypefaceSpan[] spans = text.getSpans(start, start + "drive()".length(), TypefaceSpan.class);
        assertEquals(1, spans.length);
        assertEquals("monospace", spans[0].getFamily());
        assertEquals(start, text.getSpanStart(spans[0]));
        Screens.close(steps, main);
    }

    /** Program links in a step's text: a private one shows its error, then a public one opens its own page. */
    @Test
    public void aSecondProgramLinkOpensItsOwnProgram() throws Exception {
        server.addUser("student", "links18", "links18@example.org", "secret123", true);
        assertTrue(TestBackend.login("links18", "secret123").isSuccessful());
        String hidden = server.baseUrl() + "/remixes/999999/";
        String shown = server.baseUrl() + "/remixes/" + com.bravelio.sprk.programs.Screens.madeOnTheWeb("Maze car18", "block", true, "") + "/";
        long linksId = server.addActivity("Links18 Steps", "Programs to look at", "author18");
        server.feature(linksId);
        server.addStep(linksId, "Look first", "Open <a href=\"" + hidden + "\">the hidden car</a> and <a href=\"" + shown + "\">the maze car</a>");
        FragmentActivity main = Screens.launch();
        Screens.openLesson(main, "Links18 Steps");
        FragmentActivity steps = Screens.openSteps(main);

        tapLink(steps, "the hidden car");
        Screens.await(steps, "the hidden program's error", () -> Screens.text(steps, steps.getString(R.string.this_program_is_not_public)) != null);
        Screens.tap(steps, R.id.positive_action);
        tapLink(steps, "the maze car");
        assertEquals(shown, TestBackend.nextStarted("the program's page").getDataString());
        Screens.close(steps, main);
    }

    /** A finger's tap on the words of a link in a step's text. */
    private static void tapLink(FragmentActivity steps, String words) {
        Screens.await(steps, "the link " + words, () -> Screens.text(steps, words) != null && Screens.seen(Screens.text(steps, words)));
        TextView text = (TextView) Screens.text(steps, words);
        Layout layout = text.getLayout();
        int at = text.getText().toString().indexOf(words) + words.length() / 2;
        int line = layout.getLineForOffset(at);
        TestRobot.tap(text, text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at),
                text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
    }
}
