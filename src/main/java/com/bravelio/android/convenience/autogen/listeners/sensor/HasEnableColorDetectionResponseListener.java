/*
 * Callback for an enable-color-detection reply, which passes only the response status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableColorDetectionResponseListener {
    void enableColorDetectionResponse(HasResponseStatus hasResponseStatus);
}
