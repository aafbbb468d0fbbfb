/*
 * Holds slots in an AtomicReferenceArray that grows on demand. get answers null past the end
 * instead of throwing, and put swaps in a larger copy when the index does not fit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableSlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableSlotArray(int capacity) {
        this.array = new AtomicReferenceArray(capacity);
    }

    /**
     * Reports capacity, not the number of non-null slots.
     */
    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> localArray = this.array;
        if (index < localArray.length()) {
            return localArray.get(index);
        }
        return null;
    }

    public final void put(int index, Slot value) {
        AtomicReferenceArray<Object> oldArray = this.array;
        int oldCapacity = oldArray.length();
        if (index < oldCapacity) {
            oldArray.set(index, value);
            return;
        }
        // New capacity is the larger of index + 1 and twice the old one: from 4, put(5) gives 8
        // while put(20) gives 21.
        int newCapacity = index + 1;
        int doubledCapacity = oldCapacity << 1;
        if (newCapacity < doubledCapacity) {
            newCapacity = doubledCapacity;
        }
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            newArray.set(i, oldArray.get(i));
        }
        newArray.set(index, value);
        // The filled copy is published through the volatile field only after every old slot and
        // the new value are set.
        this.array = newArray;
    }
}
