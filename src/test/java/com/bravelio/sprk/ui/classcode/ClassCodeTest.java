package com.bravelio.sprk.ui.classcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsFragment;
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsViewModel;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;
import com.bravelio.sprk.ui.landing.StudentLandingFragment;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.ui.Screens;

import java.io.OutputStream;
import org.json.JSONObject;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: a student joins a class from the launcher with its code and a name, agrees to the terms, and on the
 * class-code screen sees the activity the teacher assigned and shares a program with the classmates.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassCodeTest {
    private static BackendServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "classteacher", "class@example.org", "secret123", true);
    }

    private static Fragment shown(MainLandingActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A view under root showing exactly this text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    @Test
    public void aStudentJoinsSeesTheAssignedActivityAndSharesAProgram() throws Exception {
        String classCode = server.addClass("classteacher", "Robotics 101");
        long activity = server.addActivity("Maze Escape", "Find the way out", "classteacher");
        Intent next = join(classCode, "Alan", "T");
        assertEquals(ClassCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(classCode, PrefsManager.getClassCode(RuntimeEnvironment.getApplication()));

        // The teacher assigns an activity to the class, and the student has a program made elsewhere.
        server.assignToClass(activity, classCode);
        saveProgramAsTheStudent("{\"title\": \"Line follower\"}");

        ClassCodeActivity classScreen = (ClassCodeActivity) TestBackend.open(next);
        // The terms, which can't be cancelled: Agree stays off until both boxes are ticked, and closes them.
        TestBackend.await("the terms", () -> classScreen.getSupportFragmentManager().findFragmentByTag("cc5") != null
                && classScreen.getSupportFragmentManager().findFragmentByTag("cc5").getView() != null);
        View terms = classScreen.getSupportFragmentManager().findFragmentByTag("cc5").requireView();
        View agree = terms.findViewById(R.id.dialog_agree_and_submit);
        Screens.tap(terms.findViewById(R.id.terms_of_use_checkbox));
        assertFalse("Agree waits for both boxes", agree.isEnabled());
        Screens.tap(terms.findViewById(R.id.privacy_policy_checkbox));
        Screens.tap(agree);
        TestBackend.await("the terms closed", () -> classScreen.getSupportFragmentManager().findFragmentByTag("cc5") == null);

        View root = classScreen.getWindow().getDecorView();
        Screens.tap(classScreen.findViewById(R.id.fast_class_menu_activities));
        TestBackend.await("the assigned activity", () -> withText(root, "Maze Escape") != null);

        Screens.tap(classScreen.findViewById(R.id.fast_class_menu_programs));
        TestBackend.await("the student's program", () -> withText(root, "Line follower") != null);
        View card = (View) withText(root, "Line follower").getParent();
        while (card.findViewById(R.id.program_share_image) == null) {
            card = (View) card.getParent();
        }
        Screens.tap(card.findViewById(R.id.program_share_image));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(menu);
        TestBackend.await("the share menu", () -> withText(menu.getContentView(), "Share with classmates") != null);
        View row = withText(menu.getContentView(), "Share with classmates");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView items = (ListView) row.getParent();
        int position = items.getPositionForView(row);
        items.performItemClick(row, position, items.getItemIdAtPosition(position));

        Screens.tap(classScreen.findViewById(R.id.fast_class_menu_students));
        TestBackend.await("the program among the classmates'", () -> {
            Fragment tab = classScreen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            return tab instanceof StudentsProgramsFragment && tab.getView() != null && withText(tab.getView(), "Line follower") != null;
        });
    }

    /** A first name of two words, typed a key at a time: the student joins under it, space and all. */
    @Test
    public void aFirstNameOfTwoWordsIsTypedWithItsSpace() throws Exception {
        String classCode = server.addClass("classteacher", "Robotics 102");
        MainLandingActivity landing = nameScreen(classCode);
        EditText firstName = shown(landing).requireView().findViewById(R.id.first_name_et);
        for (char key : "Mary Ann".toCharArray()) {
            firstName.append(String.valueOf(key));
        }
        ((EditText) shown(landing).requireView().findViewById(R.id.initial_et)).setText("B");
        Screens.tap(shown(landing).requireView().findViewById(R.id.class_code_enter_button));
        TestBackend.nextStarted("the class-code screen");
        assertTrue(TestBackend.http("GET", "/api/v1/fastclass/" + classCode + "/", null, null).contains("\"first_name\":\"Mary Ann\""));
    }

    /** Two learners have joined the class already: the name screen offers both to pick, after its placeholder. */
    @Test
    public void theNameScreenOffersEveryLearnerOfTheClass() throws Exception {
        String classCode = server.addClass("classteacher", "Robotics 103");
        for (String first : new String[] {"Ada", "Linus"}) {
            TestBackend.http("POST", "/api/v1/fastclass/" + classCode + "/registration/", null, "{\"first_name\":\"" + first + "\",\"last_name\":\"K\"}");
        }
        MainLandingActivity landing = nameScreen(classCode);
        Spinner learners = shown(landing).requireView().findViewById(R.id.students_spinner);
        TestBackend.await("both learners to pick", () -> learners.getAdapter() != null && learners.getAdapter().getCount() == 3);
    }

    /**
     * Job 6: the teacher's programs tab, opened again more than five minutes after its last update, shows the program
     * the teacher has shared with the class since.
     */
    @Test
    public void theTeachersTabShowsWhatTheTeacherSharedSinceItsLastUpdate() throws Exception {
        String classCode = server.addClass("classteacher", "Robotics 102");
        String teacher = new JSONObject(TestBackend.http("POST", "/api/v1/login/", null,
                "{\"email\":\"class@example.org\",\"password\":\"secret123\"}")).getString("token");
        shareAsTheTeacher(teacher, classCode, "Bridge builder");
        Intent next = join(classCode, "Grace", "H");

        ClassCodeActivity first = openAndAgree(next, true);
        Screens.tap(first.findViewById(R.id.fast_class_menu_teachers));
        TestBackend.await("the teacher's program", () -> withText(first.getWindow().getDecorView(), "Bridge builder") != null);

        // The teacher shares another program; the student comes back to the class more than five minutes later.
        shareAsTheTeacher(teacher, classCode, "Crane lifter");
        PrefsManager.setLastServerUpdate(TeachersProgramsViewModel.Companion.getUPDATE_KEY(), 0);
        ClassCodeActivity later = openAndAgree(next, false);
        Screens.tap(later.findViewById(R.id.fast_class_menu_teachers));
        TestBackend.await("the teacher's new program", () -> withText(later.getWindow().getDecorView(), "Crane lifter") != null);
    }

    /** A program the teacher saves on the web site and shares with the class. */
    /**
     * From the launcher, as the profile's "sign in with account" leaves it (the landing shown rather than skipped): a
     * student enters the class code and a first name and initial; what the app starts next.
     */
    private static Intent join(String classCode, String firstName, String initial) throws Exception {
        MainLandingActivity landing = nameScreen(classCode);
        ((EditText) shown(landing).requireView().findViewById(R.id.first_name_et)).setText(firstName);
        ((EditText) shown(landing).requireView().findViewById(R.id.initial_et)).setText(initial);
        Screens.tap(shown(landing).requireView().findViewById(R.id.class_code_enter_button));
        return TestBackend.nextStarted("the class-code screen");
    }

    /** From the launcher to the class's name screen, the class code entered. */
    private static MainLandingActivity nameScreen(String classCode) throws Exception {
        PrefsManager.INSTANCE.setFirstsOpenApp();
        MainLandingActivity landing = (MainLandingActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 2);
        Screens.tap(landing.findViewById(R.id.main_landing_school_user_button));
        TestBackend.await("the classroom landing", () -> shown(landing) != null
                && shown(landing).getView() != null
                && shown(landing).getView().findViewById(R.id.classroom_landing_students_button) != null);
        Screens.tap(shown(landing).requireView().findViewById(R.id.classroom_landing_students_button));
        TestBackend.await("the student landing", () -> shown(landing) instanceof StudentLandingFragment);

        ((EditText) shown(landing).requireView().findViewById(R.id.class_code)).setText(classCode);
        Screens.tap(shown(landing).requireView().findViewById(R.id.student_landing_class_code_button));
        TestBackend.await("the class's name screen", () -> shown(landing) instanceof StudentClassCodeFragment);
        return landing;
    }

    private static void shareAsTheTeacher(String token, String classCode, String title) throws Exception {
        long id = new JSONObject(TestBackend.http("POST", "/api/v1/programs/", token, "{\"title\": \"" + title + "\"}")).getLong("id");
        TestBackend.http("POST", "/api/v1/fastclass/" + classCode + "/manage_program/" + id + "/", token, null);
    }

    /** The class-code screen, its terms agreed to where it asks (a new student is asked). */
    private static ClassCodeActivity openAndAgree(Intent intent, boolean asked) throws Exception {
        ClassCodeActivity screen = (ClassCodeActivity) TestBackend.open(intent);
        if (asked) {
            TestBackend.await("the terms", () -> screen.getSupportFragmentManager().findFragmentByTag("cc5") != null
                    && screen.getSupportFragmentManager().findFragmentByTag("cc5").getView() != null);
        }
        Screens.settle();
        Fragment terms = screen.getSupportFragmentManager().findFragmentByTag("cc5");
        if (terms != null && terms.getView() != null) {
            Screens.tap(terms.requireView().findViewById(R.id.terms_of_use_checkbox));
            Screens.tap(terms.requireView().findViewById(R.id.privacy_policy_checkbox));
            Screens.tap(terms.requireView().findViewById(R.id.dialog_agree_and_submit));
            TestBackend.await("the terms closed", () -> screen.getSupportFragmentManager().findFragmentByTag("cc5") == null);
        }
        return screen;
    }

    /** The student's program, saved from another device with the student's session. */
    private static void saveProgramAsTheStudent(String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/programs/").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Token " + PrefsManager.getUserToken(RuntimeEnvironment.getApplication()));
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(2, http.getResponseCode() / 100);
    }
}
