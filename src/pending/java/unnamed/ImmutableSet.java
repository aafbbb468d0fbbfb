/*
 * Builds immutable hash sets from an array. construct removes duplicates into an open-addressed
 * table sized by chooseTableSize, then returns an empty, single-element or table-backed set.
 * equals rejects early on differing stored hash codes and otherwise compares size and containment.
 * asList builds a list from the set's contents on first use and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int HASH_FLAG;

    static {
        HASH_FLAG = 0;
    }

    public transient ImmutableList asListCache;

    /**
     * arr serves as scratch space: unique elements are moved to its front and the rest of the
     * first n slots are nulled, so its contents change.
     */
    public static ImmutableSet construct(int n, Object... arr) {
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object element = arr[0];
                Objects.requireNonNull(element);
                return new SingletonImmutableSet(element);
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = arr[i];
            // A null element is reported with its index, and construct returns null instead of a
            // set.
            if (element == null) {
                ErrorReporter.report(HashUtil.join(i, "at index "));
                return null;
            }
            int hash = element.hashCode();
            // The hash is scrambled by multiply, rotate and multiply, so masking by tableSize - 1
            // uses mixed low bits.
            int intHash = Integer.rotateLeft((int) (hash * -862048943L), 15);
            int h = (int) (intHash * 461845907L);

            // Open addressing: duplicates are skipped, unique elements are compacted to the front of arr.
            for (int j = h; true; j++) {
                // Linear probing: j steps through the table, wrapping via the mask, until it finds
                // an empty slot or an equal element. A load of at most 0.7 guarantees an empty
                // slot exists.
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    arr[uniques] = element;
                    table[index] = element;
                    // The set's hash is the sum of the raw hashCodes of the unique elements, as
                    // Set.hashCode requires.
                    hashCode += hash;
                    uniques++;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        Arrays.fill(arr, uniques, n, (Object) null);
        if (uniques == 1) {
            Object element = arr[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        } else if (chooseTableSize(uniques) < (tableSize / 2)) {
            return construct(uniques, arr);
        } else {
            Object[] newArr;
            if (uniques <= 0) {
                newArr = Arrays.copyOf(arr, uniques);
            } else {
                newArr = arr;
            }
            return new RegularImmutableSet(hashCode, mask, uniques, newArr, table);
        }
    }

    /**
     * Returns the smallest power of two whose 0.7 fraction is at least size, treating sizes below
     * 2 as 2. For size 10, the search starts at highestOneBit(9) = 8 and doubles to 16, and 16 *
     * 0.7 = 11.2 covers 10.
     */
    public static int chooseTableSize(int size) {
        int tableSize = Math.max(size, 2);
        if (tableSize < 751619276) {
            int highestOneBit = Integer.highestOneBit(tableSize - 1);
            do {
                highestOneBit <<= 1;
            } while (highestOneBit * 0.7 < tableSize);
            return highestOneBit;
        }
        // Sizes too big for the doubling loop get 2^30 up to that cap; anything larger fails with
        // "collection too large".
        if (tableSize < 1073741824) {
            return 1073741824;
        }
        ArgumentErrors.fail("collection too large");
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // When both sets are table-backed and their stored hash codes differ, they cannot be
        // equal, so containsAll is skipped.
        if (obj instanceof ImmutableSet && this instanceof RegularImmutableSet && obj instanceof ImmutableSet && obj instanceof RegularImmutableSet && ((RegularImmutableSet) this).hashCode != obj.hashCode()) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // A NullPointerException or ClassCastException from containsAll counts as not
                // equal.
                return size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException e) {
                // Fall through.
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return CancellableWait.hashCodeOfSet(this);
    }

    public ImmutableList asList() {
        // The list is built on the first call and kept in a transient field, so default
        // serialization leaves it out.
        ImmutableList result = asListCache;
        if (result == null) {
            result = createAsList();
            asListCache = result;
        }
        return result;
    }

    public ImmutableList createAsList() {
        // Copies the elements via toArray into the array that backs the list.
        Object[] contents = toArray(ImmutableCollection.EMPTY_ARRAY);
        return ImmutableList.fromArray(contents.length, contents);
    }

}
