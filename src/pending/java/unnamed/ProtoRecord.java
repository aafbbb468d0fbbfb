/*
 * Protobuf-lite message with an optional payload and two string fields, value_ and time_, both
 * initialised to empty. The runtime calls dynamicMethod with an operation index, and the switch
 * returns a new instance, a builder, schema info, the shared default, or the lazily created
 * parser.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField0_;
    private ProtoPayload payload_;
    private String value_ = "";
    private String time_ = "";

    static {
        // The default instance is registered during class initialisation, so it exists before any
        // dynamicMethod call.
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The incoming index is shifted by one and remapped through ProtoMethodSwitchMap before
        // the switch.
        switch (ProtoMethodSwitchMap.values[i - 1]) {
            case 1:
                return new ProtoRecord();
            case 2:
                return new DefaultMessageLite(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER field means the parser is created
                // at most once, even under concurrent calls.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoRecord.class) {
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
                break;
            default:
                // Indices that do not match any case reach ProtoErrors.unsupported; case 7 returns
                // null without calling it.
                ProtoErrors.unsupported();
                break;
        }
        return null;
    }
}
