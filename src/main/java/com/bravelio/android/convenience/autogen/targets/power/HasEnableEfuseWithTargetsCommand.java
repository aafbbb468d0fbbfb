package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableEfuseResponseListener;

/**
 * Single-target form of 'enable Efuse'. Responses go to listeners registered through the add
 * method below.
 */
public interface HasEnableEfuseWithTargetsCommand {
    /**
     * Add a command response listener for 'enable Efuse' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addEnableEfuseResponseListener(HasEnableEfuseResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'enable Efuse' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener listener);

    /**
     * efuseId must be one of the PowerEnums.EfuseIds constants.
     */
    void enableEfuse(PowerEnums.EfuseIds efuseId, byte targetId);
}
