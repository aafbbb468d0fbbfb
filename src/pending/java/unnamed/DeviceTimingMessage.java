/*
 * Message holding a retry count and a last-update time in milliseconds, each with a presence bit
 * in zze. Setters store the value and set its bit, and the has methods test that bit. Getters
 * return the stored value, which is zero when it was never set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTimingMessage extends jf6 {
    private static final DeviceTimingMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // Field names are read by reflection through the message info table.
    private int zze;
    private int zzf;
    private long zzg;

    /**
     * The builder is obtained from the shared default instance.
     */
    public static DeviceTimingMessageBuilder newBuilder() {
        return (DeviceTimingMessageBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    public final Object d(int method) {
        // Case 2 returns a DeviceTimingMessageBuilder on the default instance; the other cases
        // answer the same way as ConfigRecord.d.
        switch (ProtoMethodOrdinalMap.ordinalMap[method - 1]) {
            case 1:
                return new DeviceTimingMessage();
            case 2:
                return new DeviceTimingMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                return new xg6(DEFAULT_INSTANCE, "",
                        objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceTimingMessage.class) {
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

    public final int getRetryCount() {
        return this.zzf;
    }

    public final void setRetryCount(int value) {
        // Bit 1 marks the retry count as present.
        this.zze |= 1;
        this.zzf = value;
    }

    public final long getLastUpdateMillis() {
        return this.zzg;
    }

    public final void setLastUpdateMillis(long value) {
        // Bit 2 marks the time as present. After only setLastUpdateMillis(5), zze is 2,
        // hasLastUpdateMillis is true and hasRetryCount is false.
        this.zze |= 2;
        this.zzg = value;
    }

    public final boolean hasRetryCount() {
        return (this.zze & 1) != 0;
    }

    public final boolean hasLastUpdateMillis() {
        return (this.zze & 2) != 0;
    }

    static {
        DeviceTimingMessage defaultInstance = new DeviceTimingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        jf6.i(DeviceTimingMessage.class, defaultInstance);
    }
}
