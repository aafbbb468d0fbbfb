/*
 * Callback for a battery-state notification, receiving its status and an argument object that
 * holds the power state.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasBatteryStateChangedNotifyListener
{
   void batteryStateChangedNotify(HasResponseStatus responseStatus, HasBatteryStateChangedNotifyListenerArgs arguments);
}
