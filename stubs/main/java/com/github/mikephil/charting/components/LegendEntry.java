// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: one row of a legend (the
// app only ever sets an empty list of them).
package com.github.mikephil.charting.components;

public class LegendEntry {
}
