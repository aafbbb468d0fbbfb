/*
 * A lite message holding a size, a name, three booleans and a nested ConfigMessage. d(i) answers
 * the base class's operation requests in the same way as FlagsMessage. The bits in bitField0
 * report whether name and config are present, and setName is the only setter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProtoConfig extends GeneratedMessageLite {
    private int bitField0;
    private int size;
    /**
     * The name starts as an empty string, not null, so getName returns a string even before
     * setName runs.
     */
    private String name= "";

    private boolean enabled;
    private boolean visible;
    private boolean active;
    private ConfigMessage config;


    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();

    private static volatile MessageParser PARSER;

    static {
        registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static WrapperAdapter2 newBuilder() {
        return (WrapperAdapter2) DEFAULT_INSTANCE.createBuilder();
    }

    // i selects the requested message operation
    @Override
    public final Object d(int i) {
        // i must be at least 1. Ordinals outside 1 to 7 fall through to throwIllegalState.
        switch (ProtoConfigMethodTable.ordinals[i - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new WrapperAdapter2(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser != null)
                    return parser;
                // Uses the same double-checked lazy parser creation as FlagsMessage, locked on
                // this class.
                synchronized (ProtoConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser((byte) 28);
                        PARSER = parser = parser;
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        Intrinsics.throwIllegalState();
        return null;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setName(String name) {
        // Bit 2 marks the name as set, and hasName reads it back.
        this.bitField0 |= 2;
        this.name  = name;
    }

    public final ConfigMessage getConfig() {
        // An unset config reads as ConfigMessage's default instance instead of null. Use hasConfig
        // to tell the two cases apart.
        ConfigMessage message =  this.config;
        if(message == null) {
            message = ConfigMessage.getDefaultInstance();
        }

        return message;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;

    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasName(){
        return (this.bitField0&2) != 0;
    }


    public final boolean hasConfig(){
        // Tests bit 32, the presence bit for config.
        return (this.bitField0&32) != 0;
    }
}
