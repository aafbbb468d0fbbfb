package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 *
 *          Sets the flags for the Locator Calculations.
 *
 *
 */
public interface HasSetLocatorFlagsResponseListener {
    /**
     * This reply only confirms the locator flags change and does not echo the flags.
     */
    public void setLocatorFlagsResponse(HasResponseStatus status);
}
