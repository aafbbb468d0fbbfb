package unnamed;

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

    /**
     * values() lists constants in declaration order, so reordering them reorders $ENTRIES.
     */
    private static final hh1 $ENTRIES = new ih1(values());
}
