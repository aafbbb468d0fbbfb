/*
 * Contract for a credential backend: isAvailableOnDevice reports support, and the clear, create
 * and get operations return nothing. Each of those three operations instead receives a
 * CancellationSignal, an Executor and a ResponseListener.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface SensorCredentialProvider {
    boolean isAvailableOnDevice();

    void onClearCredential(ClearCredentialRequest clearCredentialRequest, CancellationSignal cancellationSignal, Executor executor, ResponseListener responseListener);

    void onCreateCredential(Context context2, BaseCredentialOption baseCredentialOption, CancellationSignal cancellationSignal, Executor executor, ResponseListener responseListener);

    void onGetCredential(Context context, GetCredentialRequest getCredentialRequest, CancellationSignal cancellationSignal, Executor executor, ResponseListener responseListener);
}
