package com.bravelio.android.convenience.targets.power;

import com.bravelio.android.convenience.listeners.power.HasWakeResponseListener;

/**
 *  A version of the Has Wake Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasWakeWithTargetsCommand
{
   // methods
   void wake(byte targetId);
   
   // response listeners
   void addWakeResponseListener(HasWakeResponseListener listener);
   
   /**
    * The command takes only a target id. Wake responses reach listeners registered here, and no
    * device is named at registration.
    */
   void removeWakeResponseListener(HasWakeResponseListener listener);
}
