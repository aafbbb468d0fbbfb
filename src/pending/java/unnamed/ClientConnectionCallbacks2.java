/*
 * Handles connection-state callbacks by forwarding work to a ConnectionHelper. A queued request is
 * first registered with the manager's request tracker. It then runs against the api client
 * matching its key if that client is connected or has no recorded connection failure; otherwise it
 * fails with status 17. A remote error fails the request with status 8, and a dead remote object
 * also posts a reconnect runnable to the client's handler. A suspension resets the client's state
 * and then notifies its failure handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Set;

public final class ClientConnectionCallbacks2 implements ConnectionStateHandler {
    public final ConnectionHelper client;

    public ClientConnectionCallbacks2(ConnectionHelper client) {
        this.client = client;
    }

    @Override
    public final boolean onReconnecting() {
        client.manager.getClass();
        // Reconnecting only resets the client's state, and it always reports true.
        client.resetState();
        return true;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Ignored
    }

    @Override
    public final void onStart() {
        // Ignored
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, ApiSpec api, boolean flag) {

    }

    @Override
    public final void onConnectionSuspended(int n) {
        // State is reset before the failure handler hears of the suspension, so the handler sees
        // the reset state.
        client.resetState();
        client.failureHandler.notifySuspended(n);
    }

    @Override
    public final void onStop() {
        // Ignored
    }

    @Override
    public final BaseSignInTask enqueueRequest(BaseSignInTask request) {
        ApiClientManager manager = client.manager;
        try {
            ActivityBinding binding = manager.requestTracker;
            ((Set<BaseSignInTask>) binding.requests).add(request);
            SourceWrapper source = (SourceWrapper) binding.source;
            request.sourceRef.set(source);
            ApiClientKey key = request.clientKey;
            ApiCallHandler apiClient = (ApiCallHandler) manager.clients.get(key);
            ClientConnectionBase.checkNotNull("Appropriate Api was not requested.", apiClient);
            // A disconnected client whose key has a recorded failure is not tried at all; the
            // request fails at once with status 17.
            if (apiClient.isConnected() || !client.connectionFailures.containsKey(key)) {
                try {
                    request.run(apiClient);
                } catch (DeadObjectException e) {
                    request.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                    // After the request already carries its failure status, the rethrow reaches
                    // the outer catch, which schedules a reconnect.
                    throw e;
                } catch (RemoteException e) {
                    request.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                }
            } else {
                request.setFailedResult(new Status(17, null, null, null));
            }
        } catch (DeadObjectException e) {
            // The remote side died; hand over to the client's handler
            ReconnectRunnable reconnect = new ReconnectRunnable(this, this);
            Handler handler = client.handler;
            // Message what 1 carries the reconnect runnable to the client's handler.
            handler.sendMessage(handler.obtainMessage(1, reconnect));
        }
        // The same request object is returned whether it ran, failed or triggered a reconnect.
        return request;
    }
}
