// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the data sets of a line
// chart and their bounds, with only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class LineData {
    /** The list as given: sets added to or removed from it directly count once calcMinMax runs. */
    public final List<IDataSet> dataSets;
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
    public float xMax = -Float.MAX_VALUE;
    public float xMin = Float.MAX_VALUE;

    @SuppressWarnings("unchecked")
    public LineData(List<? extends IDataSet> dataSets) {
        this.dataSets = (List<IDataSet>) dataSets;
        calcMinMax();
    }

    /** Bounds over every set, hidden ones too: the app adds hidden sets to size the axes. */
    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (IDataSet set : dataSets) {
            calcMinMaxForDataSet(set);
        }
    }

    /** Widens the bounds by one set's points. */
    public void calcMinMaxForDataSet(IDataSet set) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            widen(set.getEntryForIndex(i));
        }
    }

    private void widen(Entry e) {
        yMax = Math.max(yMax, e.y);
        yMin = Math.min(yMin, e.y);
        xMax = Math.max(xMax, e.x);
        xMin = Math.min(xMin, e.x);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public IDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getEntryCount() {
        int n = 0;
        for (IDataSet set : dataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    /** Adds the entry to the set at that index; an index with no set drops it. */
    public void addEntry(Entry entry, int dataSetIndex) {
        IDataSet set = getDataSetByIndex(dataSetIndex);
        if (set != null && set.addEntry(entry)) {
            widen(entry);
        }
    }

    public boolean removeEntry(Entry entry, int dataSetIndex) {
        IDataSet set = getDataSetByIndex(dataSetIndex);
        if (set == null || !set.removeEntry(entry)) {
            return false;
        }
        calcMinMax();
        return true;
    }

    /** Drops every data set. */
    public void clearValues() {
        dataSets.clear();
        calcMinMax();
    }

    public float getYMax() {
        return yMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getXMin() {
        return xMin;
    }
}
