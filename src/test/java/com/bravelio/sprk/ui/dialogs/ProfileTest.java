package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.main.MainActivity;

import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: editing the name and deleting the account from the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static BackendServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "profedit", "profedit@example.org", "secret123", true);
        server.addUser("instructor", "profgone", "profgone@example.org", "secret123", true);
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    /** Signs in, opens the main screen and its profile dialog from the toolbar. */
    private static ProfileDialogFragment openProfile(String email) throws Exception {
        TestBackend.login(email, "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toolbar drops taps within 3 s of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.findViewById(R.id.main_sign_in).performClick();
        TestBackend.await("the profile", () -> main.getSupportFragmentManager().findFragmentByTag("ProfileDialogFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("ProfileDialogFragment").getView() != null);
        return (ProfileDialogFragment) main.getSupportFragmentManager().findFragmentByTag("ProfileDialogFragment");
    }

    @Test
    public void anEditedNameIsSavedAndShown() throws Exception {
        ProfileDialogFragment profile = openProfile("profedit@example.org");
        profile.requireView().findViewById(R.id.edit_profile_button).performClick();
        TestBackend.await("the edit dialog", () -> profile.getParentFragmentManager().findFragmentByTag("ga1") != null
                && profile.getParentFragmentManager().findFragmentByTag("ga1").getView() != null);
        Fragment edit = profile.getParentFragmentManager().findFragmentByTag("ga1");
        TextView username = edit.requireView().findViewById(R.id.username);
        TestBackend.await("the profile in the form", () -> "profedit".contentEquals(username.getText()));
        ((TextView) edit.requireView().findViewById(R.id.first_name)).setText("Katherine");
        ((TextView) edit.requireView().findViewById(R.id.last_name)).setText("Johnson");
        edit.requireView().findViewById(R.id.btnSubmit).performClick();

        TextView title = profile.requireView().findViewById(R.id.profile_title);
        TestBackend.await("the new name on the profile", () -> "Katherine".contentEquals(title.getText()));
        Instructor stored = Executors.newSingleThreadExecutor().submit(AccountManager.INSTANCE::getInstructorProfileSync).get();
        assertEquals("Katherine Johnson profedit", stored.getMFirstName() + " " + stored.getMLastName() + " " + stored.getMUsername());
    }

    @Test
    public void aDeletedAccountSignsOutAndCanNoLongerSignIn() throws Exception {
        ProfileDialogFragment profile = openProfile("profgone@example.org");
        // As the profile's delete button does (it shows only when the platform config's API version is above 1).
        DeleteAccountDialogFragment dialog = DeleteAccountDialogFragment.show(profile.getChildFragmentManager(), false,
                profile.getString(R.string.title_delete_account), "", false);
        TestBackend.await("the delete dialog", () -> dialog.getView() != null);
        dialog.requireView().findViewById(R.id.optionalOk).performClick();
        ((TextView) dialog.requireView().findViewById(R.id.password)).setText("secret123");
        dialog.requireView().findViewById(R.id.optionalOk).performClick();
        TestBackend.await("the final confirmation", () -> profile.getString(R.string.title_delete_final_comfirm)
                .contentEquals(((TextView) dialog.requireView().findViewById(R.id.title_label)).getText()));
        dialog.requireView().findViewById(R.id.optionalOk).performClick();

        assertEquals(MainLandingActivity.class.getName(), TestBackend.nextStarted("the landing").getComponent().getClassName());
        ServerResponse<?> again = TestBackend.login("profgone@example.org", "secret123");
        assertEquals(ServerResponse.ERROR_INVALID_CREDENTIALS, again.getErrorCode());
    }
}
