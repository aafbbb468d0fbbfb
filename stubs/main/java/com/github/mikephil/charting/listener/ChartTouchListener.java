// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the gestures a chart
// reports.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture {
        NONE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
