package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasStartIdleLedAnimationResponseListener;

/**
 * Single-target form of 'start Idle Led Animation'. Responses reach listeners added below until
 * those listeners are removed.
 */
public interface HasStartIdleLedAnimationWithTargetsCommand {
    /**
     * Add a command response listener for 'start Idle Led Animation' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'start Idle Led Animation' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener);

    /**
     * Takes no argument besides targetId, which selects the receiving target.
     */
    void startIdleLedAnimation(byte targetId);
}
