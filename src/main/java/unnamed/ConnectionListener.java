/*
 * Callback contract for a connection's lifecycle: connected with a Bundle, suspended with an int,
 * or failed with a ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
    void onConnectionFailed(ConnectionResult connectionResult);

    void onConnectionSuspended(int i);

    void onConnected(Bundle bundle);
}
