package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.Start;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.DayNightMode;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.widget.ContactDialog;
import com.bravelio.sprk.ui.Screens;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the settings dialog, opened from the main screen the launcher reaches, stores and applies each setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    private MainActivity main;
    private SettingsDialog settings;

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void openSettings() throws Exception {
        // A first start goes from the landing on to the main screen.
        main = (MainActivity) Start.follow(new Intent(Intent.ACTION_MAIN), 3);
        // The toolbar drops taps within 3 s of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.tap(main.findViewById(R.id.main_settings_image));
        TestBackend.await("the settings", () -> main.getSupportFragmentManager().findFragmentByTag("SettingsDialog") != null
                && main.getSupportFragmentManager().findFragmentByTag("SettingsDialog").getView() != null);
        settings = (SettingsDialog) main.getSupportFragmentManager().findFragmentByTag("SettingsDialog");
    }

    private static void select(Spinner spinner, Object item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), i, i);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    private static boolean flip(View root, int toggle) {
        CompoundButton button = root.findViewById(toggle);
        button.setChecked(!button.isChecked());
        return button.isChecked();
    }

    @Test
    public void eachSettingIsStoredAndDarkModeApplied() {
        View root = settings.requireView();
        boolean speech = flip(root, R.id.display_text_to_speech_toggle);
        assertEquals(speech, PrefsManager.INSTANCE.getShowTextToSpeech());

        boolean snippets = flip(root, R.id.display_text_canvas_snippets_toggle);
        assertEquals(snippets, main.getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE)
                .getBoolean("KEY_TEXT_CANVAS_SNIPPETS_ENABLED", !snippets));

        boolean aiOff = flip(root, R.id.disable_ai_features_toggle);
        assertEquals(aiOff, unnamed.PrefsManager.getPreferences(main, true)
                .getBoolean("key-ai-features-disabled-settings", !aiOff));

        boolean gettingStarted = flip(root, R.id.reset_getting_started_toggle);
        assertEquals(gettingStarted, PrefsManager.INSTANCE.getShowGettingStarted());

        // Dark mode recreates the screen in the dark theme.
        select(root.findViewById(R.id.show_dark_mode_spinner), DayNightMode.DARK);
        assertEquals(DayNightMode.DARK, PrefsManager.INSTANCE.getDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theOsLineNamesTheDevice() {
        String os = ((TextView) settings.requireView().findViewById(R.id.app_version_os)).getText().toString();
        assertTrue(os, os.startsWith(main.getString(R.string.app_version_os) + " "));
        assertFalse(os, os.contains("%"));
    }

    @Test
    public void contactOpensTheMailAppToSupport() {
        // The host's mail app.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")), mail);

        Screens.tap(settings.requireView().findViewById(R.id.contact_bravelio_button));
        TestBackend.await("the contact options", () -> main.getSupportFragmentManager().findFragmentByTag(ContactDialog.TAG) != null
                && main.getSupportFragmentManager().findFragmentByTag(ContactDialog.TAG).getView() != null);
        Fragment contact = main.getSupportFragmentManager().findFragmentByTag(ContactDialog.TAG);
        ListView options = listIn(contact.requireView());
        options.performItemClick(options.getChildAt(0), 0, options.getItemIdAtPosition(0));

        Intent chooser = TestBackend.nextStarted("the mail app");
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("support@vendor.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("System: Android"));
    }

    private static ListView listIn(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void findMyRobotAndAcknowledgementsOpenTheirDialogs() {
        View root = settings.requireView();
        Screens.tap(root.findViewById(R.id.display_find_my_robot));
        TestBackend.await("find my robot", () -> main.getSupportFragmentManager().findFragmentByTag("vd3") != null);

        // Its tap is debounced against the clock since start (3 s), which a device's uptime always passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screens.tap(root.findViewById(R.id.acknowledgements));
        TestBackend.await("the acknowledgements", () -> main.getNavController().getCurrentDestination() != null
                && main.getNavController().getCurrentDestination().getId() == R.id.acknowledgementsDialogFragment);
    }
}
