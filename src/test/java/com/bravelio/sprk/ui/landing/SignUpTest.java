package com.bravelio.sprk.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.host.GoogleAccountChooser;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.ui.Screens;
import com.bravelio.sprk.ui.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: a learner under the age of consent signs up with Google and gives a parent's e-mail; a parent signs up; forgot password. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private static BackendServer server;
    private MainLandingActivity activity;
    private NavHostFragment host;

    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
        server.addGoogleToken("google-id-young", "young.learner@example.org");
    }

    @Before
    public void openHomeLanding() throws Exception {
        TestBackend.startWorkManager();
        PrefsManager.INSTANCE.setFirstsOpenApp();
        activity = (MainLandingActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 2);
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Screens.tap(activity.findViewById(R.id.main_landing_home_user_button));
        TestBackend.await("the home landing", () -> shown.get() instanceof HomeLandingFragment);
    }

    private final Supplier<Fragment> shown = () -> host.getChildFragmentManager().getPrimaryNavigationFragment();

    /** Types the values into the form's fields, ticks the terms, the privacy policy and any further boxes listed, submits. */
    private void submit(int[] ids, String... values) {
        View form = shown.get().requireView();
        for (int i = 0; i < ids.length; i++) {
            if (i < values.length) {
                ((TextView) form.findViewById(ids[i])).setText(values[i]);
                for (int below = i + 1; below < values.length; below++) {
                    assertNull("typing field " + i + " marks field " + below, errorOf(form.findViewById(ids[below])));
                }
            } else {
                ((CompoundButton) form.findViewById(ids[i])).setChecked(true);
            }
        }
        ((CompoundButton) form.findViewById(R.id.terms_of_use_checkbox)).setChecked(true);
        ((CompoundButton) form.findViewById(R.id.privacy_policy_checkbox)).setChecked(true);
        Screens.tap(form.findViewById(R.id.continue_signup_button));
    }

    @Test
    public void aYoungLearnerIsRegisteredWithTheParentsEmail() {
        Screens.tap(shown.get().requireView().findViewById(R.id.home_landing_google_sign_in));
        TestBackend.await("the account chooser", () ->
                GoogleAccountChooser.pick(activity, "young.learner@example.org", "Young", "Learner", "google-id-young"));
        TestBackend.await("the account types", () -> shown.get() instanceof SelectAccountTypeFragment);
        Screens.tap(shown.get().requireView().findViewById(R.id.account_type_learner_button));
        // The age step's picker starts eight years back: under the age of consent.
        TestBackend.await("the age check", () -> shown.get() instanceof VerifyLearnerAgeFragment);
        Screens.tap(shown.get().requireView().findViewById(R.id.continue_button));

        TestBackend.await("the parent's e-mail step", () -> shown.get() instanceof EnterParentEmailFragment);
        ((TextView) shown.get().requireView().findViewById(R.id.parent_email_et)).setText("young.parent@example.org");
        Screens.tap(shown.get().requireView().findViewById(R.id.continue_button));

        TestBackend.await("the verify screen", () -> shown.get() instanceof VerifyAccountFragment);
        assertEquals("young.parent@example.org",
                ((TextView) shown.get().requireView().findViewById(R.id.parent_email)).getText().toString());
        assertTrue(server.activationMails.stream().anyMatch(mail -> mail.startsWith("young.parent@example.org ")));
    }

    @Test
    public void aParentSignsUpWithAPassword() {
        parentSignsUp("Pat", "Parent", "patparent", "pat.parent@example.org", "Household1!");
        assertTrue(server.activationMails.stream().anyMatch(mail -> mail.startsWith("pat.parent@example.org ")));
    }

    @Test
    public void aPasswordEndingInASpaceSignsInAfterActivation() {
        parentSignsUp("Sam", "Spacer", "samspacer", "sam.spacer@example.org", "Household2! ");
        server.activate("sam.spacer@example.org");
        Screens.tap(shown.get().requireView().findViewById(R.id.verify_account_button));
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted("the main screen").getComponent().getClassName());
    }

    @Test
    public void theEducatorsPasswordMeterFollowsTheTypedPassword() {
        Screens.tap(shown.get().requireView().findViewById(R.id.home_landing_create_account));
        TestBackend.await("the account types", () -> shown.get() instanceof SelectAccountTypeFragment);
        Screens.tap(shown.get().requireView().findViewById(R.id.account_type_teacher_button));
        TestBackend.await("the educator form", () -> shown.get() instanceof SignUpEducatorFragment);
        View form = shown.get().requireView();
        EditText password = form.findViewById(R.id.password_et);
        assertMeter(form, 0, 0, R.string.password_length);
        ((TextView) form.findViewById(R.id.first_name_et)).setText("Edna");
        ((TextView) form.findViewById(R.id.last_name_et)).setText("Educator");
        ((TextView) form.findViewById(R.id.username_et)).setText("ednaeducator");
        ((TextView) form.findViewById(R.id.email_et)).setText("not-an-email");
        assertEquals(activity.getString(R.string.please_enter_a_valid_email_address), errorOf(form.findViewById(R.id.email_et)));
        assertNull(errorOf(password));
        ((TextView) form.findViewById(R.id.email_et)).setText("edna@example.org");
        for (char c : "Analytical12!".toCharArray()) {
            password.append(String.valueOf(c));
            switch (password.length()) {
                case 3: assertMeter(form, 1, R.color.color_pass_too_short, R.string.password_too_short);
                    assertEquals(activity.getString(R.string.error_password_minimum,
                            activity.getResources().getInteger(R.integer.min_password_characters)), errorOf(password));
                    break;
                case 9: assertMeter(form, 2, R.color.color_pass_weak, R.string.password_weak); break;
                case 11: assertMeter(form, 3, R.color.color_pass_okay, R.string.password_okay); break;
                case 13: assertMeter(form, 4, R.color.color_pass_good, R.string.password_good); break;
            }
        }
        assertNull(errorOf(password));
        ((TextView) form.findViewById(R.id.reenter_password_et)).setText("Analytical");
        assertEquals(activity.getString(R.string.passwords_do_not_match), errorOf(form.findViewById(R.id.reenter_password_et)));
        password.setText("");
        assertMeter(form, 0, 0, R.string.password_length);
    }

    /** The error its wrapping input layout shows under a field, as a string. */
    /** From the landing: Create account, Parent, the form filled in and sent; the verify screen follows. */
    private void parentSignsUp(String first, String last, String username, String email, String password) {
        Screens.tap(shown.get().requireView().findViewById(R.id.home_landing_create_account));
        TestBackend.await("the account types", () -> shown.get() instanceof SelectAccountTypeFragment);
        Screens.tap(shown.get().requireView().findViewById(R.id.account_type_parent_button));
        TestBackend.await("the parent form", () -> shown.get() instanceof SignUpParentFragment);

        submit(new int[] {R.id.first_name_et, R.id.last_name_et, R.id.username_et, R.id.email_et, R.id.password_et,
                R.id.reenter_password_et, R.id.signature_et, R.id.bravelio_software_consent},
                first, last, username, email, password, password, first + " " + last);

        TestBackend.await("the verify screen", () -> shown.get() instanceof VerifyAccountFragment);
    }

    private static String errorOf(View field) {
        while (!(field instanceof TextInputLayout)) {
            field = (View) field.getParent();
        }
        CharSequence error = ((TextInputLayout) field).getError();
        return error == null ? null : error.toString();
    }

    /** The first filled bars carry the band's colour, the rest the border's, and the words under them read the band. */
    private void assertMeter(View form, int filled, int colour, int words) {
        int[] bars = {R.id.length1, R.id.length2, R.id.length3, R.id.length4};
        for (int i = 0; i < bars.length; i++) {
            assertEquals("bar " + (i + 1), activity.getColor(i < filled ? colour : R.color.color_pass_border),
                    form.findViewById(bars[i]).getBackgroundTintList().getDefaultColor());
        }
        assertEquals(activity.getString(words), ((TextView) form.findViewById(R.id.tv_weak_password)).getText().toString());
    }

    @Test
    public void forgotPasswordOpensTheWebPage() {
        Screens.tap(shown.get().requireView().findViewById(R.id.home_landing_forgot_password));
        assertEquals(server.baseUrl() + "/account/forgot_password/", TestBackend.nextStarted("the web page").getDataString());
    }

    @Test
    public void anOlderLearnerSignsUpWithAPassword() {
        Screens.tap(shown.get().requireView().findViewById(R.id.home_landing_create_account));
        TestBackend.await("the account types", () -> shown.get() instanceof SelectAccountTypeFragment);
        Screens.tap(shown.get().requireView().findViewById(R.id.account_type_learner_button));
        TestBackend.await("the age check", () -> shown.get() instanceof VerifyLearnerAgeFragment);
        DatePicker birthday = shown.get().requireView().findViewById(R.id.date_picker);
        birthday.updateDate(birthday.getYear() - 12, 0, 1);
        Screens.tap(shown.get().requireView().findViewById(R.id.continue_button));
        TestBackend.await("the learner form", () -> shown.get() instanceof SignUpLearnerFragment);

        submit(new int[] {R.id.first_name_et, R.id.username_et, R.id.email_et, R.id.password_et, R.id.reenter_password_et},
                "Lee", "leelearner", "lee.learner@example.org", "Robots123!", "Robots123!");

        TestBackend.await("the verify screen", () -> shown.get() instanceof VerifyAccountFragment);
        assertTrue(server.activationMails.stream().anyMatch(mail -> mail.startsWith("lee.learner@example.org ")));
    }
}
