package com.bravelio.sprk.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.host.GoogleAccountChooser;
import com.bravelio.sprk.model.UserMode;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.ui.Screens;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Jobs 3, 4, 5 and 7: the landing screens from the launcher, home and teacher sign-in with a password, guest and no-data modes, an educator's sign-up and Clever from the teacher sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {
    private static BackendServer server;
    private MainLandingActivity activity;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addUser("instructor", "homeparent", "parent@example.org", "secret123", true);
        server.addUser("instructor", "classroomteacher", "classroom@example.org", "secret123", true);
        server.addUser("instructor", "googleparent", "gparent@example.org", "secret123", true);
        server.addGoogleToken("google-id-known", "gparent@example.org");
        server.addGoogleToken("google-id-new", "newcomer@example.org");
    }

    @Before
    public void openLanding() throws Exception {
        TestBackend.startWorkManager();
        // As the profile's "sign in with account" leaves it: the landing is shown rather than skipped.
        PrefsManager.INSTANCE.setFirstsOpenApp();
        activity = (MainLandingActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 2);
    }

    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private HomeLandingFragment openHome() {
        Screens.tap(activity.findViewById(R.id.main_landing_home_user_button));
        TestBackend.await("the home landing", () -> shown() instanceof HomeLandingFragment);
        return (HomeLandingFragment) shown();
    }

    private void signIn(HomeLandingFragment home, String name, String password) {
        ((TextView) home.requireView().findViewById(R.id.home_landing_username)).setText(name);
        ((TextView) home.requireView().findViewById(R.id.home_landing_password)).setText(password);
        Screens.tap(home.requireView().findViewById(R.id.home_landing_sign_in_button));
    }

    @Test
    public void homeUserSignsInWithPasswordAndReachesMain() {
        Context context = RuntimeEnvironment.getApplication();
        signIn(openHome(), "parent@example.org", "secret123");

        Intent next = TestBackend.nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UserMode.HOME, PrefsManager.getUserMode(context));
    }

    private TeacherSigninFragment openTeacherSignIn() {
        Screens.tap(activity.findViewById(R.id.main_landing_school_user_button));
        TestBackend.await("the classroom landing", () -> shown() instanceof ClassroomLandingFragment && shown().getView() != null);
        Screens.tap(shown().requireView().findViewById(R.id.classroom_landing_teachers_button));
        TestBackend.await("the teacher sign-in", () -> shown() instanceof TeacherSigninFragment && shown().getView() != null);
        return (TeacherSigninFragment) shown();
    }

    @Test
    public void aTeacherSignsInFromTheClassroomLanding() {
        TeacherSigninFragment teacher = openTeacherSignIn();
        ((TextView) teacher.requireView().findViewById(R.id.teacher_signin_username)).setText("classroom@example.org");
        ((TextView) teacher.requireView().findViewById(R.id.teacher_signin_password)).setText("secret123");
        Screens.tap(teacher.requireView().findViewById(R.id.teacher_signin_button));

        Intent next = TestBackend.nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PrefsManager.getUserToken(activity).isEmpty());
    }

    @Test
    public void theTeachersCleverButtonOpensTheCleverSignIn() {
        // Leaving the teacher sign-in for the Clever page ends its custom-tab connection (logged to Crashlytics).
        Screens.tap(openTeacherSignIn().requireView().findViewById(R.id.teacher_signin_clever_sign_in));
        TestBackend.await("the Clever sign-in", () -> shown() instanceof CleverLoginFragment);
    }

    /** Job 7 with a custom-tabs browser, uninstalled while the app runs: Clever's next tap opens the app's Clever page. */
    @Test
    public void theCleverButtonOpensTheCleverSignInOnceTheBrowserIsGone() {
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        packages.addServiceIfNotPresent(tabs);
        packages.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        // As on a device, starting an activity that no app holds throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        TeacherSigninFragment teacher = openTeacherSignIn();
        Screens.tap(teacher.requireView().findViewById(R.id.teacher_signin_clever_sign_in));
        assertEquals("org.example.browser", TestBackend.nextStarted("the custom tab").getPackage());

        packages.removeActivity(browser);
        packages.removeService(tabs);
        packages.removePackage("org.example.browser");
        Screens.settle();
        Screens.tap(teacher.requireView().findViewById(R.id.teacher_signin_clever_sign_in));
        TestBackend.await("the Clever sign-in", () -> shown() instanceof CleverLoginFragment);
    }

    @Test
    public void aWrongPasswordStaysOnTheLandingWithAnError() {
        HomeLandingFragment home = openHome();
        signIn(home, "parent@example.org", "wrong-password");

        TextInputLayout password = home.requireView().findViewById(R.id.home_landing_password_wrapper);
        TestBackend.await("the retry error", () -> password.getError() != null);
        assertEquals(home.getString(R.string.please_try_again), password.getError().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(AccountManager.INSTANCE.isSignedInSync(activity));
    }

    @Test
    public void guestContinuesToMainAsHomeGuest() {
        Screens.tap(openHome().requireView().findViewById(R.id.home_landing_quick_start_button));

        Intent next = TestBackend.nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(UserMode.GUEST_HOME, PrefsManager.getUserMode(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void threeTapsOpenNoDataModeWhichContinuesWithoutAccount() {
        for (int i = 0; i < 3; i++) {
            Screens.tap(activity.findViewById(R.id.imgNoDataMode));
        }
        TestBackend.await("the no-data dialog", () ->
                activity.getSupportFragmentManager().findFragmentByTag(
                        com.bravelio.sprk.ui.dialogs.NoDataUserDialogFragment.TAG) != null);
        android.view.View dialog = activity.getSupportFragmentManager()
                .findFragmentByTag(com.bravelio.sprk.ui.dialogs.NoDataUserDialogFragment.TAG).requireView();
        TextView ok = dialog.findViewById(R.id.optionalOk);
        assertEquals(activity.getString(R.string.okay), ok.getText().toString());
        Screens.tap(ok);
        assertFalse("OK waits for the mode's switch", ok.isEnabled());
        Screens.tap(dialog.findViewById(R.id.noUserDataModeToggle));
        Screens.tap(ok);
        assertEquals("ENABLE", ok.getText().toString());
        Screens.tap(ok);

        Intent next = TestBackend.nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsManager.getNoDataUser(activity));
    }

    private static void type(android.view.View root, int wrapperId, String text) {
        ((TextInputLayout) root.findViewById(wrapperId)).getEditText().setText(text);
    }

    @Test
    public void educatorSignsUpResendsTheMailAndSignsInOnceActivated() {
        // From the teacher sign-in's Create account (home's is tapped in SignUpTest).
        Screens.tap(openTeacherSignIn().requireView().findViewById(R.id.teacher_signin_create_account));
        TestBackend.await("the account types", () -> shown() instanceof SelectAccountTypeFragment);
        Screens.tap(shown().requireView().findViewById(R.id.account_type_teacher_button));
        TestBackend.await("the educator form", () -> shown() instanceof SignUpEducatorFragment);

        android.view.View form = shown().requireView();
        type(form, R.id.first_name_wrapper, "Ada");
        type(form, R.id.last_name_wrapper, "Lovelace");
        type(form, R.id.username_wrapper, "adalovelace");
        type(form, R.id.email_wrapper, "ada@example.org");
        type(form, R.id.password_wrapper, "Analytical1!");
        type(form, R.id.reenter_password_wrapper, "Analytical1!");
        type(form, R.id.signature_wrapper, "Ada Lovelace");
        type(form, R.id.school_name_wrapper, "Engine School");
        for (int box : new int[] {R.id.terms_of_use_checkbox, R.id.privacy_policy_checkbox, R.id.bravelio_software_consent}) {
            ((android.widget.CompoundButton) form.findViewById(box)).setChecked(true);
        }
        Screens.tap(form.findViewById(R.id.continue_signup_button));

        TestBackend.await("the verify screen", () -> shown() instanceof VerifyAccountFragment);
        assertEquals(1, mailsTo("ada@example.org"));

        Screens.tap(shown().requireView().findViewById(R.id.resend_email_button));
        TestBackend.await("a second mail", () -> mailsTo("ada@example.org") == 2);

        server.activate("ada@example.org");
        Screens.tap(shown().requireView().findViewById(R.id.verify_account_button));
        Intent next = TestBackend.nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Activation mails the shared stand-in sent to one address (other classes sign up others). */
    private static long mailsTo(String address) {
        synchronized (server) {
            return server.activationMails.stream().filter(m -> m.startsWith(address + " ")).count();
        }
    }

    @Test
    public void aGoogleAccountWithAnAccountSignsIn() {
        Screens.tap(openHome().requireView().findViewById(R.id.home_landing_google_sign_in));
        assertTrue(TestBackend.nextStarted("the account chooser").getComponent().getClassName().endsWith(".SignInHubActivity"));
        TestBackend.await("the account chooser", () ->
                GoogleAccountChooser.pick(activity, "gparent@example.org", "Grace", "Parent", "google-id-known"));

        Intent next = TestBackend.nextStarted("the main screen");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewGoogleAccountIsOfferedTheAccountTypes() {
        Screens.tap(openHome().requireView().findViewById(R.id.home_landing_google_sign_in));
        assertTrue(TestBackend.nextStarted("the account chooser").getComponent().getClassName().endsWith(".SignInHubActivity"));
        TestBackend.await("the account chooser", () ->
                GoogleAccountChooser.pick(activity, "newcomer@example.org", "New", "Comer", "google-id-new"));

        TestBackend.await("the account types", () -> shown() instanceof SelectAccountTypeFragment);
        assertEquals("newcomer@example.org", shown().requireArguments().getString("key-email"));
        assertEquals("google-id-new", shown().requireArguments().getString("key-sso-token"));
    }
}
