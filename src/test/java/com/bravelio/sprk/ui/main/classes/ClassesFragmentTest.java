package com.bravelio.sprk.ui.main.classes;

import static com.bravelio.sprk.account.TestBackend.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.assignments.FetchAssignmentsIntentService;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsActivity;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 20 on a tablet (the side navigation holds the classes entry): a teacher assigns a lesson to a class from its
 * details, opens the assignments from the navigation's classes entry, sees a student's answers and cancels it. The
 * class's toolbar shows only the buttons it uses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw768dp-w1024dp-h768dp-land")
public class ClassesFragmentTest {
    private static BackendServer server;
    private static long lessonId;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        lessonId = server.addActivity("Line Follower 20", "Follow the black line", "author20");
        server.feature(lessonId);
        server.addStep(lessonId, "Draw the line", "A black line on white paper", "C", null, null, null);
        server.addStep(lessonId, "Follow it", "Drive along the line", "C", null, null, null);
        server.addUser("instructor", "teacher20", "teacher20@example.org", "secret123", true);
        String code = server.addClass("teacher20", "Class 20");
        // A student joins with the class code (a class without students takes no assignment), starts the lesson
        // and answers its first step.
        http("POST", "/api/v1/fastclass/" + code + "/registration/", null, "{\"first_name\":\"Ann\",\"last_name\":\"Lee\"}");
        String token = new JSONObject(http("POST", "/api/v1/fastclass/" + code + "/login/", null,
                "{\"first_name\":\"Ann\",\"last_name\":\"Lee\"}")).getString("token");
        long challenge = new JSONObject(http("GET", "/api/v1/challenges/myself/get_or_assign/" + lessonId + "/", token, null))
                .getLong("id");
        http("POST", "/api/v1/challenges/" + challenge + "/answers/0/1/", token, "{\"answer\":\"on\"}");
    }

    @Before
    public void workManager() {
        TestBackend.startWorkManager();
    }

    @Test
    public void aTeacherAssignsSeesAStudentsAnswersAndCancels() throws Exception {
        assertTrue(TestBackend.login("teacher20", "secret123").isSuccessful());
        MainActivity main = (MainActivity) Screens.launch();
        LessonDetailsDialogFragment details = Screens.openLesson(main, "Line Follower 20");
        TestBackend.await("the assign button", () -> details.assignActivityButton.isShown());
        Screens.settle();
        Screens.tap(details.assignActivityButton);
        Screens.tap(main, "Class 20");
        Screens.tap(main, R.id.assign_button);
        TestBackend.await("the assignment's answer", () -> Screens.text(main, main.getString(R.string.assignment_successful)) != null
                || Screens.text(main, main.getString(R.string.error)) != null);
        assertTrue(Screens.texts(main), Screens.text(main, main.getString(R.string.assignment_successful)) != null);
        main.getOnBackPressedDispatcher().onBackPressed();

        // The navigation's classes entry: the assignments, with the web site offered over them.
        main.navigationView.getMenu().performIdentifierAction(R.id.main_menu_classes, 0);
        Screens.tap(main, main.getString(R.string.cancel));
        TestBackend.await("the assignment card", () -> runServices() && Screens.text(main, "Line Follower 20") != null);
        Screens.tap(main, "Line Follower 20");
        Screens.tap(main, "Class 20");
        // Its toolbar shows close, the one button the class's screen uses, and none that does nothing.
        for (int id : new int[] {R.id.dialog_action, R.id.dialog_close, R.id.dialog_help, R.id.share_button, R.id.overflow_button}) {
            assertEquals(main.getResources().getResourceEntryName(id), id == R.id.dialog_close,
                    Screens.fragment(main, AssignmentStudentsDialogFragment.class).requireView().findViewById(id).isShown());
        }
        Screens.tap(main, "Ann");
        TestBackend.await("the student's answers", () -> runServices()
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        FragmentActivity answers = Screens.next("the student's answers");
        assertEquals(LessonStepsActivity.class, answers.getClass());
        // The student's answer: the first step is folded as answered, and opened, its box is checked.
        TestBackend.await("the student's steps", () -> Screens.text(answers, "Drive along the line") != null
                && Screens.text(answers, "A black line on white paper") == null);
        Screens.tap(answers, "Draw the line");
        Screens.await(answers, "the first step open", () -> Screens.text(answers, "A black line on white paper") != null);
        assertTrue(((android.widget.CheckBox) Screens.find(answers, v -> v.getId() == R.id.completion_checkbox)).isChecked());

        Screens.tap(main, R.id.cancel_button);
        TestBackend.await("the cancelled assignment gone", () -> runServices() && Screens.text(main, "Line Follower 20") == null);
    }

    /** Job 20 with the screen turned (recreated) while the assignment is on its way: its answer finds no dialog and throws nothing. */
    @Test
    public void anAssignmentAnsweredAfterTheScreenTurnedThrowsNothing() throws Exception {
        long tunnel = server.addActivity("Tunnel20 Dash", "Drive through the tunnel", "author20");
        server.feature(tunnel);
        assertTrue(TestBackend.login("teacher20", "secret123").isSuccessful());
        MainActivity main = (MainActivity) Screens.launch();
        LessonDetailsDialogFragment details = Screens.openLesson(main, "Tunnel20 Dash");
        TestBackend.await("the assign button", () -> details.assignActivityButton.isShown());
        Screens.settle();
        Screens.tap(details.assignActivityButton);
        Screens.tap(main, "Class 20");
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            thrown.add(e);
            host.uncaughtException(thread, e);
        });

        // The server answers once the screen has turned.
        synchronized (server) {
            Screens.tap(main, R.id.assign_button);
            main.recreate();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String token = PrefsManager.getUserToken(main);
        TestBackend.await("the assignment made", () -> {
            try {
                return http("GET", "/api/v1/classes/assignments/", token, null).contains("Tunnel20 Dash");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        // Its answer reaches the app a moment later.
        for (int i = 0; i < 100 && thrown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        Thread.setDefaultUncaughtExceptionHandler(host);
        assertEquals(List.of(), thrown);
    }

    /** Job 20: the service that fetches the assignments for the navigation's classes entry stops itself once done. */
    @Test
    public void theAssignmentsFetchStopsItsServiceOnceDone() throws Exception {
        assertTrue(TestBackend.login("teacher20", "secret123").isSuccessful());
        MainActivity main = (MainActivity) Screens.launch();
        main.navigationView.getMenu().performIdentifierAction(R.id.main_menu_classes, 0);
        Screens.tap(main, main.getString(R.string.cancel));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (intent != null && !new ComponentName(main, FetchAssignmentsIntentService.class).equals(intent.getComponent())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull("the fetch started", intent);
        Service fetch = Robolectric.buildService(FetchAssignmentsIntentService.class, intent).create().startCommand(0, 1).get();
        TestBackend.await("the fetch's service to stop itself", () -> shadowOf(fetch).isStoppedBySelf());
    }

    /** Runs the assignment services the screens started (Robolectric only records startService). */
    private static boolean runServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.bravelio.sprk.assignments.")) {
                try {
                    Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                    Robolectric.buildService(type, intent).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return true;
    }
}
