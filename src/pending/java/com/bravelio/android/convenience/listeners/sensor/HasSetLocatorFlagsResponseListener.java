/*
 * Response callback for setting locator flags; the only argument is the response status.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetLocatorFlagsResponseListener {
    // Capabilities
    void setLocatorFlagsResponse(HasResponseStatus responseStatus);

}
