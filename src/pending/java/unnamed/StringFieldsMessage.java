/*
 * Message class with seven string fields and a bit field, built on GeneratedMessageLite. All of
 * its behaviour goes through dynamicMethod, which selects an action from an ordinal. A single
 * default instance is created and registered in the static initializer, and the cases that need it
 * return it.
 */
package unnamed;

public final class StringFieldsMessage extends GeneratedMessageLite {
    private static final StringFieldsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    /**
     * Each string field starts as an empty string rather than null.
     */
    private String stringField1 = "";
    private String stringField2 = "";
    private String stringField3 = "";
    private String stringField4 = "";
    private String stringField5 = "";
    private String stringField6 = "";
    private String stringField7 = "";

    static {
        StringFieldsMessage messageLite = new StringFieldsMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(StringFieldsMessage.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is looked up at index i - 1, so valid arguments start at 1.
        switch (ProtoMethodOrdinalMap.ordinalMap[i + -1]) {
            case 1:
                return new StringFieldsMessage();
            case 2:
                return new DefaultMessageLite(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock, so concurrent first calls store only one parser.
                synchronized (StringFieldsMessage.class) {
                    MessageParser messageParser2 = PARSER;
                    messageParser = messageParser2;
                    if (messageParser2 == null) {
                        LazyParser parser = new LazyParser((byte) 28);
                        PARSER = parser;
                        messageParser = parser;
                    }
                }
                return messageParser;
            case 6:
                // Case 6 answers with the byte 1.
                return (byte) 1;
            case 7:
                break;
            default:
                // Ordinals with no case are reported and, like case 7, yield null.
                Logger5.reportUnsupported();
                break;
        }
        return null;
    }
}
