/*
 * Sets a ThemedSpinnerAdapter's drop-down theme only when it differs from the current one;
 * Objects.equals makes a null on either side compare correctly.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemes {
    public static void applyDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme dropDownTheme) {
        if (!Objects.equals(adapter.getDropDownViewTheme(), dropDownTheme)) {
            adapter.setDropDownViewTheme(dropDownTheme);
        }
    }
}
