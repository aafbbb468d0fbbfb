/*
 * Fills a dialog argument bundle with int settings under string keys. On a Chromebook it writes a
 * centered window sized from the screen. Otherwise it writes a fixed side placement with an
 * animation style. One method writes fixed values, and the other lets a caller's source bundle
 * override each value.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.Util;

/**
 * Dialog-argument defaults (DialogFragmentBase.PARAM_KEY): size, gravity and style of a centered
 * dialog or a side sheet. The mode byte is kept from the callers' constructor.
 */
public class ResourceHelper {
    public final byte mode;

    public ResourceHelper(byte b) {
        this.mode = b;
    }

    /**
     * Sizes come from the whole display's metrics, not from a window. A 1920 by 1080 screen at
     * density 2 gives width 768, height 972 and elevation 8, and no style key is written.
     */
    public static void putDialogSize(ResourceHelper resourceHelper, Bundle bundle) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        displayMetrics.getClass();
        int widthPixels = displayMetrics.widthPixels;
        double width = widthPixels;
        double height = displayMetrics.heightPixels;
        int dialogWidth = (int) (width * 0.4d);
        int dialogHeight = (int) (height * 0.9d);
        bundle.putInt("key-width", dialogWidth);
        bundle.putInt("key-height", dialogHeight);
        bundle.putInt("key-gravity", Gravity.CENTER);
        bundle.putInt("key-elevation", (int) (displayMetrics.density * 4.0f));
    }

    /**
     * A value in source wins over the default, and a null source always writes the default.
     */
    public static void putIntOrDefault(Bundle bundle, Bundle source, String key, int value) {
        if (source != null) {
            value = source.getInt(key, value);
        }
        bundle.putInt(key, value);
    }

    public final void putDialogDefaults(Bundle bundle) {
        if (Util.isChromebook()) {
            putDialogSize(this, bundle);
            return;
        }
        bundle.putInt("key-style", R.style.DialogAnimationRight);
        bundle.putInt("key-gravity", 8388659);
        bundle.putInt("key-width", -2);
        bundle.putInt("key-height", -1);
    }

    /**
     * Works like putDialogDefaults, except that each key takes its value from bundle2 when bundle2
     * has it. The Chromebook path does not read bundle2.
     */
    public final void putDialogDefaultsFrom(Bundle bundle, Bundle bundle2) {
        // Throws NullPointerException for a null bundle before any key is written.
        bundle.getClass();
        if (Util.isChromebook()) {
            putDialogSize(this, bundle);
            return;
        }
        putIntOrDefault(bundle, bundle2, "key-style", R.style.DialogAnimationLeft);
        putIntOrDefault(bundle, bundle2, "key-width", -2);
        putIntOrDefault(bundle, bundle2, "key-height", -1);
        putIntOrDefault(bundle, bundle2, "key-gravity", 8388661);
    }

}
