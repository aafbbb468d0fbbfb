/*
 * Holds a power-state reply made of a record version, a CoreEnums.PowerStates value, a voltage, a
 * charge count and a time since the last charge, all set in the constructor. Each getter returns
 * its field unchanged, and no method after the constructor writes any of them.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.autogen.commands.core.CoreEnums;

public class GetPowerStateResponseListenerArgs implements HasGetPowerStateResponseListenerArgs {

    private short _recordVersion;
    private CoreEnums.PowerStates _state;
    private float _voltage;
    private int _numberOfCharges;
    private int _timeSinceLastCharge;

    /**
     * numberOfCharges and timeSinceLastCharge are both ints, so swapping those two arguments
     * compiles without error but makes each getter return the other value. The same applies to any
     * reordering of like-typed values at call sites.
     */
    public GetPowerStateResponseListenerArgs(short recordVersion, CoreEnums.PowerStates state,
                                             float voltage, int numberOfCharges,
                                             int timeSinceLastCharge) {
        _recordVersion = recordVersion;
        _state = state;
        _voltage = voltage;
        _numberOfCharges = numberOfCharges;
        _timeSinceLastCharge = timeSinceLastCharge;
    }

    @Override
    public int getNumberOfCharges() {
        return _numberOfCharges;
    }

    @Override
    public short getRecordVersion() {
        return _recordVersion;
    }

    @Override
    public CoreEnums.PowerStates getState() {
        return _state;
    }

    @Override
    public int getTimeSinceLastCharge() {
        return _timeSinceLastCharge;
    }

    @Override
    public float getVoltage() {
        return _voltage;
    }



}
