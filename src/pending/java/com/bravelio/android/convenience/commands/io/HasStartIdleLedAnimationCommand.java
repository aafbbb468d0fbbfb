/*
 * Declares a no-argument command that starts the idle LED animation, plus add and remove methods
 * for the listener type that goes with it.
 */
package com.bravelio.android.convenience.commands.io;

import com.bravelio.android.convenience.listeners.io.HasStartIdleLedAnimationResponseListener;

public interface HasStartIdleLedAnimationCommand 
{
    public void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener l);
    public void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener l);
    public void startIdleLedAnimation();
}
