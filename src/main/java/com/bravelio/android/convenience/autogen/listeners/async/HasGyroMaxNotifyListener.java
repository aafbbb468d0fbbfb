/*
 * Callback for a gyro-max notification, receiving its status plus the exceeded-limits argument
 * object.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGyroMaxNotifyListener
{
   void gyroMaxNotify(HasResponseStatus responseStatus, HasGyroMaxNotifyListenerArgs arguments);
}
