package com.bravelio.sprk.ui.lessons.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;
import com.bravelio.sprk.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 18: a learner opens a lesson's steps from its details; the steps screen shows the first step, checking a
 * step's box sends its answer and folds it so the next step comes up; a video step goes full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonStepsFragmentTest {
    private static BackendServer server;
    private static long activityId;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        activityId = server.addActivity("Maze18 Steps", "Drive the robot through a maze", "author18");
        server.addStep(activityId, "Build the maze", "Put the cups in two rows");
        server.addStep(activityId, "Drive it", "Roll the robot between the cups");
        server.addStep(activityId, "Watch it", "A robot in a maze", null, null, null, "maze18video");
        server.addUser("student", "learner18", "learner18@example.org", "secret123", true);
    }

    /**
     * WorkManager as a device sets it up; and AndroidViewModelFactory forgets the Application of an earlier test
     * (a device has one; here it would hand the view models a previous test's preferences, without this sign-in).
     */
    @Before
    public void freshApplication() throws Exception {
        TestBackend.startWorkManager();
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Activities left open would go on observing the app's shared data in the next tests. */
    @After
    public void closeScreens() {
        opened.forEach(ActivityController::destroy);
    }

    @Test
    public void theStepsShowAndACheckedStepIsAnsweredAndFolded() throws Exception {
        assertTrue(TestBackend.login("learner18", "secret123").isSuccessful());
        FragmentActivity main = open(Robolectric.buildActivity(MainActivity.class));
        Bundle args = new Bundle();
        args.putLong("key-original-lesson-id", activityId);
        args.putLong("key-latest-lesson-id", activityId);
        args.putBoolean("key-is-signed-in-at-screen-start", true);
        Navigation.findNavController(main, R.id.nav_host_fragment).navigate(R.id.lessonDetailsDialogFragment, args);
        TestBackend.await("the lesson details", () -> find(main.getSupportFragmentManager(), LessonDetailsDialogFragment.class) != null
                && hasText(find(main.getSupportFragmentManager(), LessonDetailsDialogFragment.class).getView(), "Maze18 Steps"));
        // The button drops taps within 3 s of the last one (from clock 0); a device's clock is well past that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        find(main.getSupportFragmentManager(), LessonDetailsDialogFragment.class).mViewStepsButton.performClick();
        Activity steps = open(Robolectric.buildActivity(LessonStepsActivity.class, TestBackend.nextStarted("the lesson steps")));

        TestBackend.await("the first step", () -> hasText(steps.getWindow().getDecorView(), "Put the cups in two rows"));
        LessonStepsFragment fragment = find(((FragmentActivity) steps).getSupportFragmentManager(), LessonStepsFragment.class);
        List<View> boxes = new ArrayList<>();
        collect(fragment.getView(), CheckBox.class, boxes);
        boxes.get(0).performClick();
        TestBackend.await("the first step folded", () -> !fragment.stepsAdapter.getExpandedIndices().get(0));
        assertTrue("the next step stays open", fragment.stepsAdapter.getExpandedIndices().get(1));
        assertEquals("on", server.answers(fragment.challenge.getCwistId()).get(1));

        // The video step's expand button: the player page reports the time, and the video goes full screen.
        fragment.stepCardRecyclerView.scrollToPosition(2);
        TestBackend.await("the video step", () -> steps.findViewById(R.id.imvExpand) != null);
        View expand = steps.findViewById(R.id.imvExpand);
        expand.performClick();
        ViewGroup row = (ViewGroup) expand.getParent();
        WebView player = row.findViewById(R.id.mainWebView);
        shadowOf(Looper.getMainLooper()).idle();
        Object page = shadowOf(player).getJavascriptInterface("android");
        page.getClass().getMethod("getDuration", int.class).invoke(page, 7);
        Intent video = TestBackend.nextStarted("the full-screen video");
        assertEquals(IframeYoutubeActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("maze18video", video.getStringExtra("youtubeId"));
        assertFalse(open(Robolectric.buildActivity(IframeYoutubeActivity.class, video)).isFinishing());
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(0, controller);
        return controller.setup().get();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void collect(View view, Class<? extends View> type, List<View> found) {
        if (type.isInstance(view) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static boolean hasText(View view, String text) {
        List<View> texts = new ArrayList<>();
        collect(view, TextView.class, texts);
        for (View t : texts) {
            if (((TextView) t).getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
