package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsActivity;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.widget.AssignLessonDialogFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Jobs 17 and 18 (lesson details: start, then the steps screen) and the entry of job 20 (a teacher
 * assigns the lesson): the details screen opened as the activity lists open it
 * (LessonViewModel.lessonDetailsArguments).
 */
@RunWith(RobolectricTestRunner.class)
public class LessonDetailsDialogFragmentTest {
    private static BackendServer server;
    private static long activityId;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        activityId = server.addActivity("Maze Runner 17", "Drive the robot through a maze", "author17");
        server.addStep(activityId, "Build the maze", "Put the cups in two rows");
        server.addUser("instructor", "teacher17", "teacher17@example.org", "secret123", true);
    }

    /** Robolectric starts no androidx.startup provider, so WorkManager (analytics screen events) is set up here. */
    @Before
    public void workManager() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
    }

    private static LessonDetailsDialogFragment openDetails(FragmentActivity activity, boolean signedIn) {
        Bundle args = new Bundle();
        args.putLong("key-original-lesson-id", activityId);
        args.putLong("key-latest-lesson-id", activityId);
        args.putBoolean("key-is-signed-in-at-screen-start", signedIn);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.lessonDetailsDialogFragment, args);
        TestBackend.await("the details screen", () -> find(activity.getSupportFragmentManager()) != null);
        LessonDetailsDialogFragment details = find(activity.getSupportFragmentManager());
        TestBackend.await("the activity's name", () -> hasText(details.getView(), "Maze Runner 17"));
        return details;
    }

    @Test
    public void detailsShowTheActivityAndStartOpensItsSteps() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LessonDetailsDialogFragment details = openDetails(activity, false);
        // A guest sees no assign button: only instructors assign lessons.
        assertEquals(View.GONE, details.assignActivityButton.getVisibility());

        // The button drops taps within 3 s of the last one (from clock 0); a device's clock is well past that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        details.mViewStepsButton.performClick();
        Intent started = TestBackend.nextStarted("the lesson steps");
        assertEquals(LessonStepsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(activityId), started.getStringExtra("key-lesson-id"));
    }

    @Test
    public void aTeacherAssignsTheLessonFromItsDetails() throws Exception {
        assertTrue(TestBackend.login("teacher17", "secret123").isSuccessful());
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LessonDetailsDialogFragment details = openDetails(activity, true);
        TestBackend.await("the assign button", () -> details.assignActivityButton.getVisibility() == View.VISIBLE);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        details.assignActivityButton.performClick();
        TestBackend.await("the assign dialog", () -> details.getChildFragmentManager()
                .findFragmentByTag(AssignLessonDialogFragment.Companion.getTAG()) != null);
        assertNotNull(details.getChildFragmentManager().findFragmentByTag(AssignLessonDialogFragment.Companion.getTAG()));
    }

    private static LessonDetailsDialogFragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof LessonDetailsDialogFragment && f.getView() != null) {
                return (LessonDetailsDialogFragment) f;
            }
            LessonDetailsDialogFragment inner = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
