// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: how a chart draws one
// axis, its grid lines and its labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public int gridColor = 0xFF808080;
    public float gridLineWidth = 1f;
    public int axisLineColor = 0xFF808080;
    public float axisLineWidth = 1f;
    public boolean centerAxisLabels;
    /** Extra room past the largest value, in value units. */
    public float spaceMax;
    /** Null writes the values as they are. */
    public ValueFormatter valueFormatter;
}
