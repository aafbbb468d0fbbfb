/*
 * Connection callbacks for a GoogleApiClientImpl owner. A failed connection is handled while
 * holding the owner's lock, either by restarting the connection or by passing the result on. A
 * successful connection registers a ClientStartCallback on the owner's handle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.ReentrantLock;

public final class ClientConnectionCallbacks3 implements ConnectionCallbacks2, ConnectionFailedListener2 {

    public final GoogleApiClientImpl owner;

    public ClientConnectionCallbacks3(GoogleApiClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionSuspended(int n) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        GoogleApiClientImpl owner = this.owner;
        ReentrantLock reentrantLock = owner.lock;
        reentrantLock.lock();
        try {
            // Only when sign-in was requested and the result has no resolution does the client
            // disconnect and reconnect; every other result, including any with a resolution, goes
            // to handleFailure.
            if (owner.signInRequested && !connectionResult.hasResolution()) {
                owner.disconnectQuietly();
                owner.reconnect();
            } else {
                owner.handleFailure(connectionResult);
            }
            // The lock is released on both the normal and the throwing path, the same as a finally
            // block, so a failing handler never leaves it held.
            reentrantLock.unlock();
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GoogleApiClientImpl owner = this.owner;
        // Both the apiKey and the handle are checked before the start callback is registered.
        CoroutineFactory.checkNotNull(owner.apiKey);
        ClientHandle clientHandle = owner.handle;
        CoroutineFactory.checkNotNull(clientHandle);
        clientHandle.registerListener(new ClientStartCallback(owner));
    }
}
