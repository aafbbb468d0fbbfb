/*
 * Passes a connection failure for one API client back to the connection manager.
 * onConnectionFailed posts the result to the manager's handler instead of acting on the calling
 * thread. notifyFailure looks up the client entry stored under this callback's key and does
 * nothing when there is none. pendingResult, pendingScopes and inProgress start as null, null and
 * false.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionCallbacks implements ConnectionFailedListener {
    public final ApiCallHandler listener;
    public final ApiConnectionManager client;
    public final ApiClientKey resolver;
    public PendingCallResult pendingResult = null;
    public Set pendingScopes = null;
    public boolean inProgress = false;

    public ConnectionCallbacks(ApiConnectionManager manager, ApiCallHandler callHandler, ApiClientKey key) {
        this.client = manager;
        this.listener = callHandler;
        this.resolver = key;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Handler handler = this.client.handler;
        // Handler posts run in order on the handler's thread, so failures reported from different
        // threads are handled one at a time there.
        handler.post(new CallbackRunnable((byte) 23, this, connectionResult, false));
    }

    public final void notifyFailure(ConnectionResult connectionResult) {
        ApiClientInfo clientInfo = (ApiClientInfo) this.client.clients.get(this.resolver);
        if (clientInfo != null) {
            clientInfo.handleConnectionFailure(connectionResult);
        }
    }
}
