/*
 * Exposes the exceededLimits short carried by a gyro-max notification.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

public interface HasGyroMaxNotifyListenerArgs
{
   short getExceededLimits();
}
