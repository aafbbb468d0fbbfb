/*
 * Iterator over a CallbackLinkedList that starts at head and then follows each entry's previous
 * link. While started is true, the next call returns the head. onNodeRemoved keeps the cursor
 * valid when the current node is removed by moving it to that node's next entry.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends AbstractNodeIterator implements Iterator {
    public LinkedMapEntry current;
    public final CallbackLinkedList list;
    public boolean started;

    public NodeIterator(CallbackLinkedList list) {
        this.list = list;
        this.started = true;
    }

    @Override
    public final void onNodeRemoved(LinkedMapEntry entry) {
        LinkedMapEntry current = this.current;
        if (entry == current) {
            LinkedMapEntry next = current.next;
            this.current = next;
            // If the removed cursor node had no next entry, started is set again, so iteration
            // restarts from the list's current head.
            this.started = next == null;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if (this.started) {
            result = this.list.head != null;
        } else {
            LinkedMapEntry current = this.current;
            // After the first call, more entries remain only when the cursor exists and has a
            // previous link.
            result = current != null && current.previous != null;
        }

        return result;
    }

    @Override
    public final Object next() {
        if (this.started) {
            this.started = false;
            LinkedMapEntry head = this.list.head;
            this.current = head;
            return head;
        }
        LinkedMapEntry current = this.current;
        LinkedMapEntry next = null;

        if (current != null) {
            // With a null cursor, next returns null rather than throwing NoSuchElementException.
            next = current.previous;
        }

        this.current = next;
        return next;
    }
}
