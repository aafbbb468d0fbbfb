package com.bravelio.sprk.ui.classcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;
import com.bravelio.sprk.ui.landing.StudentLandingFragment;
import com.bravelio.sprk.util.PrefsManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: a student joins a class with its code and a name, lands on the class-code screen and keeps the code. */
@RunWith(RobolectricTestRunner.class)
public class ClassCodeTest {
    private static BackendServer server;
    private static String classCode;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "classteacher", "class@example.org", "secret123", true);
        classCode = server.addClass("classteacher", "Robotics 101");
    }

    private static Fragment shown(MainLandingActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    @Test
    public void aStudentJoinsWithTheClassCodeAndANameAndStaysInTheClass() throws Exception {
        PrefsManager.INSTANCE.setFirstsOpenApp();
        MainLandingActivity landing = Robolectric.buildActivity(MainLandingActivity.class).setup().get();
        landing.findViewById(R.id.main_landing_school_user_button).performClick();
        TestBackend.await("the classroom landing", () -> shown(landing) != null
                && shown(landing).getView() != null
                && shown(landing).getView().findViewById(R.id.classroom_landing_students_button) != null);
        shown(landing).requireView().findViewById(R.id.classroom_landing_students_button).performClick();
        TestBackend.await("the student landing", () -> shown(landing) instanceof StudentLandingFragment);

        ((EditText) shown(landing).requireView().findViewById(R.id.class_code)).setText(classCode);
        shown(landing).requireView().findViewById(R.id.student_landing_class_code_button).performClick();
        TestBackend.await("the class's name screen", () -> shown(landing) instanceof StudentClassCodeFragment);

        ((EditText) shown(landing).requireView().findViewById(R.id.first_name_et)).setText("Alan");
        ((EditText) shown(landing).requireView().findViewById(R.id.initial_et)).setText("T");
        shown(landing).requireView().findViewById(R.id.class_code_enter_button).performClick();

        Intent next = TestBackend.nextStarted("the class-code screen");
        assertEquals(ClassCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(classCode, PrefsManager.getClassCode(landing));
    }
}
