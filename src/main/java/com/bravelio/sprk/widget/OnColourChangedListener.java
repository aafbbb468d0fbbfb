/*
 * Callback that receives a single int colour each time a colour changes.
 */
package com.bravelio.sprk.widget;

public interface OnColourChangedListener {

    void onColourChanged(int colour);
}
