/*
 * Static pass-throughs to View's state description and window-inset dispatch methods; no platform
 * version check is made here, so callers must only reach them where those View methods exist.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewApi30Compat {

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescription(
            View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

}
