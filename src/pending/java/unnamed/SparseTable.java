/*
 * Holds a fixed first/last integer pair and five empty SparseArray tables, plus mutable monitor
 * and owner links.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTable {
    public final int first;
    public CursorHolder monitor;
    public final SparseArray entries;
    public final SparseArray indexes;
    public ChildRegistry owner;
    public final SparseArray tags;
    public final SparseArray weights;
    public final SparseArray flags;
    public final int last;

    /**
     * The bounds are fixed at construction, while monitor and owner start null and are assigned
     * later by other code.
     */
    public SparseTable(int i, int i2) {
        this.first = i;
        this.last = i2;
        this.entries = new SparseArray();
        this.indexes = new SparseArray();
        this.tags = new SparseArray();
        this.weights = new SparseArray();
        this.flags = new SparseArray();
    }
}
