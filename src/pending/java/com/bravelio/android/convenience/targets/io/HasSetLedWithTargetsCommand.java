package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasSetLedResponseListener;

/**
 *  A version of the Has Set Led Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasSetLedWithTargetsCommand
{
   // methods
   void setLed(short ledId, short redLedBrightness, short greenLedBrightness, short blueLedBrightness, byte targetId);
   
   // response listeners
   void addSetLedResponseListener(HasSetLedResponseListener listener);
   
   /**
    * ledId is a plain short rather than an enum, so the type gives no range check. Listeners are
    * registered without a target id.
    */
   void removeSetLedResponseListener(HasSetLedResponseListener listener);
}
