package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bravelio.sprk.model.DayNightMode;
import com.bravelio.sprk.ui.dialogs.SettingsDialog;

/**
 * Settings spinners: kind 0 stores the editor orientation, kind 1 stores the theme and applies it.
 */
public final class SettingsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SettingsDialog dialog;
    public final byte kind;

    public SettingsSpinnerListener(SettingsDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (kind == 0) {
            // Read back by PrefsManager.getEditorLayout as the enum ordinal.
            parent.getContext().getSharedPreferences("com.bravelio.sprk.PREFS", Context.MODE_PRIVATE).edit()
                    .putInt("KEY_EDITOR_LAYOUT", ((ScreenOrientation) item).ordinal()).apply();
        } else {
            DayNightMode mode = (DayNightMode) item;
            com.bravelio.sprk.util.PrefsManager.INSTANCE.setDarkMode(mode);
            AppCompatDelegate.setDefaultNightMode(mode.toNightMode());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
