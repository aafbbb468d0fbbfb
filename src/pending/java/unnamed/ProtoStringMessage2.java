/*
 * A lite protobuf message with a name, a count and two boolean flags, plus has-checks on three
 * further bits of bitField. A default instance made in the static block is registered with
 * GeneratedMessageLite and serves as the template for the Factory builder and the shared parser.
 * The runtime reaches the message through d, while the getters read fields directly and setName is
 * the only mutator in this class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProtoStringMessage2 extends GeneratedMessageLite {
    private static final ProtoStringMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 1 marks that name was set; bits 2, 4 and 8 are read by the has-methods but set by no
     * method in this class.
     */
    private int bitField;
    private int count;
    private boolean enabled;
    private String name = "";
    private boolean visible;

    static {
        ProtoStringMessage2 protoStringMessage2 = new ProtoStringMessage2();
        DEFAULT_INSTANCE = protoStringMessage2;
        GeneratedMessageLite.i(ProtoStringMessage2.class, protoStringMessage2);
    }

    public final int getCount() {
        return this.count;
    }

    public final void setName(String str) {
        // getClass rejects a null name with a NullPointerException before bitField is touched, so
        // the bit is never set for a failed call.
        str.getClass();
        this.bitField |= 1;
        this.name = str;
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

    /**
     * Each has-method tests one bit: hasValue bit 2, hasRange bit 4, hasExtra bit 8, so for
     * bitField 6 hasValue and hasRange are true and hasExtra is false.
     */
    public final boolean hasValue() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasRange() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField & 8) != 0;
    }

    @Override
    public final Object d(int i) {
        // The 1-based method number picks a new instance, a Factory builder, the field layout, the
        // default instance, the parser or a fixed byte 1; numbers outside the table's cases throw
        // IllegalStateException.
        switch (DynamicMethodSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new ProtoStringMessage2();
            case 2:
                Factory factory = new Factory(DEFAULT_INSTANCE);
                return factory;
            case 3:
                ProtoStringMessage2 protoStringMessage2 = DEFAULT_INSTANCE;
                Object[] objArr = {"", "", "", "", ""};
                RawMessageInfo rawMessageInfo = new RawMessageInfo(protoStringMessage2, "", objArr);
                return rawMessageInfo;
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                // Same double-checked pattern as other messages: only the first thread to find
                // PARSER null inside the lock creates it, and later calls return the volatile
                // field without locking.
                if (messageParser == null) {
                    MessageParser messageParser2;
                    synchronized (ProtoStringMessage2.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new LazyParser((byte) 28);
                            PARSER = messageParser2;
                        }
                    }
                    return messageParser2;
                }
                return messageParser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                Intrinsics.throwIllegalState();
                return null;
        }
    }
}
