package com.bravelio.sprk.ui.landing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the Clever sign-in page hands the app a token (CleverResultActivity), and the app signs in with it. */
@RunWith(RobolectricTestRunner.class)
public class CleverSignInTest {
    private static BackendServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "cleverteacher", "clever@example.org", "secret123", true);
    }

    /** What the sign-in page's server does before it redirects to the app: a token for the account. */
    private static String pageToken() throws Exception {
        return new JSONObject(TestBackend.http("POST", "/api/v1/login/", null,
                "{\"email\":\"clever@example.org\",\"password\":\"secret123\"}")).getString("token");
    }

    @Test
    public void theTokenFromTheSignInPageSignsIn() throws Exception {
        TestBackend.startWorkManager();
        String token = pageToken();
        Intent result = new Intent(Intent.ACTION_VIEW, Uri.parse("clever-CLEVER_CLIENT_ID://oauth#access_token=" + token));
        CleverResultActivity page = Robolectric.buildActivity(CleverResultActivity.class, result).setup().get();
        // Signed in, the page opens the main screen and closes; else it shows the error (printed on a time-out).
        Screens.await(page, "the sign-in", page::isFinishing);
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted("the main screen").getComponent().getClassName());
        Instructor signedIn = Executors.newSingleThreadExecutor().submit(AccountManager.INSTANCE::getInstructorProfileSync).get();
        assertEquals("cleverteacher", signedIn.getMUsername());
    }
}
