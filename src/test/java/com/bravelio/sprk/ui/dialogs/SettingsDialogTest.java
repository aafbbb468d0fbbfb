package com.bravelio.sprk.ui.dialogs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDelegate;

import com.bravelio.sprk.R;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.model.DayNightMode;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the settings dialog stores and applies each setting, and opens its help and other dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    private MainActivity main;
    private SettingsDialog settings;

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void openSettings() {
        TestBackend.startWorkManager();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings = new SettingsDialog();
        settings.show(main.getSupportFragmentManager(), "SettingsDialog");
        TestBackend.await("the settings", () -> settings.getView() != null);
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
        select(root.findViewById(R.id.show_dark_mode_spinner), DayNightMode.DARK);
        assertEquals(DayNightMode.DARK, PrefsManager.INSTANCE.getDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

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
    }

    @Test
    public void findMyRobotAndAcknowledgementsOpenTheirDialogs() {
        View root = settings.requireView();
        root.findViewById(R.id.display_find_my_robot).performClick();
        TestBackend.await("find my robot", () -> main.getSupportFragmentManager().findFragmentByTag("vd3") != null);

        // Its tap is debounced against the clock since start (3 s), which a device's uptime always passes.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        root.findViewById(R.id.acknowledgements).performClick();
        TestBackend.await("the acknowledgements", () -> main.getNavController().getCurrentDestination() != null
                && main.getNavController().getCurrentDestination().getId() == R.id.acknowledgementsDialogFragment);
    }
}
