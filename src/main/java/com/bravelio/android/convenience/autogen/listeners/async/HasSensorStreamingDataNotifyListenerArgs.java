/*
 * Read-only access to the short array of streamed sensor data.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

public interface HasSensorStreamingDataNotifyListenerArgs
{
   short[] getSensorData();
}
