/*
 * Protocol-buffer-lite style message holding a level code, a flag, a name and a list of items,
 * with presence bits kept in bitField0. A single default instance is created and registered when
 * the class loads. dynamicMethod answers the runtime's requests for new instances, builders,
 * schema info, the default instance and a lazily created parser. The getters only read fields;
 * getLevel turns the stored code into a 1-based level.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProtoConfig2 extends GeneratedMessageLite {
    private static volatile MessageParser defaultInstanceParser;
    private static final ProtoConfig2 DEFAULT_INSTANCE;

    /**
     * Holds the presence bits read by the has methods: values 1, 2 and 4.
     */
    private int bitField0;
    private int levelCode;
    private boolean flag;
    private String name;
    private IndexedList items;

    static {
        DEFAULT_INSTANCE = new ProtoConfig2();
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE);
    }

    public ProtoConfig2() {
        // A fresh instance starts with an empty name and an empty items list rather than null.
        name = "";
        items = EmptyProtoList.EMPTY_LIST;
    }

    public static ProtoConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
        public final Object dynamicMethod(int code) {
                // code is 1-based: the lookup uses code - 1, so 0 or a value past the table throws
                // ArrayIndexOutOfBoundsException before any case runs.
                switch (DispatchTable.METHOD_KINDS[code - 1]) {
                case 1:
                        return new ProtoConfig2();
                case 2:
                        return new DefaultMessageLite(DEFAULT_INSTANCE);
                case 3:
                        Object[] objects = new Object[6];
                        objects[0] = "";
                        objects[1] = "";
                        objects[2] = ProtoFieldInfo.FIELDS;
                        objects[3] = "";
                        objects[4] = "";
                        objects[5] = "";
                        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                case 4:
                        return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile field: the first caller creates the
                // parser under the class lock, and later callers reuse it without locking.
                case 5:
                        MessageParser parser = defaultInstanceParser;
                        if (parser == null) {
                                synchronized (ProtoConfig2.class) {
                                        parser = defaultInstanceParser;
                                        if (parser == null) {
                                            parser = new LazyParser((byte) 28);
                                            defaultInstanceParser = parser;
                                        }
                                }
                        }
                        return parser;
                case 6:
                        return (byte) 1;
                case 7:
                        return null;
                // Kinds outside 1 to 7 raise an illegal-state error.
                default:
                        Intrinsics.throwIllegalState();
                        break;
                }
                return null;
        }

    // Method to get the count of items in the list
    public final int getItemsCount() {
        // Counts the entries in the items list; a fresh instance gives 0.
        return items.size();
    }

    // Method to get the level: codes 0-6 map to 1-7, any other code gives 1
    public final int getLevel() {
        int level;
        switch (levelCode) {
            case 0: level = 1; break;
            case 1: level = 2; break;
            case 2: level = 3; break;
            case 3: level = 4; break;
            case 4: level = 5; break;
            case 5: level = 6; break;
            case 6: level = 7; break;
            default: level = 0; break;
        }
        // Because unknown codes also give 1, a result of 1 cannot tell code 0 apart from an
        // unrecognised code.
        return level == 0 ? 1 : level;
    }

    // Method to get the name
    public final String getName() {
        return name;
    }

    // Method to get the list of items
    public final List getItemsList() {
        return items;
    }

    // Method to get the flag
    public final boolean getFlag() {
        return flag;
    }

    /**
     * Tests bit value 4 of bitField0; hasSecondField and hasFirstField test bits 2 and 1.
     */
    public final boolean hasFourthField() {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasSecondField() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasFirstField() {
        return (bitField0 & 1) != 0;
    }
}
