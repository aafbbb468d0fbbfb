/*
 * Turns each telephony display-info change into a network value that it passes to
 * ConnectivityMonitor.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

// Callback for display info changes
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final ConnectivityMonitor owner;

    public DisplayInfoCallback(ConnectivityMonitor owner) {
        this.owner = owner;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int networkType = displayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 report 10; every other type, including 0, reports 5.
        boolean isNr = networkType == 3 || networkType == 4 || networkType == 5;
        int networkGeneration = isNr ? 10 : 5;
        owner.setNetworkType(networkGeneration);
    }
}
