/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply contains, the iterators and copyIntoArray. toArray builds its result either by
 * copying a slice of a backing array, when internalArray returns one, or by having copyIntoArray
 * fill the caller's array or a new one. writeReplace serializes the elements as a SerializedForm
 * of that array.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ReadOnlyList createIterator();

    @Override
    public abstract boolean contains(Object obj);

    public abstract IteratorBase2 createListIterator();

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // With the empty seed a new array is returned, unless the collection is empty, in which
        // case the shared EMPTY_ARRAY itself comes back.
        return toArray(ImmutableCollectionBase.EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] buffer) {
        // Dereferences buffer so that a null argument fails at once with NullPointerException.
        buffer.getClass();
        int size = size();
        if (buffer.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), buffer.getClass());
            }
            buffer = (Object[]) Array.newInstance(buffer.getClass().getComponentType(), size);
        } else if (buffer.length > size) {
            // As the toArray contract requires, the slot after the last element is nulled: size 3
            // copied into length 5 sets index 3 to null and leaves index 4 alone.
            buffer[size] = null;
        }
        copyIntoArray(0, buffer);
        return buffer;
    }

    /**
     * null means there is no backing array; a subclass that returns one must also override
     * internalArrayStart and internalArrayEnd, which throw here.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public abstract int copyIntoArray(int offset, Object[] dst);

    public boolean isPartialView() {
        return true;
    }

    public Object writeReplace() {
        return new SerializedForm(toArray(ImmutableCollectionBase.EMPTY_ARRAY));
    }
}
