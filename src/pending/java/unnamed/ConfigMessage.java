/*
 * A config message in the lite generated-message style, with an enabled flag, a label and two
 * nested configs. One default instance is created and registered in the static block, and
 * dynamicMethod answers framework requests by number, returning a new instance, a builder, message
 * info, the default instance or the shared parser. bitField0 keeps one bit per field: 1 enabled, 2
 * primary config, 4 fallback config, 8 label. Each has method tests its bit. In the shown code
 * only setLabel sets a bit.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private boolean enabled;
    private DeviceInfo3 fallbackConfig;
    private int bitField0;
    private String label = "";
    private ProtoConfig2 primaryConfig;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request number is looked up in DispatchTable.ordinalMap, one-based, so the cases
        // below match the mapped value, not methodToInvoke itself.
        switch (DispatchTable.ordinalMap[methodToInvoke - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", ""};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so the unlocked read avoids locking
                // once it is set, and the re-read under the lock stops two threads from each
                // creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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
                return null;
            default:
                Logger5.onUnknownMethod();
                return null;
        }
    }

    public final void setLabel(String label) {
        // Bit 8 makes hasLabel true. The label is stored as passed, with no null check.
        this.bitField0 |= 8;
        this.label = label;
    }

    public final DeviceInfo3 getFallbackConfig() {
        DeviceInfo3 fallbackConfig = this.fallbackConfig;
        // An unset fallback config reads as DeviceInfo3.q() rather than null; getPrimaryConfig
        // does the same with ProtoConfig2.r().
        return fallbackConfig == null ? DeviceInfo3.q() : fallbackConfig;
    }

    public final ProtoConfig2 getPrimaryConfig() {
        ProtoConfig2 primaryConfig = this.primaryConfig;
        return primaryConfig == null ? ProtoConfig2.r() : primaryConfig;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasFallbackConfig() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasPrimaryConfig() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 1) != 0;
    }
}
