package com.bravelio.sprk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.model.UserMode;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 and 2: the launcher routes by the user's state, and links (shared, activity, click-tracking) open through it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "splashteacher", "splash@example.org", "secret123", true);
    }

    private static Intent launch(Intent intent) {
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        return TestBackend.nextStarted("the splash to route");
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    @Test
    public void startRoutesToLandingThenToMainOnceSignedIn() throws Exception {
        Intent first = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(MainLandingActivity.class.getName(), first.getComponent().getClassName());

        TestBackend.login("splash@example.org", "secret123");
        Intent signedIn = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
    }

    @Test
    public void sharedLinksOpenTheirDetailsOnTheRoutedScreen() {
        Intent remix = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://edu.example/remixes/123-robot")));
        assertTrue(remix.getBooleanExtra("key-display-program-details", false));
        assertEquals(SprkApplication.getBaseUrl() + "/api/v1/remixes/123", remix.getStringExtra("key-item-id"));

        Intent clever = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://edu.example/clever_portal/abc")));
        assertEquals("abc", clever.getStringExtra("key-bravelio-token"));
        assertEquals(MainLandingActivity.class.getName(), clever.getComponent().getClassName());
    }

    @Test
    public void anActivityLinkOpensTheLessonWithItsName() throws Exception {
        long activity = server.addActivity("Moon Rover Trek", "Drive across the crater", "splashteacher");
        // A guest, as "continue as guest" leaves it (signed in, the lesson loads through the challenge sync instead).
        PrefsManager.INSTANCE.setUserMode(RuntimeEnvironment.getApplication(), UserMode.GUEST_HOME);
        Intent routed = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://edu.example/cwists/preview/" + activity)));
        assertTrue(routed.getBooleanExtra("key-display-lesson-details", false));

        MainActivity main = (MainActivity) TestBackend.open(routed);
        TestBackend.await("the lesson's details", () -> main.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof LessonDetailsDialogFragment && f.getView() != null
                        && "Moon Rover Trek".contentEquals(((TextView) f.requireView().findViewById(R.id.dialog_title)).getText())));
    }

    @Test
    public void aClickTrackingLinkThatNoAppTakesOpensTheRoutedScreen() {
        // The tracking host is not reachable from here, so the link stays the tracking link, which no other app takes.
        Intent routed = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.app.example/click/abc123")));
        assertEquals(MainLandingActivity.class.getName(), routed.getComponent().getClassName());
    }
}
