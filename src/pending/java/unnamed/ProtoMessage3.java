/*
 * Protobuf-lite style message whose dynamicMethod answers framework requests by a code translated
 * through ProtoMethodOrdinalMap. Depending on the mapped case, it returns a fresh instance, a
 * DefaultMessageLite over the shared default instance, schema info, the default instance itself, a
 * lazily created parser, the byte 1, or null. Unmapped cases call Logger5.raiseUnsupported.
 */
package unnamed;

public final class ProtoMessage3 extends LiteProtoMessage {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int version_ = 1;
    private IndexedList unknownFields = ProtoArrayList.EMPTY;

    static {
        LiteProtoMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is 1-based, because it indexes ordinalMap at i - 1, so an i of 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (ProtoMethodOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new ProtoMessage3();
            case 2:
                return new DefaultMessageLite(DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", VersionValues.verifier, "", ProtoMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER creates one LazyParser that all
                // callers share.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoMessage3.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser((byte) 28);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                Logger5.raiseUnsupported();
                return null;
        }
    }
}
