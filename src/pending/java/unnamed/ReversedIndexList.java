package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A reversed view of the backing list. Every read and write goes straight through to it, and
 * nothing is copied.
 */
public final class ReversedIndexList extends AbstractSizedList {
    public final List list;

    public ReversedIndexList(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final void add(int index, Object element) {
        // Insert positions use a different mapping helper from the element indexes used by get,
        // set and elementAt.
        list.add(CollectionUtil.reversePositionIndex(index, this), element);
    }

    @Override
    public final int elementCount() {
        return list.size();
    }

    @Override
    public final Object elementAt(int index) {
        // This removes from the backing list at the mirrored index; it is not a plain read.
        return list.remove(CollectionUtil.reverseElementIndex(index, this));
    }

    @Override
    public final void clear() {
        list.clear();
    }

    @Override
    public final Object get(int index) {
        return list.get(CollectionUtil.reverseElementIndex(index, this));
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReversedListIterator(this, index);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final Object set(int index, Object element) {
        return list.set(CollectionUtil.reverseElementIndex(index, this), element);
    }
}
