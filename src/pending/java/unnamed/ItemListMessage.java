/*
 * A lite protobuf message holding a name, a description and a repeated list of ItemMessage
 * entries. A default instance made in the static block is registered with GeneratedMessageLite and
 * serves as the template for builders and the parser. The runtime reaches the message through d,
 * and the accessors read or change the fields directly, with bit 2 of bitField recording whether a
 * description was set.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListMessage extends GeneratedMessageLite {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private String description = "";
    /**
     * Starts as the shared empty list, which is immutable; addItem swaps in a mutable copy before
     * its first write.
     */
    private IndexedList items = EmptyProtoList.EMPTY;
    private int itemCount;
    private String name = "";

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        GeneratedMessageLite.i(ItemListMessage.class, itemListMessage);
    }

    public static DefaultRequestBuilder buildFrom() {
        return (DefaultRequestBuilder) DEFAULT_INSTANCE.k();
    }

    /**
     * Returns the size of the items list, not the itemCount field.
     */
    public final int itemCount() {
        return this.items.size();
    }

    /**
     * Assumes at least one item; it reads index 0 without checking the size.
     */
    public final ItemMessage firstItem() {
        return (ItemMessage) this.items.get(0);
    }

    public final void addItem(ItemMessage itemMessage) {
        IndexedList indexedList = this.items;
        // Copy-on-write: an immutable list, such as the shared empty one, is replaced by a mutable
        // copy from GeneratedMessageLite.g, and later adds go to that copy.
        if (!((ProtoList) this.items).mutable) {
            indexedList = GeneratedMessageLite.g(indexedList);
            this.items = indexedList;
        }
        indexedList.add(itemMessage);
    }

    public final void setDescription(String str) {
        // getClass makes a null argument fail here with a NullPointerException before any field
        // changes.
        str.getClass();
        this.bitField |= 2;
        this.description = str;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * True only after setDescription has run, even if the description set was "".
     */
    public final boolean hasDescription() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final Object d(int i) {
        // The runtime passes a 1-based method number, mapped through the ordinal table; each case
        // returns a new instance, a builder, the field layout, the default instance, the parser,
        // or a fixed byte 1, and any other number throws IllegalStateException.
        switch (ProtoMethodOrdinalMap.ordinalMap[i - 1]) {
            case 1:
                return new ItemListMessage();
            case 2:
                DefaultRequestBuilder defaultRequestBuilder = new DefaultRequestBuilder(DEFAULT_INSTANCE);
                return defaultRequestBuilder;
            case 3:
                ItemListMessage itemListMessage = DEFAULT_INSTANCE;
                // The field layout lists ItemMessage as the element type of the repeated field and
                // EnumVerifier.VERIFIER as the checker for an enum field.
                Object[] objArr = {"", "", ItemMessage.class, "", "", "", EnumVerifier.VERIFIER};
                RawMessageInfo rawMessageInfo = new RawMessageInfo(itemListMessage, "", objArr);
                return rawMessageInfo;
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = PARSER;
                // Double-checked creation: the volatile read skips the lock once PARSER exists,
                // and the second read inside the lock stops two threads from each building one.
                if (messageParser == null) {
                    MessageParser messageParser2;
                    synchronized (ItemListMessage.class) {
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
