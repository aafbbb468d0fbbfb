package com.bravelio.sprk.ui.main.classes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.Assignment;
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.widget.AssignLessonDialogFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Job 20: a teacher assigns a lesson to a class, sees it among the class assignments, and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class ClassesFragmentTest {
    private static long lessonId;

    @BeforeClass
    public static void serve() throws Exception {
        BackendServer server = TestBackend.serve();
        lessonId = server.addActivity("Line Follower 20", "Follow the black line", "author20");
        server.addUser("instructor", "teacher20", "teacher20@example.org", "secret123", true);
        String code = server.addClass("teacher20", "Class 20");
        // A student joins with the class code: a class without students takes no assignment.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/fastclass/" + code + "/registration/").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"first_name\":\"Ann\",\"last_name\":\"Lee\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(c.getResponseCode() < 300);
    }

    @Before
    public void workManager() {
        TestBackend.startWorkManager();
    }

    @Test
    public void aTeacherAssignsALessonSeesItAndCancelsIt() throws Exception {
        assertTrue(TestBackend.login("teacher20", "secret123").isSuccessful());
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // The dialog the lesson details' assign button opens (LessonDetailsDialogFragmentTest).
        AssignLessonDialogFragment assign = AssignLessonDialogFragment.Companion.newInstance(lessonId);
        assign.show(fm, AssignLessonDialogFragment.Companion.getTAG());
        View[] found = new View[1];
        TestBackend.await("the teacher's class", () -> (found[0] = find(fm, "Class 20")) != null);
        found[0].performClick();
        assign.requireView().findViewById(R.id.assign_button).performClick();
        TestBackend.await("the assignment's answer", () -> find(fm, activity.getString(R.string.assignment_successful)) != null
                || find(fm, activity.getString(R.string.error)) != null);
        assertTrue(texts(fm, new StringBuilder()).toString(), find(fm, activity.getString(R.string.assignment_successful)) != null);
        assign.dismiss();

        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.main_menu_classes);
        TestBackend.await("the assignment card", () -> runServices() && (found[0] = find(fm, "Line Follower 20")) != null);
        // The card's class row (AssignmentClassesDialogFragment) opens the class's students, as here.
        Assignment assignment = AssignmentsRepository.INSTANCE.getAllAssignments().get(0);
        AssignmentStudentsDialogFragment.newInstance(assignment.getId(), assignment.getClasses().get(0).getId())
                .show(fm, "AssignmentStudentsDialogFragment");
        TestBackend.await("the class's students", () -> byTag(fm, "AssignmentStudentsDialogFragment") != null
                && byTag(fm, "AssignmentStudentsDialogFragment").getView() != null);
        byTag(fm, "AssignmentStudentsDialogFragment").requireView().findViewById(R.id.cancel_button).performClick();
        TestBackend.await("the cancelled assignment gone", () -> runServices() && find(fm, "Line Follower 20") == null);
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

    /** The screens show their dialogs from the navigation host's fragment manager. */
    private static Fragment byTag(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment f : manager.getFragments()) {
            if (found == null && f.isAdded()) {
                found = byTag(f.getChildFragmentManager(), tag);
            }
        }
        return found;
    }

    private static StringBuilder texts(FragmentManager manager, StringBuilder out) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                texts(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
            }
            if (f.isAdded()) {
                texts(f.getChildFragmentManager(), out);
            }
        }
        return out;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A shown text view with this text in the fragments (and their dialogs) of the manager. */
    private static View find(FragmentManager manager, String text) {
        for (Fragment f : manager.getFragments()) {
            View v = find(f, text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(Fragment f, String text) {
        if (!f.isAdded()) {
            return null;
        }
        View v = find(f.getView(), text);
        if (v == null && f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
            v = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
        }
        return v != null ? v : find(f.getChildFragmentManager(), text);
    }

    private static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
