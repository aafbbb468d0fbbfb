/*
 * Callback that receives only the response status for a saved animation set.
 */
package com.bravelio.android.convenience.controls;

import com.bravelio.android.convenience.HasResponseStatus;

public interface AnimationSetSavedListener {
    void animationSetSaved(HasResponseStatus response);
}
