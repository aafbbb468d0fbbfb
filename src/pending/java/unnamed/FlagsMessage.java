/*
 * A message of seven boolean flags built on the lite message base. Each setter stores its flag and
 * ORs one bit into bitField0: A=1, B=2, C=4, D=8, E=16, F=32, G=64. The base class calls d(i) to
 * get new instances, builders, message info, the default instance and the parser. The shared
 * default instance is the template for all of these.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FlagsMessage extends GeneratedMessageLite {
    /**
     * The presence bits record that a setter ran, not the value it stored: setFlagA(false) still
     * sets bit 1.
     */
    private int bitField0;

    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;
    private boolean flagG;

    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();

    private static volatile MessageParser PARSER;

    static {
        // Registers the default instance once, when the class loads, so that newBuilder and
        // getDefaultInstance can use it.
        registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static ToggleWrapper newBuilder() {
        // The cast relies on createBuilder producing the ToggleWrapper that case 2 of d builds.
        return (ToggleWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isFlagG() {
        return this.flagG;
    }

    public final void setFlagD(boolean value) {
        this.bitField0 = this.bitField0 | 8;
        this.flagD = value;
    }

    public final boolean isFlagB() {
        return this.flagB;
    }

    public final boolean isFlagC() {
        return this.flagC;
    }

    public final boolean isFlagD() {
        return this.flagD;
    }

    // i selects the requested message operation
    @Override
    public final Object d(int i) {
        // The request number is mapped through FlagsMessageMethodTable, so i must be at least 1.
        // An ordinal outside 1 to 7 reaches throwIllegalState.
        switch (FlagsMessageMethodTable.ordinals[i - 1]) {
            case 1:
                return new FlagsMessage();
            case 2:
                return new ToggleWrapper(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Uses double-checked creation. The volatile read skips the lock once PARSER
                // exists, and the second read inside the lock stops two threads from both creating
                // a parser.
                MessageParser parser = PARSER;
                if (parser != null)
                    return parser;
                synchronized (FlagsMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser((byte) 28);
                        PARSER = parser = parser;
                    }
                }
                return parser;
            case 6:
                // Case 6 always answers 1 and case 7 answers null; neither reads the flags.
                return (byte) 1;
            case 7:
                return null;
        }
        Intrinsics.throwIllegalState();
        return null;
    }

    public final void setFlagF(boolean value) {
        this.bitField0 = this.bitField0 | 32;
        this.flagF = value;
    }

    public final void setFlagE(boolean value) {
        this.bitField0 = this.bitField0 | 16;
        this.flagE = value;
    }

    public final void setFlagA(boolean value) {
        this.bitField0 = this.bitField0 | 1;
        this.flagA = value;
    }

    public final boolean isFlagF() {
        return this.flagF;
    }

    public final void setFlagG(boolean value) {
        this.bitField0 = this.bitField0 | 64;
        this.flagG = value;
    }

    public final boolean isFlagE() {
        return this.flagE;
    }

    public final void setFlagB(boolean value) {
        this.bitField0 = this.bitField0 | 2;
        this.flagB = value;
    }

    public final boolean isFlagA() {
        return this.flagA;
    }

    public final void setFlagC(boolean value) {
        this.bitField0 = this.bitField0 | 4;
        this.flagC = value;
    }
}
