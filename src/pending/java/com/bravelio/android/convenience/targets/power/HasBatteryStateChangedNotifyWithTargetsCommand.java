package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasBatteryStateChangedNotifyListener;

/**
 *  A version of the Has Battery State Changed Notify Command Interface for targeted devices.
 */
public interface HasBatteryStateChangedNotifyWithTargetsCommand
{
   // response listeners
   void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);
   
   /**
    * This interface has no command method. It only registers for battery state change
    * notifications, and no target id is given.
    */
   void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener);
}
