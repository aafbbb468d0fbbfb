package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageResponseListener;

/**
 *  A version of the Has Get Battery Voltage Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasGetBatteryVoltageWithTargetsCommand
{
   // methods
   void getBatteryVoltage(byte targetId);
   
   // response listeners
   void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener);
   
   /**
    * The command takes only a target id. The voltage response listener is added and removed
    * without naming a device.
    */
   void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener);
}
