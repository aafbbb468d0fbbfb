package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * A segment of a buffer: a byte array with read and write positions, linked with other segments
 * in a circularly-linked list. Segments may share their byte array.
 */
public final class Segment {
    /**
     * The bytes of this segment.
     */
    public final byte[] data;

    /**
     * The position of the next byte to read in this segment.
     */
    public int pos;

    /**
     * The first byte of available data ready to be written to.
     */
    public int limit;

    /**
     * True if other segments or clients share this segment's data array.
     */
    public boolean shared;

    /**
     * True if this segment owns the data array and can append to it, extending {@code limit}.
     */
    public final boolean owner;

    /**
     * Next segment in a linked or circularly-linked list, or null.
     */
    public Segment next;

    /**
     * Previous segment in a circularly-linked list, or null.
     */
    public Segment prev;

    /**
     * Owning segment with a fresh 8192-byte array; writeTo only appends to owners.
     */
    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Wraps the caller's array and is never owner, so it can never be a writeTo sink.
     */
    public Segment(byte[] data, int pos, int limit, boolean shared) {
        Objects.requireNonNull(data);

        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    /**
     * 从环中删除此段，并将其前、后段链接在一起。返回下一段，若环中只剩此段则返回 null。
     */
    public final Segment pop() {
        // Taken before unlinking: null when this segment is alone in its ring.
        Segment result = this.next == this ? null : this.next;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * 将 {@code segment} 插入到该段之后。
     */
    public final void push(Segment segment) {
        Objects.requireNonNull(segment);
        // This segment must already be in a ring; next must not be null.
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
    }

    /**
     * 创建一个与此段共享数据的新段，并将此段标记为共享。
     */
    public final Segment share() {
        // Marking this one shared stops writeTo from compacting the array under the new reader.
        shared = true;
        return new Segment(data, pos, limit, true);
    }

    /**
     * 将 {@code byteCount} 字节的数据从该数据移动到 {@code sink}。
     */
    public final void writeTo(Segment sink, int byteCount) {
        Objects.requireNonNull(sink);

        if (!sink.owner) {
            Intrinsics.throwIllegalState("only owner can write");
            return;
        }

        // E.g. pos 100, limit 8150, 100 bytes: 8250 exceeds 8192, but the 8150 unread plus new
        // bytes fit, so compact to 0..8050 first.
        if (sink.limit + byteCount > 8192) {
            // 尾部空间不够，需要先压缩接收段。
            if (sink.shared) {
                Intrinsics.throwIllegalArgument();
                return;
            }
            if (sink.limit + byteCount - sink.pos > 8192) {
                Intrinsics.throwIllegalArgument();
                return;
            }
            // 压缩接收段：把未读数据移到数组开头
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        // The caller must keep byteCount within limit - pos of this segment.
        System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
