/*
 * Collects elements into a growable Object array, where size counts the filled slots. Every add
 * path calls ensureCapacity first. That call either grows the array or, when forceCopy is set,
 * replaces the array with a copy before anything is written to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ImmutableListBuilder {
    public Object[] contents;
    /**
     * When true, the next ensureCapacity call copies contents before any write and then clears
     * this flag.
     */
    public boolean forceCopy;
    public int size;

    public ImmutableListBuilder() {
        CoroutineLauncher.checkNonNegative(4, "initialCapacity");
        this.contents = new Object[4];
        this.size = 0;
    }

    public final void ensureCapacity(int minCapacity) {
        if (this.contents.length >= minCapacity) {
            // Copy on write if the array has been shared
            if (this.forceCopy) {
                this.contents = (Object[]) this.contents.clone();
                this.forceCopy = false;
                return;
            }
            return;
        }
        this.contents = Arrays.copyOf(this.contents, expandCapacity(this.contents.length, minCapacity));
        this.forceCopy = false;
    }

    public static int expandCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means that size plus the added count overflowed int.
        if (minCapacity < 0) {
            TypedFactory.throwAssertion("cannot store more than MAX_VALUE elements");
            return 0;
        }
        // Grows by about half: an old capacity of 4 with a minimum of 5 gives 4+2+1 = 7. For a
        // minimum of 20, the rule below gives highestOneBit(19) << 1 = 32.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A sum that overflowed to a negative number is capped at Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    public final void add(Object element) {
        ensureCapacity(this.size + 1);
        this.contents[this.size] = element;
        this.size++;
    }

    public final void addArray(Object... elements) {
        int len = elements.length;
        MediaUtils.validateArrayRange(len, elements);
        ensureCapacity(this.size + len);
        System.arraycopy(elements, 0, this.contents, this.size, len);
        this.size += len;
    }

    public ImmutableListBuilder append(Object element) {
        add(element);
        return this;
    }

    public final void addList(List elements) {
        if (elements instanceof Collection) {
            Collection collection = (Collection) elements;
            ensureCapacity(this.size + collection.size());
            if (collection instanceof ImmutableCollectionBase) {
                // Such collections copy themselves straight into contents and return the new size.
                // Other collections have their capacity reserved and then fall through to
                // appending one element at a time.
                this.size = ((ImmutableCollectionBase) collection).copyIntoArray(this.size, this.contents);
                return;
            }
        }
        for (Object element : elements) {
            append(element);
        }
    }
}
