// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the text a chart writes
// in its lower right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public String text = "";
}
