// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: one line of a chart, its
// points and how it is drawn, with only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class LineDataSet implements IDataSet {
    public final String label;
    public final List<Entry> values;
    public int color = 0xFF8CEAFF;
    public int circleColor = 0xFF8CEAFF;
    /** 1 draws straight segments between the points (the only mode the app asks for). */
    public int mode = 1;
    public boolean drawValues = true;
    public boolean drawFilled;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;
    public boolean visible = true;
    /** In pixels; 0 means one density-independent pixel. */
    public float lineWidth;
    /** 1 is the left axis, 2 the right one. */
    public int axisDependency = 1;

    @SuppressWarnings("unchecked")
    public LineDataSet(String label, List<? extends Entry> values) {
        this.label = label;
        this.values = (List<Entry>) values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public boolean addEntry(Entry entry) {
        return entry != null && values.add(entry);
    }

    /** Adds the entry where its x keeps the points in ascending x order. */
    public void insertEntry(Entry entry) {
        int i = values.size();
        while (i > 0 && values.get(i - 1).x > entry.x) {
            i--;
        }
        values.add(i, entry);
    }

    @Override
    public boolean removeEntry(Entry entry) {
        return values.remove(entry);
    }

    /**
     * The entry whose x is nearest to the given x (rounding 1 takes the next one up, 2 the next one down, 3 the
     * closest); among entries at that x, the one whose y is nearest to the given y. Null when there is none.
     */
    public Entry getClosestEntry(float x, float y, int rounding) {
        Entry best = null;
        for (Entry e : values) {
            if ((rounding == 1 && e.x < x) || (rounding == 2 && e.x > x)) {
                continue;
            }
            if (best == null || Math.abs(e.x - x) < Math.abs(best.x - x)
                    || (e.x == best.x && Math.abs(e.y - y) < Math.abs(best.y - y))) {
                best = e;
            }
        }
        return best;
    }
}
