/*
 * Tracks the device's default network through ConnectivityManager for a ConnectivityTracker base.
 * getCurrentState reads the current state through NetworkStateHelper, and startTracking and
 * stopTracking register and unregister one shared callback, which must be the same instance for
 * unregistering to match.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkStateTracker extends ConnectivityTracker {
    public final ConnectivityManager connectivityManager;
    public final NetworkCallbackImpl networkCallback;

    public NetworkStateTracker(Interpreter interpreter, Context context) {
        super(interpreter, context);
        // getClass turns a null system service into an immediate NullPointerException, so the
        // manager field is never null.
        Object systemService = appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        systemService.getClass();
        this.connectivityManager = (ConnectivityManager) systemService;
        // Created once and reused, so stopTracking removes exactly the callback that startTracking
        // added.
        this.networkCallback = new NetworkCallbackImpl(this, (byte) 2);
    }

    public final Object getCurrentState() {
        return NetworkStateHelper.getNetworkState(this.connectivityManager);
    }

    public final void startTracking() {
        try {
            WorkManagerLogger.getInstance();
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            WorkManagerLogger.getInstance().errorWithCause(NetworkStateHelper.TAG, "Received exception while registering network callback", e);
        } catch (SecurityException e) {
            WorkManagerLogger.getInstance().errorWithCause(NetworkStateHelper.TAG, "Received exception while registering network callback", e);
        }
    }

    public final void stopTracking() {
        try {
            WorkManagerLogger.getInstance();
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            WorkManagerLogger.getInstance().errorWithCause(NetworkStateHelper.TAG, "Received exception while unregistering network callback", e);
        } catch (SecurityException e) {
            WorkManagerLogger.getInstance().errorWithCause(NetworkStateHelper.TAG, "Received exception while unregistering network callback", e);
        }
    }
}
