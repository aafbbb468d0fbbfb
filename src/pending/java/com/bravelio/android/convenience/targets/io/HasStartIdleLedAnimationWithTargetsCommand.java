package com.bravelio.android.convenience.targets.io;

import com.bravelio.android.convenience.listeners.io.HasStartIdleLedAnimationResponseListener;

/**
 *  A version of the Has Start Idle Led Animation Command Interface that takes a byte representing
 *  a device id.
 */
public interface HasStartIdleLedAnimationWithTargetsCommand
{
   // methods
   void startIdleLedAnimation(byte targetId);
   
   // response listeners
   void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener);
   
   /**
    * The command takes only a target id and no other arguments. Its response listener is added and
    * removed without naming a target.
    */
   void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener);
}
