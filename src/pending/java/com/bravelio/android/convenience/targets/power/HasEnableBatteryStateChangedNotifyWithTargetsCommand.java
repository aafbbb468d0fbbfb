package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;

/**
 *  A version of the Has Enable Battery State Changed Notify Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasEnableBatteryStateChangedNotifyWithTargetsCommand
{
   // methods
   void enableBatteryStateChangedNotify(boolean state, byte targetId);
   
   // response listeners
   void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);
   
   /**
    * The boolean state and target id go only to the command. This registration is for its
    * response, not for the change notifications.
    */
   void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener);
}
