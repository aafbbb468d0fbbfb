package com.bravelio.sprk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.account.viewmodels.AccountViewModel;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.viewmodels.ProfileViewModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4 and 8: an expired token, sign-out, and the profile's names, deletion and announcements. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "acctteacher", "acct@example.org", "secret123", true);
        server.addUser("instructor", "leaving", "leaving@example.org", "secret123", true);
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
        PrefsManager.INSTANCE.setUserTokenSync(context, PrefsManager.getUserToken(context),
                new Date(System.currentTimeMillis() - 1000), true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.await("the expired dialog", () -> messageDialog(main.getSupportFragmentManager()) != null);
        assertEquals(main.getString(R.string.expired_authentication), titleOf(messageDialog(main.getSupportFragmentManager())));
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        TestBackend.login("acct@example.org", "secret123");
        // What the profile's confirmed "sign out" runs (ProfileViewModelProvider -> AccountViewModel.logout).
        AccountViewModel account = new AccountViewModel(RuntimeEnvironment.getApplication());
        account.getLogoutComplete().observeForever(done -> { });
        account.logout(null);

        TestBackend.await("the sign-out", () -> Boolean.TRUE.equals(account.getLogoutComplete().getValue()));
        assertTrue(PrefsManager.getUserToken(context).isEmpty());
        assertFalse(AccountManager.INSTANCE.isSignedInSync(context));
        assertNull(Executors.newSingleThreadExecutor().submit(AccountManager.INSTANCE::getInstructorProfileSync).get());
    }

    @Test
    public void editedNamesComeBackFromTheServerIntoTheProfile() throws Exception {
        TestBackend.login("acct@example.org", "secret123");
        ServerResponse<?> response = (ServerResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AccountManager.INSTANCE.updateProfile(context, "Grace", "Hopper", null, c));

        assertTrue(response.isSuccessful());
        Instructor stored = Executors.newSingleThreadExecutor().submit(AccountManager.INSTANCE::getInstructorProfileSync).get();
        assertEquals("Grace", stored.getMFirstName());
        assertEquals("Hopper", stored.getMLastName());
    }

    @Test
    public void aDeletedAccountCanNoLongerSignIn() throws Exception {
        TestBackend.login("leaving@example.org", "secret123");
        ServerResponse<?> deleted = (ServerResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AccountManager.INSTANCE.deleteAccount(context, c));
        assertTrue(deleted.isSuccessful());

        ServerResponse<?> again = TestBackend.login("leaving@example.org", "secret123");
        assertEquals(ServerResponse.ERROR_INVALID_CREDENTIALS, again.getErrorCode());
    }

    @Test
    public void announcementsAreListedAndMarkedViewed() throws Exception {
        server.addAnnouncement("New robots", "Two new robots to program", "https://edu.example/news");
        TestBackend.login("acct@example.org", "secret123");
        ProfileViewModel profile = new ProfileViewModel(RuntimeEnvironment.getApplication());
        profile.getMessages().observeForever(list -> { });
        profile.getMessageCountUnread().observeForever(count -> { });
        TestBackend.await("the announcement", () -> profile.getMessages().getValue() != null
                && !profile.getMessages().getValue().isEmpty());
        List<Message> messages = profile.getMessages().getValue();
        assertEquals("New robots", messages.get(0).getTitle());
        assertEquals(Integer.valueOf(1), profile.getMessageCountUnread().getValue());

        profile.setMessageShown(messages.get(0));
        TestBackend.await("the announcement read", () -> Integer.valueOf(0).equals(profile.getMessageCountUnread().getValue()));
        TestBackend.await("the server's read mark", () -> "[]".equals(newAnnouncements()));
    }

    /** The server's unread announcements for the signed-in user, as JSON. */
    private String newAnnouncements() {
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                    new java.net.URL(server.baseUrl() + "/api/v2/announcements/?new=true").openConnection();
            http.setRequestProperty("Authorization", "Token " + PrefsManager.getUserToken(context));
            try (java.io.InputStream in = http.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim();
            }
        } catch (java.io.IOException e) {
            return e.toString();
        }
    }
}
