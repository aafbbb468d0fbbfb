package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.commands.core.CoreEnums;

/**
 * Container for getPowerState
 *
 *
 */
public class GetPowerStateResponseListenerArgs implements HasGetPowerStateResponseListenerArgs {

    /**
     * Fields are public and non-final, so the getters report whatever was last assigned, not
     * necessarily the constructed values.
     */
    public short _recordVersion;
    public CoreEnums.PowerStates _state;
    /**
     * Stored as passed with no range check, so zero or negative readings are kept.
     */
    public float _voltage;
    public int _numberOfCharges;
    /**
     * No unit is fixed here; the value is kept exactly as passed.
     */
    public int _timeSinceLastCharge;

    /**
     * constructor for getPowerState
     * 
     * @param aRecordVersion the structure version number of this response
     * @param aState         the current power state (charging, battery OK, battery low, etc)
     * @param aVoltage       the current voltage in the battery
     * @param aNumberOfCharges the number of times the robot has been on the charger
     * @param aTimeSinceLastCharge the time since the last charge of the battery
     */
    public GetPowerStateResponseListenerArgs(short aRecordVersion,
            CoreEnums.PowerStates aState,
            float aVoltage,
            int aNumberOfCharges,
            int aTimeSinceLastCharge) {
        // The two trailing ints, number of charges then time since last charge, share a type and
        // would compile if swapped.
        _recordVersion = aRecordVersion;
        _state = aState;
        _voltage = aVoltage;
        _numberOfCharges = aNumberOfCharges;
        _timeSinceLastCharge = aTimeSinceLastCharge;
    }

    /**
     * gets the number of times the robot has been on the charger
     * @return the number of charges
     */
    public int getNumberOfCharges() {
        return _numberOfCharges;
    }

    /**
     * gets the structure version number of this response
     * @return the structure version
     */
    public short getRecordVersion() {
        return _recordVersion;
    }

    /**
     * gets the current state of the battery (charging, battery OK, battery low, etc)
     * @return the power state
     */
    public CoreEnums.PowerStates getState() {
        return _state;
    }

    /**
     * gets the time since the last charge of the battery
     * @return the time since the last charge
     */
    public int getTimeSinceLastCharge() {
        return _timeSinceLastCharge;
    }

    /**
     * gets the voltage in the battery
     * @return the voltage
     */
    public float getVoltage() {
        return _voltage;
    }
}
