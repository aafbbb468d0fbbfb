package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;
import com.bravelio.android.convenience.listeners.power.HasGetEfuseFaultStatusResponseListener;

/**
 *  A version of the Has Get Efuse Fault Status Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasGetEfuseFaultStatusWithTargetsCommand
{
   // methods
   void getEfuseFaultStatus(PowerEnums.EfuseIds efuseId, byte targetId);
   
   // response listeners
   void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener);
   
   /**
    * This shares the PowerEnums.EfuseIds type with the enable-efuse command. Its status response
    * listener is registered without an efuse id or target id.
    */
   void removeGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener);
}
