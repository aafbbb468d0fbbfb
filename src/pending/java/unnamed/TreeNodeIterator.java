/*
 * Walks a doubly linked chain of entries from next up to and including last, forward or backward.
 * onNodeRemoved moves both ends off a removed entry so that iteration can go on.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over linked map entries; {@link #direction} 0 walks forward, any other value walks backward.
 */
public final class TreeNodeIterator extends AbstractNodeIterator implements Iterator {
    public LinkedMapEntry next;
    public final byte direction;
    public LinkedMapEntry last;

    public TreeNodeIterator(LinkedMapEntry next, LinkedMapEntry last, byte direction) {
        this.direction = direction;
        this.last = last;
        this.next = next;
    }

    @Override
    public final void onNodeRemoved(LinkedMapEntry node) {
        LinkedMapEntry last = this.last;
        // Removing the only remaining entry, which is both next and last, ends the iteration.
        if (last == node && node == this.next) {
            this.next = null;
            this.last = null;
            last = null;
        }

        // When the end bound is removed it steps one entry back toward the start; in a forward
        // walk of A, B, C, removing C makes B the new last.
        if (last == node) {
            switch (this.direction) {
                case 0:
                    last = last.previous;
                    break;
                default:
                    last = last.next;
                    break;
            }
            this.last = last;
        }

        LinkedMapEntry next = this.next;
        if (next == node) {
            // Once next was the end bound, or no bound remains, there is no successor and
            // iteration stops.
            this.next = next != last && last != null ? this.getSuccessor(next) : null;
        }
    }

    public final LinkedMapEntry getSuccessor(LinkedMapEntry entry) {
        switch (this.direction) {
            case 0:
                return entry.next;
            default:
                return entry.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedMapEntry result = this.next;
        LinkedMapEntry last = this.last;
        // The current entry is returned and next moves one step; after last is returned, next
        // becomes null.
        this.next = result != last && last != null ? this.getSuccessor(result) : null;
        return result;
    }
}
