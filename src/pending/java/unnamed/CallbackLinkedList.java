/*
 * Doubly linked list of LinkedMapEntry nodes with live iterator tracking. Iteration runs from head
 * to tail through TreeNodeIterator, while lookups walk from head along the previous links. Every
 * iterator that is handed out is registered in a weak map, and removeNode notifies each registered
 * iterator before unlinking a node. equals, hashCode and toString are all built on that iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class CallbackLinkedList implements Iterable {
    /**
     * Weak keys let iterators that are no longer referenced drop out without being unregistered.
     * The Boolean values are only placeholders.
     */
    public final WeakHashMap listeners = new WeakHashMap();
    public LinkedMapEntry head;
    public LinkedMapEntry tail;
    public int size = 0;

    /**
     * Lists are equal when their sizes match and their entries are pairwise equal in iteration
     * order.
     */
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CallbackLinkedList)) {
            return false;
        }
        CallbackLinkedList o2 = (CallbackLinkedList) o;
        if (this.size != o2.size) {
            return false;
        }
        Iterator it1 = iterator();
        Iterator it2 = o2.iterator();
        while (((TreeNodeIterator) it1).hasNext() && ((TreeNodeIterator) it2).hasNext()) {
            Map.Entry next1 = (Map.Entry) ((TreeNodeIterator) it1).next();
            Object next2 = ((TreeNodeIterator) it2).next();
            if (next1 == null ? next2 != null : !next1.equals(next2)) {
                return false;
            }
        }

        return !(((TreeNodeIterator) it1).hasNext()) && !(((TreeNodeIterator) it2).hasNext());    }

    /**
     * Compares with the node key's equals and returns null when no node matches.
     */
    public LinkedMapEntry findNode(Object name) {
        LinkedMapEntry node = this.head;
        while (node != null) {
            if (node.key.equals(name)) {
                return node;
            }
            node = node.previous;
        }
        return null;
    }

    /**
     * Sums the entry hashes, so the result does not depend on order.
     */
    public final int hashCode() {
        int result = 0;
        Iterator it = iterator();
        while (((TreeNodeIterator) it).hasNext()) {
            result += ((Map.Entry) ((TreeNodeIterator) it).next()).hashCode();
        }
        return result;    }

    /**
     * Each call registers the new iterator so later removals can adjust it.
     */
    public final Iterator iterator() {
        TreeNodeIterator newInstance = new TreeNodeIterator(this.head, this.tail, (byte) 0);
        this.listeners.put(newInstance, Boolean.FALSE);
        return newInstance;    }

    /**
     * Returns the removed node's value, or null if no node has that key.
     */
    public Object removeNode(Object name) {
        LinkedMapEntry nodeToRemove = findNode(name);
        if (nodeToRemove == null) {
            return null;
        }
        this.size--;
        // Iterators are notified while the node still has its links, before unlinking.
        if (!this.listeners.isEmpty()) {
            Iterator it = this.listeners.keySet().iterator();
            while (it.hasNext()) {
                ((AbstractNodeIterator) it.next()).onNodeRemoved(nodeToRemove);
            }
        }
        LinkedMapEntry next = nodeToRemove.next;
        LinkedMapEntry prev = nodeToRemove.previous;
        // A node with no next is the head and a node with no previous is the tail, so removing an
        // end node moves that end pointer inward.
        if (next != null) {
            next.previous = prev;
        } else {
            this.head = prev;
        }
        if (prev != null) {
            prev.next = next;
        } else {
            this.tail = next;
        }
        nodeToRemove.previous = null;
        nodeToRemove.next = null;
        return nodeToRemove.value;    }

    /**
     * Writes entries in iteration order, comma-separated inside brackets, for example [a=1, b=2].
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (((TreeNodeIterator) it).hasNext()) {
            sb.append(((Map.Entry) ((TreeNodeIterator) it).next()).toString());
            if (((TreeNodeIterator) it).hasNext()) {
                sb.append(", ");
            }        }
        sb.append("]");
        return sb.toString();    }
}
