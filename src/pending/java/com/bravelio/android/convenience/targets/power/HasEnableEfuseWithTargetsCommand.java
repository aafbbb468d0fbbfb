package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;
import com.bravelio.android.convenience.listeners.power.HasEnableEfuseResponseListener;

/**
 *  A version of the Has Enable Efuse Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasEnableEfuseWithTargetsCommand
{
   // methods
   void enableEfuse(PowerEnums.EfuseIds efuseId, byte targetId);
   
   // response listeners
   void addEnableEfuseResponseListener(HasEnableEfuseResponseListener listener);
   
   /**
    * efuseId is restricted to PowerEnums.EfuseIds values by its type. The response listener is
    * registered without a target or efuse id.
    */
   void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener listener);
}
