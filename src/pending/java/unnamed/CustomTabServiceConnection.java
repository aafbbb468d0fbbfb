/*
 * Clears the shared ProgramUtil.customTabBound flag whenever the custom tab service connection
 * dies, gets a null binding or disconnects, and logs each event. The binding-died and null-binding
 * handlers run the base class handling before clearing the flag.
 */
package unnamed;

import android.content.ComponentName;
import timber.log.Timber;

public final class CustomTabServiceConnection extends TabServiceConnection {
    @Override
    public final void onBindingDied(final ComponentName componentName) {
        super.onBindingDied(componentName);
        ProgramUtil.customTabBound = false;
        Timber.i("CustomTabUtil - onBindingDied called");
    }
    @Override
    public final void onNullBinding(final ComponentName componentName) {
        super.onNullBinding(componentName);
        ProgramUtil.customTabBound = false;
        Timber.i("CustomTabUtil - onNullBinding called");
    }
    @Override
    public final void onServiceDisconnected (final ComponentName componentName) {
        ProgramUtil.customTabBound = false;
        Timber.i("CustomTabUtil - onServiceDisconnected called");
    }
}
