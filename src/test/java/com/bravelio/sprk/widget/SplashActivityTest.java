package com.bravelio.sprk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.main.MainActivity;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the launcher routes by the user's state, and links open through it. */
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

        Intent lesson = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://edu.example/cwists/preview/45")));
        assertTrue(lesson.getBooleanExtra("key-display-lesson-details", false));
        assertEquals(SprkApplication.getBaseUrl() + "/api/v1/activities/45", lesson.getStringExtra("key-item-id"));

        Intent clever = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://edu.example/clever_portal/abc")));
        assertEquals("abc", clever.getStringExtra("key-bravelio-token"));
        assertEquals(MainLandingActivity.class.getName(), clever.getComponent().getClassName());
    }
}
