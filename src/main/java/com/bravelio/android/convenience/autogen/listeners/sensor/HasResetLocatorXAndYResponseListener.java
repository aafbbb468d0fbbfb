package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Resets the X and Y coordinates in the Locator Data.
 *
 *
 */
public interface HasResetLocatorXAndYResponseListener {
    /**
     * This reply carries only a status and no coordinates.
     */
    public void resetLocatorXAndYResponse(HasResponseStatus status);
}
