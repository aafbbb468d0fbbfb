/*
 * Node of a map that is both a tree, with left, right, parent and height, and a circular doubly
 * linked list through next and prev. The one-argument constructor makes a keyless header that
 * links to itself. The other constructor splices the new node into the list between prev and next.
 * Entry equality and hashing follow the Map.Entry contract on key and value, and setValue can
 * refuse null values.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    /**
     * When false, setValue rejects a null value.
     */
    public final boolean allowsNullValue;
    public final Object key;
    public TreeNode left;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public Object value;
    public int height;

    public TreeNode(boolean acceptsNull) {
        this.key = null;
        this.allowsNullValue = acceptsNull;
        // A header that points to itself in both directions stands for an empty list.
        this.prev = this;
        this.next = this;
    }

    public TreeNode(boolean acceptsNull, TreeNode parent, Object key, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowsNullValue = acceptsNull;
        // A new node starts as a leaf of height 1, while the header keeps height 0.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // With a lone header H, passing H as both next and prev gives the ring H, node, H.
        prev.next = this;
        next.prev = this;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object obj = this.key;
            if ((obj == null ? entry.getKey() == null : obj.equals(entry.getKey()))) {
                Object obj2 = this.value;
                if (obj2 == null ? entry.getValue() == null : obj2.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        // XOR of the key and value hashes, with 0 for null, as the Map.Entry contract requires.
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Null is refused only when null values are not allowed. Otherwise the previous value is
        // returned, and it may itself be null.
        if (obj == null && !this.allowsNullValue) {
            TypedFactory.throwNullPointer("value == null");
            return null;
        }
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
