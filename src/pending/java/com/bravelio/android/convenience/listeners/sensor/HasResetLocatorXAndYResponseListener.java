/*
 * Response callback for a locator X and Y reset; it carries only the response status, with no
 * args.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasResetLocatorXAndYResponseListener {
    // Capabilities
    void resetLocatorXAndYResponse(HasResponseStatus responseStatus);

}
