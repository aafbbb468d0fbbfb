/*
 * Protobuf-lite message with two string fields, name and value, both empty by default. The static
 * block builds the default instance and registers it with GeneratedMessageLite. d maps an index
 * through DynamicMethodSwitchMap. The results are, in order, a new message, a builder around the
 * default instance, message info, the default instance, a shared parser, the byte 1 and null.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessageLite {
    private static final SettingsProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private String name;
    private String value;

    static {
        SettingsProto settingsProto = new SettingsProto();
        DEFAULT_INSTANCE = settingsProto;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, settingsProto);
    }

    public SettingsProto() {
        String defaultStr = "";
        this.name = defaultStr;
        this.value = defaultStr;
    }

    @Override
    public final Object d(int i) {
        // The index is shifted by one before lookup; any mapped value outside 1 to 7 falls through
        // to Logger5.unsupportedOperation and returns null.
        switch (DynamicMethodSwitchMap.methodIndex[i - 1]) {
            case 1: {
                return new SettingsProto();
            }
            case 2: {
                return new DefaultMessageLite(SettingsProto.DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objects = { "", "", "" };
                SettingsProto defaultInstance = SettingsProto.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser mp = PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so only one LazyParser is created and published.
                if (mp == null) {
                    synchronized (SettingsProto.class) {
                        mp = PARSER;
                        if (mp == null) {
                            mp = new LazyParser((byte)28);
                            PARSER = mp;
                        }
                    }
                }
                return mp;
            }
            case 6: {
                return (byte)1;
            }
            case 7: {
                return null;
            }
        }
        Logger5.unsupportedOperation();
        return null;
    }
}
