package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryStateResponseListener;

/**
 *  A version of the Has Get Battery State Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasGetBatteryStateWithTargetsCommand
{
   // methods
   void getBatteryState(byte targetId);
   
   // response listeners
   void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener);
   
   /**
    * Battery state can be requested here or received through the change notify interfaces. This
    * listener handles only the get response.
    */
   void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener);
}
