/*
 * Relays a service-binding result to a GoogleApiClientImpl that is held only weakly, so once the
 * client is collected the callback does nothing. The work runs on the client's handler thread and
 * under its lock. While the client is in step 0, a result for which k() is false goes to
 * handleFailedResult, and the client advances once its step is complete.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public final class ServiceBindingReporter implements ConnectionFailedListener {
    public final WeakReference clientRef;
    public final ClientKey connectionCallback;
    public final boolean isBinding;

    public ServiceBindingReporter(final GoogleApiClientImpl googleApiClientImpl, final ClientKey clientKey, final boolean isBinding) {
        super();
        this.clientRef = new WeakReference(googleApiClientImpl);
        this.connectionCallback = clientKey;
        this.isBinding = isBinding;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        final GoogleApiClientImpl googleApiClientImpl = (GoogleApiClientImpl)this.clientRef.get();
        if (googleApiClientImpl == null) {
            return;
        }
        final ReentrantLock lock = googleApiClientImpl.lock;
        // The thread check compares the current looper with the dispatcher's, and it runs before
        // the lock is taken.
        ClientConnectionBase.checkState("onReportServiceBinding must be called on the GoogleApiClient handler thread", Looper.myLooper() == googleApiClientImpl.apiManager.dispatcher.looper);
        lock.lock();
        try {
            // Results that arrive after the client has left step 0 are ignored. The finally block
            // still releases the lock, including when handleFailedResult or advance throws.
            if (googleApiClientImpl.isInStep(0)) {
                if (!connectionResult.k()) {
                    googleApiClientImpl.handleFailedResult(connectionResult, this.connectionCallback, this.isBinding);
                }
                if (googleApiClientImpl.isStepComplete()) {
                    googleApiClientImpl.advance();
                }
            }
        }
        finally {
            lock.unlock();
        }
    }
}
