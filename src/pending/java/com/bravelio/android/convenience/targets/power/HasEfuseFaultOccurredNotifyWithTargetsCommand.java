package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasEfuseFaultOccurredNotifyListener;

/**
 *  A version of the Has Efuse Fault Occurred Notify Command Interface for targeted devices.
 */
public interface HasEfuseFaultOccurredNotifyWithTargetsCommand
{
   // response listeners
   void addEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener);
   
   /**
    * This interface has no command method, only subscription. Efuse fault notifications are
    * registered without a target id.
    */
   void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener);
}
