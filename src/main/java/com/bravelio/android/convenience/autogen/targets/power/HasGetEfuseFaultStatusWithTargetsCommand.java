package com.bravelio.android.convenience.autogen.targets.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListener;

/**
 * Single-target form of 'get Efuse Fault Status'. The status comes back only through response
 * listeners added below.
 */
public interface HasGetEfuseFaultStatusWithTargetsCommand {
    /**
     * Add a command response listener for 'get Efuse Fault Status' commands
     *
     * @param responseListener
     *          The response listener to add - it will receive response calls
     */
    void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener responseListener);
    
    /**
     * Remove the command response listener for 'get Efuse Fault Status' commands
     *
     * @param listener
     *          The response listener to remove - it will no longer receive response calls
     */
    void removeGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener);

    /**
     * efuseId must be one of the PowerEnums.EfuseIds constants, the same type enableEfuse takes.
     */
    void getEfuseFaultStatus(PowerEnums.EfuseIds efuseId, byte targetId);
}
