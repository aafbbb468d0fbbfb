/*
 * Keeps running bounds for a list of chart data sets: overall x and y extremes, plus separate y
 * extremes for the sets tied to each of two axes. Every bound starts at a sentinel, so the first
 * real value replaces it. calcMinMax rebuilds all bounds from each set's own bounds and runs on
 * construction, clearValues and a successful removeEntry. addEntry only widens bounds, so they
 * shrink only through a full recompute. getYMax and getYMin return one axis's bounds and fall back
 * to the other axis when the first has no sets.
 */
package unnamed;

import android.util.Log;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChartData
{
	public final ArrayList dataSets;
	/**
	 * -3.4028235E+38F is the negation of Float.MAX_VALUE. It marks a maximum that no value has set
	 * yet, just as Float.MAX_VALUE marks an unset minimum.
	 */
	public float yMax = -3.4028235E+38F;
	public float yMin = Float.MAX_VALUE;
	public float xMax = -3.4028235E+38F;
	public float xMin = Float.MAX_VALUE;
	public float leftAxisMax = -3.4028235E+38F;
	public float leftAxisMin = Float.MAX_VALUE;
	public float rightAxisMax = -3.4028235E+38F;
	public float rightAxisMin = Float.MAX_VALUE;

	public ChartData(ArrayList dataSets)
	{
		this.dataSets = dataSets;

		calcMinMax();
	}

	/**
	 * Bounds change only when the index is valid and set.addEntry returns true; a bad index only
	 * logs. Example: an entry with x 2 and y 5 added to an axis 1 set while yMax is 3 makes yMax
	 * 5, and raises leftAxisMax to 5 if it was lower.
	 */
	public final void addEntry(Entry entry, int dataSetIndex)
	{
		ArrayList dataSets = this.dataSets;
		if (dataSets.size() > dataSetIndex && dataSetIndex >= 0) {
			ChartDataSet set = (ChartDataSet)(IDataSet)dataSets.get(dataSetIndex);
			if (set.addEntry(entry)) {
				float val = entry.y;
				int axis = set.axisDependency;

				if (this.yMax < val) {
					this.yMax = val;
				}

				if (yMin > val) {
					yMin = val;
				}

				float x = entry.x;
				if (this.xMax < x) {
					this.xMax = x;
				}

				if (this.xMin > x) {
					this.xMin = x;
				}

				// Axis 1 counts as left; every other value, not only 2, updates the right bounds
				// here.
				if (axis == 1) {
					if (this.leftAxisMax < val) {
						this.leftAxisMax = val;
					}

					if (this.leftAxisMin > val) {
						this.leftAxisMin = val;
					}
				} else {
					if (rightAxisMax < val) {
						rightAxisMax = val;
					}

					if (rightAxisMin > val) {
						rightAxisMin = val;
					}
				}
			}
		}
		else
		{
			Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
		}
	}

	public final void calcMinMax() {
		yMax = -3.4028235E+38F;
		yMin = Float.MAX_VALUE;
		xMax = -3.4028235E+38F;
		xMin = Float.MAX_VALUE;

		ArrayList dataSets = this.dataSets;
		// The loop body is empty, and each set is folded in by calcMinMaxForDataSet. That call
		// also moves the axis fields, but they are reset just below, so the axis bounds come only
		// from the later passes.
		for (Iterator iterator = dataSets.iterator(); iterator.hasNext(); calcMinMaxForDataSet((IDataSet)iterator.next()));

		leftAxisMax = -3.4028235E+38F;
		leftAxisMin = Float.MAX_VALUE;
		rightAxisMax = -3.4028235E+38F;
		rightAxisMin = Float.MAX_VALUE;

		IDataSet setLeft = null;
		IDataSet setRight = null;

		// Seeds the left bounds from the first axis 1 set. If there is none, the left bounds stay
		// at their sentinels.
		Iterator leftSearch = dataSets.iterator();
		do {
			if (!leftSearch.hasNext())
				break;
			IDataSet set = (IDataSet)leftSearch.next();
			if (((ChartDataSet)set).axisDependency == 1) {
				setLeft = set;
				break;
			}
		} while (true);
		if (setLeft != null) {
			ChartDataSet first = (ChartDataSet)setLeft;
			leftAxisMax = first.yMax;
			leftAxisMin = first.yMin;

			Iterator leftIterator = dataSets.iterator();
			do {
				if (!leftIterator.hasNext())
					break;
				IDataSet dataSet = (IDataSet)leftIterator.next();
				ChartDataSet set = (ChartDataSet)dataSet;

				if (set.axisDependency == 1) {
					float min = set.yMin;

					if (min < leftAxisMin) {
						leftAxisMin = min;
					}

					float max = set.yMax;

					if (max > leftAxisMax) {
						leftAxisMax = max;
					}
				}
			}
			while (true);
		}

		// Unlike addEntry and calcMinMaxForDataSet, only axis 2 counts as right here. After a
		// recompute, a set with any other non-1 value is therefore in neither axis's bounds.
		Iterator rightSearch = dataSets.iterator();
		do {
			if (!rightSearch.hasNext())
				break;
			IDataSet set = (IDataSet)rightSearch.next();
			if (((ChartDataSet)set).axisDependency == 2) {
				setRight = set;
				break;
			}
		}
		while (true);
		if (setRight != null) {
			ChartDataSet first = (ChartDataSet)setRight;
			rightAxisMax = first.yMax;
			rightAxisMin = first.yMin;

			Iterator rightIterator = dataSets.iterator();
			do {
				if (!rightIterator.hasNext())
					break;
				IDataSet dataSet = (IDataSet)rightIterator.next();
				ChartDataSet set = (ChartDataSet)dataSet;

				if (set.axisDependency == 2) {
					float min = set.yMin;

					if (min < rightAxisMin) {
						rightAxisMin = min;
					}

					float max = set.yMax;

					if (max > rightAxisMax) {
						rightAxisMax = max;
					}
				}
			}
			while (true);
		}
	}

	public final void calcMinMaxForDataSet(IDataSet iSet)
	{
		if (yMax < ((ChartDataSet)iSet).yMax) {
			yMax = ((ChartDataSet)iSet).yMax;
		}

		if (yMin > ((ChartDataSet)iSet).yMin) {
			yMin = ((ChartDataSet)iSet).yMin;
		}

		if (xMax < ((ChartDataSet)iSet).xMax) {
			xMax = ((ChartDataSet)iSet).xMax;
		}

		if (xMin > ((ChartDataSet)iSet).xMin) {
			xMin = ((ChartDataSet)iSet).xMin;
		}

		if (((ChartDataSet)iSet).axisDependency == 1) {
			if (leftAxisMax < ((ChartDataSet)iSet).yMax) {
				leftAxisMax = ((ChartDataSet)iSet).yMax;
			}

			if (leftAxisMin > ((ChartDataSet)iSet).yMin) {
				leftAxisMin = ((ChartDataSet)iSet).yMin;
			}
		} else {
			if (rightAxisMax < ((ChartDataSet)iSet).yMax) {
				rightAxisMax = ((ChartDataSet)iSet).yMax;
			}

			if (rightAxisMin > ((ChartDataSet)iSet).yMin)
				rightAxisMin = ((ChartDataSet)iSet).yMin;
		}
	}

	public final void clearValues() {
		dataSets.clear();
		calcMinMax();
	}

	/**
	 * Any index out of range, including a negative one, gives null instead of an exception.
	 */
	public final IDataSet getDataSetByIndex(int index) {
		IDataSet dataSetByIndex;
		if (index >= 0 && index < dataSets.size())
			dataSetByIndex = (IDataSet)dataSets.get(index);
		else
			dataSetByIndex = null;
		return dataSetByIndex;
	}

	/**
	 * Sums the size of each set's entries list, so every set needs a non-null list.
	 */
	public final int getEntryCount()
	{
		int count = 0;

		for (Object item : dataSets) {
			IDataSet dataSet = (IDataSet)item;
			ChartDataSet set = (ChartDataSet)dataSet;

			count += set.entries.size(); 
		}

		return count;
	}

	/**
	 * Example: with no axis 1 sets, leftAxisMax is still the sentinel, so getYMax(1) returns
	 * rightAxisMax. Any other axis value reads the right bound first.
	 */
	public final float getYMax(int axis) {
		float yMax;

		if (axis == 1) {
			float leftAxisMax = this.leftAxisMax;
			if (leftAxisMax == -3.4028235E+38F)
				yMax = rightAxisMax;
			else
				yMax = leftAxisMax;
		} else {
			float leftAxisMax = this.rightAxisMax;
			if (leftAxisMax == -3.4028235E+38F)
				yMax = this.leftAxisMax;
			else
				yMax = leftAxisMax;
		} 
		return yMax;
	}

	public final float getYMin(int axis) {
		float yMin;

		if (axis == 1) {
			float leftAxisMin = this.leftAxisMin;
			if (leftAxisMin == Float.MAX_VALUE)
				yMin = rightAxisMin;
			else
				yMin = leftAxisMin;
		} else {
			float leftAxisMin = this.rightAxisMin;
			if (leftAxisMin == Float.MAX_VALUE)
				yMin = this.leftAxisMin;
			else
				yMin = leftAxisMin;
		}
		return yMin;
	}

	/**
	 * dataSetIndex must not be negative, since only its upper limit is checked. A successful
	 * remove recomputes the set's bounds and then the chart's, which is the only way bounds
	 * shrink.
	 */
	public final void removeEntry(Entry entry, int dataSetIndex) {
		if (entry != null && dataSetIndex < dataSets.size()) {
			IDataSet dataSet = (IDataSet)dataSets.get(dataSetIndex);

			if (dataSet != null) {
				ChartDataSet set = (ChartDataSet)dataSet;
				ArrayList entries = set.entries;
				boolean success;
				if (entries == null) {
					success = false;
				} else {
					success = entries.remove(entry);
					if (success) {
						set.calcMinMax();
					}
				}

				if (success) {
					calcMinMax();
				}
			}
		}
	}
}
