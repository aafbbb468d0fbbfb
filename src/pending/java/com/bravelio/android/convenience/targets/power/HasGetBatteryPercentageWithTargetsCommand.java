package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryPercentageResponseListener;

/**
 *  A version of the Has Get Battery Percentage Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasGetBatteryPercentageWithTargetsCommand
{
   // methods
   void getBatteryPercentage(byte targetId);
   
   // response listeners
   void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener);
   
   /**
    * Percentage, voltage and state each have their own command and listener type. This listener is
    * registered without a target id.
    */
   void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener);
}
