package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * An entry a live chart drops once it scrolled out of range, with the index of its data set.
 */
public final class PendingRemoval {
    public final Entry entry;
    public final int dataSetIndex;

    public PendingRemoval(Entry entry, int dataSetIndex) {
        this.entry = entry;
        this.dataSetIndex = dataSetIndex;
    }
}
