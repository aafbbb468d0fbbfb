/*
 * Array-backed random-access list with a shared EMPTY instance that is marked immutable. Elements
 * live in the first size slots of elements. Every mutator first calls ensureMutable and bumps
 * modCount, and the adds grow the array by about half when it is full. withCapacity copies the
 * list into an array of the requested length.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends MutabilityCheckedList implements RandomAccess {
    public static final MutableObjectList EMPTY;
    public Object[] elements;
    public int size;

    static {
        MutableObjectList mutableObjectList = new MutableObjectList(0, new Object[0]);
        EMPTY = mutableObjectList;
        mutableObjectList.isMutable = false;
    }

    /**
     * size must not exceed elements.length; slots beyond size are ignored.
     */
    public MutableObjectList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        // index may equal size, which appends. When the array is full, the new one has size*3/2+1
        // slots (10 becomes 16, 0 becomes 1), and elements are copied around the gap in one pass.
        // Otherwise the tail shifts right in place.
        if (index >= 0 && index <= this.size) {
            Object[] array;
            if (this.size == this.elements.length) {
                array = new Object[this.size * 3 / 2 + 1];
                System.arraycopy(this.elements, 0, array, 0, index);
                System.arraycopy(this.elements, index, array, index + 1, this.size - index);
                this.elements = array;
            } else {
                array = this.elements;
                System.arraycopy(array, index, array, index + 1, this.size - index);
            }

            this.elements[index] = element;
            ++this.size;
            ++this.modCount;
        } else {
            StringBuilder builder = ViewsAndCloseables.newBuilderWithInt(index, "Index:", ", Size:");
            RobotStateHandler.throwIndexOutOfBounds(this.size, builder);
        }
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        Object[] array;
        if (this.size == this.elements.length) {
            // Same growth rule as the indexed add; the +1 lets a zero-length array still grow.
            array = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
            this.elements = array;
        }

        array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = element;
        ++this.modCount;
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            StringBuilder builder = ViewsAndCloseables.newBuilderWithInt(index, "Index:", ", Size:");
            RobotStateHandler.throwIndexOutOfBounds(this.size, builder);
        }

    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object removed = this.elements[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        ++this.modCount;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final ResizableList withCapacity(int capacity) {
        // A capacity below size is rejected. Otherwise Arrays.copyOf pads with nulls or drops
        // unused slots, leaving this list unchanged.
        if (capacity >= this.size) {
            return new MutableObjectList(this.size, Arrays.copyOf(this.elements, capacity));
        }
        SwitchTaskHandler.throwIllegalArgument();
        return null;
    }
}
