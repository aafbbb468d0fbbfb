/*
 * Callback interface that reports the response status for one saved animation frame index.
 */
package com.bravelio.android.convenience.controls;

import com.bravelio.android.convenience.HasResponseStatus;

public interface AnimationFrameSavedListener {
    void animationFrameSaved(HasResponseStatus response, int frame);
}
