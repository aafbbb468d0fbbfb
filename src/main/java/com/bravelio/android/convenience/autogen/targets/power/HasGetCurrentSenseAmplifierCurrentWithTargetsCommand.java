package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;

/**
 * Single-target form of 'get Current Sense Amplifier Current'. The value comes back only through
 * response listeners added below.
 */
public interface HasGetCurrentSenseAmplifierCurrentWithTargetsCommand {
    /**
     * Add a command response listener for 'get Current Sense Amplifier Current' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Current Sense Amplifier Current' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener);

    /**
     * amplifier must be one of the PowerEnums.AmplifierIds constants. It is passed before
     * targetId.
     */
    void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds amplifier, byte targetId);
}
