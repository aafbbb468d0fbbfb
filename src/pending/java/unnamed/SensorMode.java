package unnamed;

/**
 * Sensor modes; ENTRIES lists the constants in declaration order.
 */
public enum SensorMode {
    NONE,
    RECORDING,
    TRAINING,
    LIVE_TESTING;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = new EnumEntriesList(values());
    }
}
