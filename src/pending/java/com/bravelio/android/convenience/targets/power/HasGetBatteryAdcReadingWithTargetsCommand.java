package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryAdcReadingResponseListener;

/**
 *  A version of the Has Get Battery ADC Reading Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasGetBatteryAdcReadingWithTargetsCommand
{
   // methods
   void getBatteryAdcReading(byte targetId);
   
   // response listeners
   void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener);
   
   /**
    * The command takes only a target id. Readings arrive through this listener type, which is
    * registered without naming a device.
    */
   void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener);
}
