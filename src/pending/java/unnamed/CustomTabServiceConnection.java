package unnamed;

import android.content.ComponentName;

/**
 * Every way of losing the custom tab service clears the shared bound flag.
 */
public final class CustomTabServiceConnection extends TabServiceConnection {
    @Override
    public final void onBindingDied(final ComponentName componentName) {
        super.onBindingDied(componentName);
        ProgramUtil.customTabBound = false;
        AppLogger.instance.info("CustomTabUtil - onBindingDied called");
    }
    @Override
    public final void onNullBinding(final ComponentName componentName) {
        super.onNullBinding(componentName);
        ProgramUtil.customTabBound = false;
        AppLogger.instance.info("CustomTabUtil - onNullBinding called");
    }
    @Override
    public final void onServiceDisconnected (final ComponentName componentName) {
        // Unlike the other two callbacks, this one does not call the superclass first.
        ProgramUtil.customTabBound = false;
        AppLogger.instance.info("CustomTabUtil - onServiceDisconnected called");
    }
}
