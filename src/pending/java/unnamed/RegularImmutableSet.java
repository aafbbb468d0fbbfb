/*
 * Immutable set kept in two arrays: elements holds the members in order for iteration, copying and
 * list views, and hashTable is an open-addressed table used only by contains. hashMask must be the
 * table length minus one, and the table needs at least one null slot, because a probe stops only
 * at a null or an equal element. hashCode returns the value passed in, not one computed here.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSet
{
    public RegularImmutableSet(int hashCode, int hashMask, int size,
            Object[] elements, Object[] hashTable)
    {
        this.elements = elements;
        this.hashCodeValue = hashCode;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] objArr)
    {
        Object[] array = this.elements;
        int sz = this.size;
        // The first size elements are copied to the start of objArr, which must hold at least size
        // slots; the count written is returned.
        System.arraycopy(array, 0, objArr, 0, sz);
        return sz;
    }

    @Override
    public final int getStartIndex()
    {
        return 0;
    }

    @Override
    public final int getEndIndex()
    {
        return this.size;
    }

    @Override
    public final Object[] getArray()
    {
        return this.elements;
    }

    @Override
    public final ImmutableList3 createAsList()
    {
        Object[] array = this.elements;
        int sz = this.size;

        // The list view covers the same elements array, limited to size.
        return ImmutableList3.asImmutableList(sz, array);
    }

    @Override
    public final IteratorBase2 iterator2()
    {
        return asList().listIterator(0);
    }

    @Override
    public final boolean contains(Object object)
    {
        // Null and an empty table give false without hashing, which covers EMPTY.
        if (object != null && this.hashTable.length != 0)
        {
            int mask = this.hashMask;
            // Open-addressing probe starting at the smeared hash of the element
            for (int hashcode = (int) (Integer.rotateLeft((int) (object
                    .hashCode() * -862048943), 15) * 461845907);;)
            {
                // The mask both picks the start slot and wraps the probe: with mask 7, slot 7 plus
                // one becomes 8 & 7 = 0.
                hashcode &= mask;
                Object[] objArr = this.hashTable;
                Object obj = objArr[hashcode];

                if (obj == null)
                {
                    return false;
                }

                if (obj.equals(object))
                {
                    return true;
                }

                // Linear probing checks the next slot; the mask on the next pass keeps it inside
                // the table.
                ++hashcode;
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int size()
    {
        return this.size;
    }

    @Override
    public final int hashCode()
    {
        return this.hashCodeValue;
    }
    
    @Override
    public final Iterator iterator()
    {
        return this.asList().listIterator(0);
    }

    public final transient Object[] elements;
    public final transient Object[] hashTable;
    public final transient int hashCodeValue;
    public final transient int hashMask;
    public final transient int size;
    
    public static final Object[] EMPTY_ARRAY2 = new Object[0];
    /**
     * Zero-length arrays give size 0 and make contains return false at once.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0,
            0, 0, EMPTY_ARRAY2, EMPTY_ARRAY2);
}
