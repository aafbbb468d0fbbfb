/*
 * A protobuf-lite style message with two fields: an optional int version, whose presence is
 * tracked by a bit, and a repeated list of longs. dynamicMethod is the single entry point through
 * which the runtime asks for a new instance, a builder, schema info, the default instance or the
 * parser. The list starts as a shared empty list. The first add that finds it immutable replaces
 * it with a mutable copy before anything is appended.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigProto extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bitField0;
    private int version_;
    private LongValues items_ = PackedLongList.EMPTY;

    static {
        // The default instance is created and registered when the class loads, so newBuilder and
        // case 4 can rely on it from the first call.
        final ConfigProto defaultInstance = new ConfigProto();
        LiteMessage.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    public static WrappedResponse newBuilder() {
        return (WrappedResponse) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // n is used as a 1-based index into ORDER, and the value found there picks the case.
        switch (MethodIndex.ORDER[n - 1]) {
            case 1: {
                return new ConfigProto();
            }
            case 2: {
                return new WrappedResponse(DEFAULT_INSTANCE);
            }
            case 3: {
                final String s = "";
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[] {s, s, s});
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Uses double-checked locking on the volatile PARSER, so only one parser is
                // created even when several threads ask for it at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigProto.class) {
                        parser = ConfigProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser((byte) 28);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default: {
                Intrinsics.throwIllegalState();
                break;
            }
        }
        return null;
    }

    /**
     * Returns the number of longs currently in the list.
     */
    public final int getAsByteCode() {
        return this.items_.size();
    }

    public final long getOrDefault(final int n) {
        // Casts the list to PackedLongList, and n must be a valid index into it.
        return ((PackedLongList) this.items_).getLong(n);
    }

    public final void addAllItems(final List list) {
        final LongValues items_ = this.items_;
        final ListBase protoList = (ListBase) items_;
        // Copy-on-write: a list that is not mutable, such as the shared empty one, is replaced by
        // a mutable copy before adding.
        if (!protoList.mutable) {
            this.items_ = LiteMessage.mutableCopy(items_);
        }
        CollectionHelper.addAll(list, this.items_);
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setVersion(final int version_) {
        // Setting bit 0 makes hasVersion report true even when the version set is 0.
        this.bitField0 |= 0x1;
        this.version_ = version_;
    }

    public final List getListInternal() {
        // Returns the list object held right now; a later add that needs a mutable copy swaps in a
        // new object.
        return this.items_;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 0x1) != 0x0;
    }
}
