/*
 * Callback for the color-reading response; it receives only a status, no reading values.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetCurrentDetectedColorReadingResponseListener {
    public void getCurrentDetectedColorReadingResponse(HasResponseStatus status);
}
