/*
 * Callback for color-detection notifications, receiving a status plus args with the color and
 * classification.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasColorDetectionNotifyListener {
    void colorDetectionNotify(HasResponseStatus hasResponseStatus,
                              HasColorDetectionNotifyListenerArgs args);
}
