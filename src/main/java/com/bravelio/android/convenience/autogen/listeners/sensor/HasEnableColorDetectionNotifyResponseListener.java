/*
 * Callback for the reply to enabling color-detection notifications, carrying only the response
 * status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableColorDetectionNotifyResponseListener {
    void enableColorDetectionNotifyResponse(HasResponseStatus hasResponseStatus);
}
