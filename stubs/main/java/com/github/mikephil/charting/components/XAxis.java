// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a chart's x axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** 1 puts the labels above the chart; 2, the app's choice, below it. */
    public int position = 1;
}
