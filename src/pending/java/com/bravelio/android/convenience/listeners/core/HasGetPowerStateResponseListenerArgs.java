package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.commands.core.CoreEnums;

/**
 * Container interface used to access the response arguments for getPowerStateResponse()
 * 
 * 
 */
public interface HasGetPowerStateResponseListenerArgs {

    /**
     * gets the number of times the robot has been on the charger
     * @return the number of charges
     */
    int getNumberOfCharges();

    /**
     * gets the structure version number of this response
     * @return the structure version
     */
    short getRecordVersion();

    /**
     * gets the current state of the battery (charging, battery OK, battery low, etc)
     * @return the power state
     */
    CoreEnums.PowerStates getState();

    /**
     * gets the time since the last charge of the battery
     * @return the time since the last charge
     */
    int getTimeSinceLastCharge();

    /**
     * gets the voltage in the battery
     * @return the voltage
     */
    float getVoltage();
}
