package com.bravelio.sprk.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;

import java.util.Date;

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

    @Test
    public void anExpiredTokenAsksToSignInAgain() throws Exception {
        TestBackend.login("acct@example.org", "secret123");
        // A day later: the stored token has expired.
        PrefsManager.INSTANCE.setUserTokenSync(context, PrefsManager.getUserToken(context),
                new Date(System.currentTimeMillis() - 1000), true);

        // The launcher routes a user whose session has ended to the landing, which goes on to the main screen.
        MainActivity main = (MainActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 3);
        TestBackend.await("the expired dialog", () -> messageDialog(main.getSupportFragmentManager()) != null
                && messageDialog(main.getSupportFragmentManager()).getView() != null);
        assertEquals(main.getString(R.string.expired_authentication), titleOf(messageDialog(main.getSupportFragmentManager())));
    }
}
