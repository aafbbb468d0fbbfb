/*
 * Holds a version number and a copy of an item list; equality, hashing and printing use only the
 * items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int version;

    public ItemList(int version, ArrayList items) {
        // Copies the list so later changes to the caller's list do not reach this one.
        this.items = new ArrayList<>(items);
        this.version = version;
    }

    @Override
    public final boolean equals(Object candidate) {
        if (candidate instanceof ItemList) {
            ItemList other = (ItemList) candidate;
            if (items.equals(other.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant keeps equal item lists hashing alike, as equals requires.
        return items.hashCode() ^ 0x4D5;
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
