/*
 * A GeneratedMessageLite message with fields name, timestamp and bitField0. Its shared default
 * instance is created and registered when the class loads. d(method) answers requests by looking
 * method up in MethodSwitchMap.values at method - 1, so method must be at least 1.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private String name;
    private long timestamp;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.i(ProtoMessage.class, protoMessage);
    }

    public ProtoMessage() {
        String str = "";
        // name starts as an empty string, so a new message never holds a null name.
        this.name = str;
    }

    @Override
    public final Object d(int method) {
        switch (MethodSwitchMap.values[method - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[3];
                String str = "";
                objects[0] = str;
                objects[1] = str;
                objects[2] = str;
                return new RawMessageInfo(DEFAULT_INSTANCE, str, objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER: the lock is taken only while
                // PARSER is null, and the second check inside it stops concurrent first calls from
                // creating two LazyParser instances.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            LazyParser lazyParser = new LazyParser((byte) 28);
                            PARSER = lazyParser;
                            parser = lazyParser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                Logger5.unsupportedOperation();
                return null;
        }
    }
}
