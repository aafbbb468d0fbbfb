/*
 * Callback that receives the move and up events a ribbon button forwards during a touch.
 */
package com.bravelio.sprk.widget.keyboardribbon;

import android.view.MotionEvent;

public interface KeyboardRibbonSelectionListener {
    void onMove(MotionEvent event);

    void onUp(MotionEvent event);
}
