/*
 * Message type with a settings submessage and a list of entries, whose generic operations all go
 * through d. A single default instance is created in the static block and registered with jf6.i.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigRecord extends jf6 {
    private static final ConfigRecord DEFAULT_INSTANCE;
    /**
     * Built lazily on the first request for a parser. It is volatile, so a thread that sees it
     * non-null also sees it fully built.
     */
    private static volatile MessageParser PARSER;
    // Field names are read by reflection through the message info table.
    private ConfigSettings zzg;
    private IndexedList zzf = ProtoLists.EMPTY_LIST;
    private int zze;

    @Override
    public final Object d(int method) {
        // The request code is mapped through SwitchOrdinalMap and then answered with one of: a new
        // message, a builder on the default instance, the message info, the default instance, the
        // shared parser, the byte 1, or null for 7. Unmapped codes end in
        // Intrinsics.throwIllegalState.
        switch (SwitchOrdinalMap.ordinalMap[method - 1]) {
            case 1:
                return new ConfigRecord();
            case 2:
                return new DefaultMessageLite(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", ConfigEntry.class, ""};
                return new xg6(DEFAULT_INSTANCE, "",
                        objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Checked again under the class lock, so two threads racing here create only
                    // one parser.
                    synchronized (ConfigRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser((byte) 28);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                break;
            default:
                Intrinsics.throwIllegalState();
                break;
        }
        return null;
    }

    /**
     * An unset submessage reads as ConfigSettings' default instance.
     */
    public final ConfigSettings getSettings() {
        ConfigSettings defaultInstance = this.zzg;
        if (defaultInstance == null) {
            defaultInstance = ConfigSettings.getDefaultInstance();
        }
        return defaultInstance;
    }

    public final IndexedList getEntries() {
        return this.zzf;
    }

    static {
        ConfigRecord defaultInstance = new ConfigRecord();
        DEFAULT_INSTANCE = defaultInstance;
        jf6.i(ConfigRecord.class, defaultInstance);
    }
}
