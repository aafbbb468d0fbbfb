/*
 * Lists the states a BLE robot connection can be in, covering scanning, connecting, failures and
 * unsupported or outdated hardware.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BleConnectionState {

    Connecting,
    Connected,
    Disconnected,
    Failed,
    Scanning,
    StoppedScanning,
    Unsupported,
    FirmwareTooLow,
    FailedInCharger;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
