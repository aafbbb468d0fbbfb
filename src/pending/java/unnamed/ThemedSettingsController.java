/*
 * Settings controller that, after the superclass applies setEnabled, applies the same enabled
 * state to its themeController.
 */
package unnamed;

import android.content.Context;

public final class ThemedSettingsController extends SettingsController {
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.themeController.setEnabled(enabled);
    }

    public ThemedSettingsController(Context context, FrameData dataSource, MenuItemModel menuItem) {
        super(context, dataSource, menuItem);
    }
}
