// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a chart's legend
// settings (the app keeps it empty or off, so the stand-in draws none).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public LegendEntry[] entries = new LegendEntry[0];
    public boolean custom;
}
