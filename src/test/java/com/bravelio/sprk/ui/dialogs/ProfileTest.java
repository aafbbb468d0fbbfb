package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.base.dialogs.MessageDialog;
import com.bravelio.sprk.services.startup.UpdateLocalDataFromServer;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.model.ServerResponse;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.ui.Screens;

import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 8 and 4: the profile, opened on the main screen the launcher reaches: edit the name, read an announcement,
 * sign out, delete the account (a student who may not delete sees no delete button); a new announcement opens once
 * over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static BackendServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "profedit", "profedit@example.org", "secret123", true);
        server.addUser("instructor", "profgone", "profgone@example.org", "secret123", true);
        server.addUser("instructor", "profout", "profout@example.org", "secret123", true);
        server.addUser("instructor", "profnews", "profnews@example.org", "secret123", true);
        server.addUser("instructor", "profpop", "profpop@example.org", "secret123", true);
        server.addUser("student", "profkept", "profkept@example.org", "secret123", true);
        server.forbidDeleting("profkept");
    }

    @Before
    public void startWork() {
        TestBackend.startWorkManager();
    }

    /** Signs in and starts the launcher, which opens the main screen. */
    static MainActivity openMain(String email) throws Exception {
        TestBackend.login(email, "secret123");
        return (MainActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 2);
    }

    /** Opens the profile from the main screen's toolbar. */
    static ProfileDialogFragment openProfile(MainActivity main) {
        // The toolbar drops taps within 3 s of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.tap(main.findViewById(R.id.main_sign_in));
        TestBackend.await("the profile", () -> main.getSupportFragmentManager().findFragmentByTag("ProfileDialogFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("ProfileDialogFragment").getView() != null);
        return (ProfileDialogFragment) main.getSupportFragmentManager().findFragmentByTag("ProfileDialogFragment");
    }

    private static boolean succeeded(Context context) {
        try {
            return WorkManager.getInstance(context).getWorkInfosByTag(UpdateLocalDataFromServer.class.getName()).get()
                    .stream().anyMatch(work -> work.getState() == WorkInfo.State.SUCCEEDED);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anEditedNameIsSavedAndShown() throws Exception {
        ProfileDialogFragment profile = openProfile(openMain("profedit@example.org"));
        Screens.tap(profile.requireView().findViewById(R.id.edit_profile_button));
        TestBackend.await("the edit dialog", () -> profile.getParentFragmentManager().findFragmentByTag("ga1") != null
                && profile.getParentFragmentManager().findFragmentByTag("ga1").getView() != null);
        Fragment edit = profile.getParentFragmentManager().findFragmentByTag("ga1");
        TextView username = edit.requireView().findViewById(R.id.username);
        TestBackend.await("the profile in the form", () -> "profedit".contentEquals(username.getText()));
        ((TextView) edit.requireView().findViewById(R.id.first_name)).setText("Katherine");
        ((TextView) edit.requireView().findViewById(R.id.last_name)).setText("Johnson");
        Screens.tap(edit.requireView().findViewById(R.id.btnSubmit));

        TextView title = profile.requireView().findViewById(R.id.profile_title);
        TestBackend.await("the new name on the profile", () -> "Katherine".contentEquals(title.getText()));
        Instructor stored = Executors.newSingleThreadExecutor().submit(AccountManager.INSTANCE::getInstructorProfileSync).get();
        assertEquals("Katherine Johnson profedit", stored.getMFirstName() + " " + stored.getMLastName() + " " + stored.getMUsername());
    }

    @Test
    public void namesEnteredTheWrongWayRoundAreSwappedBack() throws Exception {
        server.addUser("instructor", "profswap", "profswap@example.org", "secret123", true);
        TestBackend.login("profswap@example.org", "secret123");
        TestBackend.http("POST", "/api/v1/instructors/me/", PrefsManager.getUserToken(RuntimeEnvironment.getApplication()),
                "{\"first_name\": \"Lovelace\", \"last_name\": \"Ada\"}");
        ProfileDialogFragment profile = openProfile(openMain("profswap@example.org"));
        Screens.tap(profile.requireView().findViewById(R.id.edit_profile_button));
        TestBackend.await("the edit dialog", () -> profile.getParentFragmentManager().findFragmentByTag("ga1") != null
                && profile.getParentFragmentManager().findFragmentByTag("ga1").getView() != null);
        Fragment edit = profile.getParentFragmentManager().findFragmentByTag("ga1");
        TextView firstName = edit.requireView().findViewById(R.id.first_name);
        TestBackend.await("the profile in the form", () -> "Lovelace".contentEquals(firstName.getText()));
        firstName.setText("Ada");
        ((TextView) edit.requireView().findViewById(R.id.last_name)).setText("Lovelace");
        Screens.tap(edit.requireView().findViewById(R.id.btnSubmit));

        TestBackend.await("the saved profile", () -> "Lovelace".equals(TestBackend.off(AccountManager.INSTANCE::getInstructorProfileSync).getMLastName()));
        Instructor stored = TestBackend.off(AccountManager.INSTANCE::getInstructorProfileSync);
        assertEquals("Ada Lovelace profswap", stored.getMFirstName() + " " + stored.getMLastName() + " " + stored.getMUsername());
    }

    /**
     * Signs in on Wi-Fi (the start's data worker, which brings the platform configuration down, waits for an unmetered
     * network), starts the launcher and waits for that worker: the delete button shows only when the configuration has
     * an API version above 1.
     */
    static MainActivity openMainOnWifi(String email) throws Exception {
        TestBackend.onWifi();
        MainActivity main = openMain(email);
        TestBackend.await("the start's data worker", () -> succeeded(main));
        return main;
    }

    @Test
    public void aDeletedAccountSignsOutAndCanNoLongerSignIn() throws Exception {
        ProfileDialogFragment profile = openProfile(openMainOnWifi("profgone@example.org"));
        View delete = profile.requireView().findViewById(R.id.delete_profile_button);
        TestBackend.await("the delete button", () -> delete.getVisibility() == View.VISIBLE);
        Screens.tap(delete);
        TestBackend.await("the delete dialog", () -> profile.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DeleteAccountDialogFragment && f.getView() != null));
        View dialog = profile.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeleteAccountDialogFragment).findFirst().get().requireView();
        Screens.tap(dialog.findViewById(R.id.optionalOk));
        ((TextView) dialog.findViewById(R.id.password)).setText("secret123");
        Screens.tap(dialog.findViewById(R.id.optionalOk));
        TestBackend.await("the final confirmation", () -> profile.getString(R.string.title_delete_final_comfirm)
                .contentEquals(((TextView) dialog.findViewById(R.id.title_label)).getText()));
        Screens.tap(dialog.findViewById(R.id.optionalOk));

        assertEquals(MainLandingActivity.class.getName(), TestBackend.nextStarted("the landing").getComponent().getClassName());
        ServerResponse<?> again = TestBackend.login("profgone@example.org", "secret123");
        assertEquals(ServerResponse.ERROR_INVALID_CREDENTIALS, again.getErrorCode());
    }

    @Test
    public void aStudentWhoMayNotDeleteSeesNoDeleteButton() throws Exception {
        ProfileDialogFragment profile = openProfile(openMainOnWifi("profkept@example.org"));
        TextView email = profile.requireView().findViewById(R.id.profile_email);
        TestBackend.await("the student's profile shown", () -> "profkept@example.org".contentEquals(email.getText()));
        assertEquals(View.GONE, profile.requireView().findViewById(R.id.delete_profile_button).getVisibility());
    }

    /** The dialog a DialogBuilder shows (tag "hb") under that manager, once shown. */
    private static View messageDialog(androidx.fragment.app.FragmentManager manager) {
        Fragment dialog = manager.findFragmentByTag("hb");
        return dialog != null ? dialog.getView() : null;
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        ProfileDialogFragment profile = openProfile(openMain("profout@example.org"));
        Screens.tap(profile.requireView().findViewById(R.id.sign_out_button));
        TestBackend.await("the sign-out question", () -> messageDialog(profile.getChildFragmentManager()) != null);
        Screens.tap(messageDialog(profile.getChildFragmentManager()).findViewById(R.id.positive_action));

        Context context = profile.requireContext();
        TestBackend.await("the sign-out", () -> PrefsManager.getUserToken(context).isEmpty()
                && TestBackend.off(AccountManager.INSTANCE::getInstructorProfileSync) == null);
    }

    @Test
    public void anAnnouncementIsListedAndMarkedReadWhenOpened() throws Exception {
        long id = server.addAnnouncement("New robots", "Two new robots to program", "");
        try {
            ProfileDialogFragment profile = openProfile(openMain("profnews@example.org"));
            TextView unread = profile.requireView().findViewById(R.id.profile_message_count_text);
            TestBackend.await("the unread count", () -> unread.getVisibility() == View.VISIBLE && "1".contentEquals(unread.getText()));
            RecyclerView messages = profile.requireView().findViewById(R.id.recycler_view);
            TestBackend.await("the announcement", () -> messages.getChildCount() > 0);
            Screens.tap(messages.getChildAt(0).findViewById(R.id.clickable_overlay));
            TestBackend.await("the announcement's dialog", () -> profile.getChildFragmentManager().findFragmentByTag("c23") != null
                    && profile.getChildFragmentManager().findFragmentByTag("c23").getView() != null);
            View message = profile.getChildFragmentManager().findFragmentByTag("c23").requireView();
            assertEquals("New robots", ((TextView) message.findViewById(R.id.dialog_title)).getText().toString());
            Screens.tap(message.findViewById(R.id.ok_action));

            TestBackend.await("the announcement read", () -> unread.getVisibility() == View.GONE);
            TestBackend.await("the server's read mark", () -> "[]".equals(newAnnouncements(profile.requireContext())));
        } finally {
            // Announcements go to every user: later tests' main screens would open this one over theirs.
            server.removeAnnouncement(id);
        }
    }

    /** The announcement dialogs shown over the main screen. */
    private static long announcements(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageDialog && f.getView() != null).count();
    }

    /** A new announcement opens over the main screen the launcher reaches; its OK marks it read, and it opens once. */
    @Test
    public void aNewAnnouncementOpensOnceOverTheMainScreen() throws Exception {
        long id = server.addAnnouncement("Robot day", "Bring your robot on Friday", "");
        try {
            MainActivity main = openMain("profpop@example.org");
            TestBackend.await("the announcement", () -> announcements(main) == 1);
            View message = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MessageDialog).findFirst().get().requireView();
            assertEquals("Robot day", ((TextView) message.findViewById(R.id.dialog_title)).getText().toString());
            Screens.tap(message.findViewById(R.id.ok_action));

            // Read: the server's mark, and the profile button's unread sign gone.
            TestBackend.await("the server's read mark", () -> "[]".equals(newAnnouncements(main)));
            ImageView profile = main.findViewById(R.id.main_profile);
            TestBackend.await("the profile button without the unread sign",
                    () -> shadowOf(profile.getDrawable()).getCreatedFromResId() == R.drawable.ic_user);
            Screens.settle();
            assertEquals("no second announcement", 0, announcements(main));
        } finally {
            server.removeAnnouncement(id);
        }
    }

    /** The server's unread announcements for the signed-in user, as JSON. */
    private static String newAnnouncements(Context context) {
        try {
            return TestBackend.http("GET", "/api/v2/announcements/?new=true", PrefsManager.getUserToken(context), null).trim();
        } catch (java.io.IOException e) {
            return e.toString();
        }
    }
}
