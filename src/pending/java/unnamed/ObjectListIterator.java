/*
 * Reads owner.list by index. Removal marks a slot instead of shifting elements: remove writes
 * ArgChecks.REMOVED into the backing array, sets the list's modified flag and steps the index back
 * by one.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Iterates over the elements of a list.
 */
public final class ObjectListIterator implements Iterator, IteratorBase
{
    public int index;
    public boolean removable;
    public final ListHolder2 owner;

    public ObjectListIterator(final ListHolder2 owner)
    {
        this.owner = owner;
        // Starting at -1 makes the first next() read position 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext()
    {
        return index + 1 < owner.list.size();
    }

    @Override
    public final Object next()
    {
        if (!hasNext()) {
            Unreachable.fail();
            return null;
        }

        // Setting removable allows exactly one remove() for each successful next().
        removable = true;
        Object next = owner.list.get(++index);

        return (ListEntry) next;
    }

    @Override
    public final void remove()
    {
        if (removable) {
            final CompactList list = owner.list;
            ((ListEntry) list.get(index)).owner = null;

            int index = this.index;
            final Object[] array = list.elements;

            // A slot already holding REMOVED is left alone and does not set modified again.
            if (array[index] != ArgChecks.REMOVED) {
                array[index] = ArgChecks.REMOVED;
                list.modified = true;
            }

            this.index--;
            this.removable = false;
            return;
        }

        Intrinsics.throwIllegalState("You must call next() before you can remove an element");
    }
}
