/*
 * Protobuf-lite message with two string fields that both start empty; only the first has a getter.
 * The static block creates and registers the default instance, and dynamicMethod serves the
 * runtime's requests from it.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessageLite
{
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private static volatile Parser7 PARSER;
    private int bitField0_;
    private String firstValue_;

    private String secondValue_;

    public ProtoStringMessage() {
        firstValue_ = "";
        secondValue_ = "";
    }

    static {
        DEFAULT_INSTANCE = new ProtoStringMessage();

        GeneratedMessageLite.registerDefaultInstance(
                ProtoStringMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the runtime's requests: new instance, builder, schema info, default instance, parser, initialization state.
    @Override
    public final Object dynamicMethod(int nMethodToInvoke) {
        // The request number is remapped through dispatchIndex before the switch, so the case
        // labels are table entries, not raw method numbers.
        switch (DynamicMethodSwitchMap.dispatchIndex[nMethodToInvoke - 1])
        {
            case 1:
                return new ProtoStringMessage();
            case 2:
                return new DefaultMessageLite(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the class with a volatile PARSER, so one LazyParser is
                // created even when several threads make the first call at once.
                if(PARSER==null) {
                    synchronized(ProtoStringMessage.class) {
                        if(PARSER==null) PARSER=new LazyParser((byte)28);
                        return PARSER;
                    }
                }
                return PARSER;
            case 6:
                // Reports the message as initialized.
                return (byte)1;
            case 7:
                break;
            default:
                // If unsupportedOperation returns, the method falls through to null, like case 7.
                Failures.unsupportedOperation();
                break;
        }

        return null;
    }

    public final String getFirstValue() {
        return firstValue_;
    }

}
