// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a chart's left or right
// y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean drawZeroLine;
}
