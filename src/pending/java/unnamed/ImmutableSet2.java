/*
 * Base for immutable hash sets built from arrays. of removes duplicates using an open-addressing
 * table sized by chooseTableSize, keeps first occurrences in order, and returns an empty,
 * singleton or regular set. copyOf returns an existing non-sorted, non-partial instance as it is
 * and otherwise copies it through of. The list view is built lazily from toArray and cached.
 * equals rejects regular sets with different hash codes before delegating to the shared
 * comparison. Serialization substitutes a SetSerialForm holding the elements.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImmutableSet2 extends ImmutableCollectionBase implements Set {

    public static final int NO_FLAGS;

    public transient ImmutableList cachedAsList;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Returns a power-of-two table size whose load stays at or under 0.7. Example: 5 gives
     * highestOneBit(4) << 1 = 8, and 8 × 0.7 = 5.6 ≥ 5, so the result is 8. An input of 6 also
     * starts at 8, but 5.6 < 6, so it doubles to 16. Sizes below 2 are treated as 2.
     */
    public static int chooseTableSize(int expectedSize) {
        int effectiveSize = Math.max(expectedSize, 2);

        // 751619276 is 0.7 × 2^30 rounded down, so below it the doubling loop stays within 2^30.
        // Larger sizes get exactly 2^30 while they stay below 2^30; anything bigger raises an
        // illegal-state error saying the collection is too large.
        if (effectiveSize < 751619276) {
            int tableSize = Integer.highestOneBit(effectiveSize - 1) << 1;
            while (tableSize * 0.7 < effectiveSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }

        if (effectiveSize < 1073741824) {
            effectiveSize = 1;
        } else {
            effectiveSize = 0;
        }

        if (effectiveSize != 0) {
            return 1073741824;
        }

        Intrinsics.throwIllegalState("collection too large");
        return 0;
    }

    /**
     * Overwrites the caller's elements array: unique elements are compacted to the front in
     * first-seen order and the rest of the first n slots are nulled. Example: for n = 3 with a, b,
     * a, the table has 8 slots and two elements are unique. chooseTableSize(2) = 4 is not below 8
     * / 2, so the 8-slot table and the original three-slot array are kept.
     */
    public static ImmutableSet2 of(int n, Object... elements) {
        Object currentElement;
        int hash;
        int hashCode;
        int tableIndex;
        int tableSize;
        int mask;
        int uniqueCount;
        int index;
        Object[] hashTable;

        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                currentElement = elements[0];
                Objects.requireNonNull(currentElement);
                return new SingletonImmutableSet(currentElement);
            default:
                tableSize = chooseTableSize(n);
                hashTable = new Object[tableSize];
                mask = tableSize - 1;
                hashCode = 0;
                uniqueCount = 0;

                for (index = 0; index < n; index++) {
                    Object element = elements[index];

                    // Nulls are rejected with a message naming the index; elements before it may
                    // already have been moved within the array.
                    if (element == null) {
                        throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
                    }

                    hash = element.hashCode();
                    tableIndex = SensorMlUtils.murmurScramble(hash);
                    // Linear probing starts at the scrambled hash masked to the table and moves
                    // through successive slots. It stops at an empty slot, which stores a new
                    // element, or at an equal element, which is a duplicate and is skipped.
                    while (true) {
                        int hashTableIndex = tableIndex & mask;
                        currentElement = hashTable[hashTableIndex];
                        if (currentElement == null) {
                            elements[uniqueCount] = element;
                            hashTable[hashTableIndex] = element;
                            // The set's hash code is the sum of the element hash codes, with each
                            // distinct element counted once.
                            hashCode += hash;
                            uniqueCount++;
                            break;
                        }

                        if (currentElement.equals(element)) {
                            break;
                        }
                        tableIndex++;
                    }
                }

                Arrays.fill(elements, uniqueCount, n, null);
                if (uniqueCount == 1) {
                    currentElement = elements[0];
                    Objects.requireNonNull(currentElement);
                    return new SingletonImmutableSet(currentElement);
                }

                // Many duplicates can leave the table over twice as large as needed, so the set is
                // rebuilt from the compacted prefix with a smaller table.
                if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return of(uniqueCount, elements);
                }

                int elementsLength = elements.length;
                // The array is trimmed by copying only when fewer than about three quarters of its
                // slots are used; for example, (len >> 1) + (len >> 2) gives 6 for a length of 8.
                Object[] arrayToUse = uniqueCount < (elementsLength >> 1) + (elementsLength >> 2)
                        ? Arrays.copyOf(elements, uniqueCount)
                        : elements;
                return new RegularImmutableSet(hashCode, mask, uniqueCount, arrayToUse, hashTable);
        }
    }

    public static ImmutableSet2 copyOf(Collection collection) {
        boolean shouldReuse;

        // A partial view or a sorted set is copied rather than returned as it is.
        if (collection instanceof ImmutableSet2 && !(collection instanceof SortedSet)) {
            ImmutableSet2 impl = (ImmutableSet2) collection;
            shouldReuse = impl.isPartialView() ^ true;
        } else {
            shouldReuse = false;
        }

        if (shouldReuse) {
            return (ImmutableSet2) collection;
        }

        Object[] array = collection.toArray();
        return of(array.length, array);
    }
    @Override
    public ImmutableList createIterator() {
        // Built once and kept in a transient field, so it is not serialized with the set.
        ImmutableList asList = cachedAsList;
        if (asList == null) {
            asList = createAsList();
            cachedAsList = asList;
        }
        return asList;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two regular sets with different hash codes cannot be equal, so that case returns false
        // without comparing elements.
        if (object instanceof ImmutableSet2 && this instanceof RegularImmutableSet && object instanceof RegularImmutableSet && hashCode() != object.hashCode()) {
            return false;
        }
        return FragmentUtils.equalsImpl(this, object);
    }

    @Override
    public int hashCode() {
        return FragmentUtils.hashCodeImpl(this);
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollectionBase.EMPTY_ARRAY);
        ImmutableListBase listBase = ImmutableList.DEFAULT_BASE;
        return ImmutableList.fromArray(array.length, array);
    }

    @Override
    public Object writeReplace() {
        // Serialization writes a SetSerialForm holding the elements as an array in place of this
        // object.
        return new SetSerialForm(toArray(ImmutableCollectionBase.EMPTY_ARRAY));
    }
}
