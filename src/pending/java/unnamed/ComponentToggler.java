/*
 * Enables or disables a manifest component through PackageManager, skipping the write when the
 * current state already matches and swallowing any failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentToggler {
    static {
        WorkManagerLogger.tagWithPrefix("PackageManagerHelper");
    }

    public static void setComponentEnabled(final Context context, final Class clazz, final boolean componentEnabledSetting) {
        try {
            final String name = clazz.getName();
            final int componentEnabledSetting2 = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only an explicit enabled state (1) counts as enabled, so a default state (0) with a
            // request for false returns early, while a request for true writes 1; flag 1 on the
            // write keeps the app from being killed.
            if (componentEnabledSetting == (componentEnabledSetting2 != 0 && componentEnabledSetting2 == 1)) {
                WorkManagerLogger.getInstance().getClass();
                return;
            }
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, clazz.getName()), componentEnabledSetting ? 1 : 2, 1);
            WorkManagerLogger.getInstance().getClass();
        }
        catch (final Exception ex) {
            WorkManagerLogger.getInstance().getClass();
        }
    }
}
