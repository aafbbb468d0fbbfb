package unnamed;

import android.view.PointerIcon;
import android.view.View;

/**
 * Utility for applying {@link PointerIcon} to a {@link View}.
 */
public abstract class ViewPointerIcons {
    /**
     * Applies the specified {@link PointerIcon} to the given view.
     *
     * @param view view to apply the pointer icon to
     * @param icon pointer icon to apply
     */
    public static void applyPointerIcon(View view, PointerIcon icon) {
        // Needs API level 24 or later, where View.setPointerIcon was added; the icon is passed on
        // unchanged.
        view.setPointerIcon(icon);
    }
}
