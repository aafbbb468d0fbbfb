/*
 * Callback for a sensor-streaming notification, receiving its status and an argument object that
 * holds the sensor data array.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSensorStreamingDataNotifyListener
{
   void sensorStreamingDataNotify(HasResponseStatus responseStatus, HasSensorStreamingDataNotifyListenerArgs arguments);
}
