package com.bravelio.sprk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: a token that has expired asks, on the screen the launcher opens, to sign in again (the profile's jobs: ProfileTest). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "acctteacher", "acct@example.org", "secret123", true);
    }

    private static Fragment messageDialog(FragmentManager manager) {
        return manager.findFragmentByTag("hb");
    }

    private static String titleOf(Fragment dialog) {
        return ((TextView) dialog.requireView().findViewById(R.id.dialog_title)).getText().toString();
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    /** Signs in, lets the token expire and starts the launcher; returns the main screen with the expired dialog. */
    private MainActivity openWithExpiredToken() throws Exception {
        TestBackend.login("acct@example.org", "secret123");
        // A day later: the stored token has expired.
        PrefsManager.INSTANCE.setUserTokenSync(context, PrefsManager.getUserToken(context),
                new Date(System.currentTimeMillis() - 1000), true);

        // The launcher routes a user whose session has ended to the landing, which goes on to the main screen.
        MainActivity main = (MainActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 3);
        TestBackend.await("the expired dialog", () -> messageDialog(main.getSupportFragmentManager()) != null
                && messageDialog(main.getSupportFragmentManager()).getView() != null);
        return main;
    }

    @Test
    public void anExpiredTokenAsksToSignInAgain() throws Exception {
        MainActivity main = openWithExpiredToken();
        assertEquals(main.getString(R.string.expired_authentication), titleOf(messageDialog(main.getSupportFragmentManager())));
    }

    /** The expired-token alert has one button: no other button shows, and it reads title, text, button from the top. */
    @Test
    public void theExpiredAlertShowsOneButtonUnderItsText() throws Exception {
        MainActivity main = openWithExpiredToken();
        View alert = messageDialog(main.getSupportFragmentManager()).requireView();
        Button signIn = alert.findViewById(R.id.positive_action);
        TestBackend.await("the alert drawn", () -> Screens.seen(signIn));

        List<String> buttons = new ArrayList<>();
        Screens.find(alert, v -> {
            if (v instanceof Button && Screens.seen(v)) {
                buttons.add(((Button) v).getText().toString());
            }
            return false;
        });
        assertEquals(Arrays.asList(main.getString(R.string.sign_in)), buttons);
        int title = top(alert.findViewById(R.id.dialog_title)), text = top(alert.findViewById(R.id.dialog_text));
        assertTrue("title at " + title + ", text at " + text + ", button at " + top(signIn),
                title < text && text < top(signIn));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
