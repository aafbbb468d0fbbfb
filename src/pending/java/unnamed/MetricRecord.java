/*
 * Protobuf-lite style message with six optional fields. Each setter sets a presence bit in
 * bitField0 and each clear resets both the bit and the value, while dynamicMethod supplies the
 * default instance, builders and a lazily created parser to the GeneratedMessageLite base.
 */
package unnamed;

public final class MetricRecord extends GeneratedMessageLite {
    /**
     * Created once in the static block and registered with GeneratedMessageLite so the base class
     * can find it by class; clearDescription copies its default from here.
     */
    private static final MetricRecord DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 timestamp, 2 title, 4 description, 8 count, 16 ratio, 32 score.
     */
    private int bitField0;
    private long count;
    private String description = "";
    private float ratio;
    private double score;
    private long timestamp;
    private String title = "";

    static {
        MetricRecord instance = new MetricRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MetricRecord.class, instance);
    }

    public static AnalyticsEventBuilder newBuilder() {
        return (AnalyticsEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasScore() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 4) != 0;
    }

    public final void clearCount() {
        // -9 is every bit except 8, so only the count bit drops; -5 and -33 below work the same
        // way for 4 and 32.
        this.bitField0 &= -9;
        this.count = 0;
    }

    public final void clearDescription() {
        this.bitField0 &= -5;
        this.description = DEFAULT_INSTANCE.description;
    }

    public final void clearScore() {
        this.bitField0 &= -33;
        this.score = 0.0d;
    }

    @Override
    public final Object dynamicMethod(int i) {
        String str = "";
        // The request code i is 1-based, hence i - 1 into ProtoMethodOrdinalMap.ordinalMap; the
        // mapped case returns a new message, a builder over the default, message info, the
        // default, the parser, the byte 1 or null.
        switch (ProtoMethodOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new MetricRecord();
            case 2:
                return new AnalyticsEventBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = new Object[7];
                objArr[0] = str;
                objArr[1] = str;
                objArr[2] = str;
                objArr[3] = str;
                objArr[4] = str;
                objArr[5] = str;
                objArr[6] = str;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                // Checked again inside the lock because another thread may have set PARSER between
                // the first read and acquiring the lock.
                if (parser == null) {
                    synchronized (MetricRecord.class) {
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
                Logger5.reportUnsupported();
                break;
        }
        return null;
    }

    public final double getScore() {
        return this.score;
    }

    public final void setScore(double d) {
        this.bitField0 |= 32;
        this.score = d;
    }

    public final void setTitle(String str) {
        // getClass throws NullPointerException on null, so a null title is rejected before its bit
        // is set; setDescription has no such check.
        str.getClass();
        this.bitField0 |= 2;
        this.title = str;
    }

    public final void setCount(long j) {
        this.bitField0 |= 8;
        this.count = j;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final void setDescription(String str) {
        this.bitField0 |= 4;
        this.description = str;
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 1;
        this.timestamp = j;
    }

    public final long getCount() {
        return this.count;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getTitle() {
        return this.title;
    }
}
