/*
 * Maps long keys to objects using two parallel arrays, kept sorted by key and searched by binary
 * search over the first size slots. A slot holding the ViewFinder.DELETED marker counts as empty,
 * and the garbage flag says that such slots may exist. indexOfKey, keyAt, valueAt and size, and
 * put when the arrays are full, first squeeze those slots out so that positions count only live
 * entries. put reuses a deleted slot at the insertion point when it can; otherwise it shifts
 * entries right and grows both arrays.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LongSparseArray implements Cloneable {

    /**
     * Sorted ascending over indices 0..size-1; slots past size are spare capacity.
     */
    public long[] keys;

    /**
     * values[i] belongs to keys[i]; a DELETED marker means the entry is gone while its key still
     * holds the slot and its place in the order.
     */
    public Object[] values;

    /**
     * Set when DELETED markers may lie within the first size slots; each compaction pass and
     * clear() reset it.
     */
    public boolean garbage;

    /**
     * Number of used slots, counting deleted ones until a compaction drops them.
     */
    public int size;

    /**
     * Requests room for 10 entries, which the rounding below turns into 14 slots.
     */
    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray(int initialCapacity) {
        // A zero request uses the empty arrays from ArgumentChecker instead of allocating.
        if (initialCapacity == 0) {
            this.keys = ArgumentChecker.EMPTY_LONGS;
            this.values = ArgumentChecker.EMPTY_OBJECTS;
        } else {
            // round the byte size up to the next power of two minus 12
            int byteSize = initialCapacity << 3;
            // Picks the smallest 2^shift - 12 that is at least capacity*8 bytes, then divides by
            // 8. A request for 10 gives 80 bytes, rounded to 116, so 14 slots. If no candidate
            // fits, the unrounded byte size is used.
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
            }
            int capacity = byteSize / 8;
            this.keys = new long[capacity];
            this.values = new Object[capacity];
        }

    }

    /**
     * Nulls only the first size values so they can be collected; the keys can stay, because size 0
     * hides them.
     */
    public final void clear() {
        int count = this.size;
        Object[] values = this.values;

        for (int index = 0; index < count; ++index) {
            values[index] = null;
        }

        this.size = 0;
        this.garbage = false;
    }

    /**
     * Searches without compacting, which works because deleted slots keep their sorted keys.
     * Returns null both for an absent key and for a key whose slot holds DELETED.
     */
    public final Object get(long key) {
        int index = ArgumentChecker.binarySearch(this.keys, this.size, key);
        Object value;
        if (index >= 0 && this.values[index] != ViewFinder.DELETED) {
            value = this.values[index];
        } else {
            value = null;
        }

        return value;
    }

    /**
     * Compacts first if needed, so a non-negative result is a position among live entries. A
     * negative result is the insertion-point encoding that put reverses with ~.
     */
    public final int indexOfKey(long key) {
        boolean hasGarbage = this.garbage;
        int liveCount = 0;
        int count;
        int index;
        if (hasGarbage) {
            count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            index = 0;

            // Slides each live entry down to the next free position and nulls the old value slot,
            // keeping key order: values [A, DELETED, C] become [A, C, null], with size 2.
            for (liveCount = index; index < count; ++index) {
                Object value = values[index];
                if (value != ViewFinder.DELETED) {
                    if (index != liveCount) {
                        keys[liveCount] = keys[index];
                        values[liveCount] = value;
                        values[index] = null;
                    }

                    ++liveCount;
                }
            }

            this.garbage = false;
            this.size = liveCount;
        }

        count = this.size;
        index = ArgumentChecker.binarySearch(this.keys, count, key);
        liveCount = index;
        return liveCount;
    }

    /**
     * Copies both arrays so the clone can be changed without touching this one; the stored value
     * objects themselves are shared between the two.
     */
    public final Object clone() throws CloneNotSupportedException {
        Object copy = super.clone();
        copy.getClass();
        LongSparseArray array = (LongSparseArray) copy;
        array.keys = this.keys.clone();
        array.values = this.values.clone();
        return array;
    }

    /**
     * Index bounds are checked against size, and Intrinsics raises IllegalStateException when they
     * fail; the arrays are then compacted before the key is read.
     */
    public final long keyAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.garbage) {
                int count = this.size;
                long[] keys = this.keys;
                Object[] values = this.values;
                int source = 0;

                int target;
                Object value;
                for (target = source; source < count; ++source) {
                    value = values[source];
                    if (value != ViewFinder.DELETED) {
                        if (source != target) {
                            keys[target] = keys[source];
                            values[target] = value;
                            values[source] = null;
                        }

                        ++target;
                    }
                }

                this.garbage = false;
                this.size = target;
            }

            return this.keys[index];
        } else {
            Intrinsics.throwIllegalState(ViewsAndCloseables.appendInt(index, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }
    }

    /**
     * An existing key is overwritten in place. For a new key, a DELETED slot at the insertion
     * point is taken over; this keeps the order, because that slot lies between the neighbouring
     * keys.
     */
    public final void put(long key, Object value) {
        Object deleted = ViewFinder.DELETED;

        int index = ArgumentChecker.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
        } else {
            // ~index recovers the insertion point, so -3 becomes 2.
            index = ~index;
            int count;
            if (index < this.size && this.values[index] == deleted) {
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }

            // Compacts only when the arrays are full and deleted slots exist, then searches again
            // because the positions have shifted.
            if (this.garbage && this.size >= this.keys.length) {
                count = this.size;
                long[] keys = this.keys;
                Object[] values = this.values;
                int source = 0;

                int target;
                Object current;
                for (target = source; source < count; ++source) {
                    current = values[source];
                    if (current != deleted) {
                        if (source != target) {
                            keys[target] = keys[source];
                            values[target] = current;
                            values[source] = null;
                        }

                        ++target;
                    }
                }

                this.garbage = false;
                this.size = target;
                index = ~ArgumentChecker.binarySearch(this.keys, target, key);
            }

            // Grows with the same rounding as the constructor: a full array of 14 gives (14+1)*8 =
            // 120 bytes, rounded to 244, so 30 slots.
            if (this.size >= this.keys.length) {
                // grow to the next ideal capacity
                int byteSize = this.size + 1 << 3;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (byteSize <= candidate) {
                        byteSize = candidate;
                        break;
                    }
                }
                int capacity = byteSize / 8;
                this.keys = Arrays.copyOf(this.keys, capacity);
                this.values = Arrays.copyOf(this.values, capacity);
            }

            // Moves the entries from index to the end one place right to open the slot; when
            // inserting at the end the count is 0 and nothing moves.
            count = this.size;
            count -= index;
            if (count != 0) {
                long[] keys = this.keys;
                int next = index + 1;
                System.arraycopy(keys, index, keys, next, count);
                Object[] values = this.values;
                ArrayUtils.copyRange(next, index, this.size, values, values);
            }

            this.keys[index] = key;
            this.values[index] = value;
            ++this.size;
        }

    }

    /**
     * Compacts first, so the count excludes DELETED slots.
     */
    public final int size() {
        if (this.garbage) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int source = 0;

            int target;
            Object value;
            for (target = source; source < count; ++source) {
                value = values[source];
                if (value != ViewFinder.DELETED) {
                    if (source != target) {
                        keys[target] = keys[source];
                        values[target] = value;
                        values[source] = null;
                    }

                    ++target;
                }
            }

            this.garbage = false;
            this.size = target;
        }

        return this.size;
    }

    /**
     * Same bounds check and compaction as keyAt, returning the value at the live position.
     */
    public final Object valueAt(int index) {
        if (index >= 0 && index < this.size) {
            if (this.garbage) {
                int count = this.size;
                long[] keys = this.keys;
                Object[] values = this.values;
                int source = 0;

                int target;
                Object value;
                for (target = source; source < count; ++source) {
                    value = values[source];
                    if (value != ViewFinder.DELETED) {
                        if (source != target) {
                            keys[target] = keys[source];
                            values[target] = value;
                            values[source] = null;
                        }

                        ++target;
                    }
                }

                this.garbage = false;
                this.size = target;
            }

            return this.values[index];
        } else {
            Intrinsics.throwIllegalState(ViewsAndCloseables.appendInt(index, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
    }

    /**
     * Produces output such as {1=a, 5=b}; a value that is this array itself prints as (this Map)
     * so the call does not recurse. size() runs first, so the 28 characters per entry estimate
     * uses the compacted count.
     */
    public final String toString() {
        String text;
        if (this.size() <= 0) {
            text = "{}";
        } else {
            StringBuilder builder = new StringBuilder(this.size * 28);
            builder.append('{');
            int count = this.size;

            for (int index = 0; index < count; ++index) {
                if (index > 0) {
                    builder.append(", ");
                }

                long key = this.keyAt(index);
                builder.append(key);
                builder.append('=');
                Object value = this.valueAt(index);
                if (value != this) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }

            builder.append('}');
            text = builder.toString();
        }

        return text;
    }
}
