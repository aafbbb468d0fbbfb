/*
 * Read-only view of a power-state reply, with getters declared in the same order as the
 * GetPowerStateResponseListenerArgs constructor parameters.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.autogen.commands.core.CoreEnums;

public interface HasGetPowerStateResponseListenerArgs {


    public short getRecordVersion();

    public CoreEnums.PowerStates getState();

    public float getVoltage();

    public int getNumberOfCharges();

    public int getTimeSinceLastCharge();



}
