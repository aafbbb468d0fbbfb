/*
 * Callback that receives the response status and byte ID of a saved animation.
 */
package com.bravelio.android.convenience.controls;

import com.bravelio.android.convenience.HasResponseStatus;

public interface AnimationSavedListener {
    void animationSaved(HasResponseStatus response, byte animationID);
}
