// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: what a chart reads from
// one data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {
    boolean isVisible();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    boolean addEntry(Entry entry);

    boolean removeEntry(Entry entry);
}
