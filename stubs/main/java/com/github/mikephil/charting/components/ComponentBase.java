// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: the settings shared by
// a chart's axes, legend and description.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    public boolean enabled = true;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public int textColor = 0xFF000000;
    public Typeface typeface;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
