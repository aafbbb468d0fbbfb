/*
 * Single-method callback that receives only a HasResponseStatus for enabling battery state change
 * notifications.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableBatteryStateChangedNotifyResponseListener {


    public void enableBatteryStateChangedNotifyResponse(HasResponseStatus response);
}
