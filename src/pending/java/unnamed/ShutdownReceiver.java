/*
 * Receiver that, on its first broadcast, calls initializeComponents on every registered
 * InstallationConfig while holding their shared lock, then unregisters itself.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference receiverRef = new AtomicReference<>();
    public final Context context;

    public ShutdownReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (InstallationConfig.LOCK) {
            for (InstallationConfig store : (Iterable<InstallationConfig>) InstallationConfig.INSTANCES.values()) {
                store.initializeComponents();
            }
        }
        // Unregistering uses the context stored at construction, not the one passed to onReceive.
        this.context.unregisterReceiver(this);
    }
}
