/*
 * Message class with a string name, a list, a boolean and an int field, whose per-operation
 * behaviour is reached through d using an operation number. The static block creates the single
 * DEFAULT_INSTANCE and passes it to jf6.i when the class loads, before any use of d. PARSER is
 * made once on demand and then shared.
 */
package unnamed;

public final class ProtoMessage2 extends jf6 {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private String zzf = "";
    private IndexedList zzg = ProtoArrayList.EMPTY;
    private boolean zzh;
    private int zze;

    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        jf6.i(ProtoMessage2.class, instance);
    }

    @Override
    public final Object d(int method) {
        // The operation number is 1-based; ORDINALS[method - 1] maps it to a case below.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new DefaultMessageLite(ProtoMessage2.DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", ProtoMessageEntry.class, ""};
                ProtoMessage2 instance = ProtoMessage2.DEFAULT_INSTANCE;

                // Case 3 returns an xg6 built from the default instance, an empty string and an
                // object table that includes ProtoMessageEntry.class.
                return new xg6(instance, "", objects);
            case 4:
                return ProtoMessage2.DEFAULT_INSTANCE;
            case 5:
                // PARSER is volatile, so a read outside the lock sees a fully built parser, and
                // the second null check inside the lock stops two threads from both creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser((byte) 28);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Case 6 returns the byte 1, boxed as an Object.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Unmapped case numbers are reported to Logger5 and return null.
                Logger5.onUnknownMethod();
                return null;
        }
    }

    /**
     * Returns zzf, which starts as the empty string rather than null.
     */
    public final String getName() {
        return zzf;
    }
}
