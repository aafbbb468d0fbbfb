package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetLedResponseListener;

/**
 * Single-target form of 'set Led'. Responses go to listeners registered through the add method
 * below.
 */
public interface HasSetLedWithTargetsCommand {
    /**
     * Add a command response listener for 'set Led' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addSetLedResponseListener(HasSetLedResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'set Led' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeSetLedResponseListener(HasSetLedResponseListener listener);

    /**
     * Four short arguments come before targetId, so a call with arguments out of order still
     * compiles.
     */
    void setLed(short chan, short level, short zero1, short zero2, byte targetId);
}
