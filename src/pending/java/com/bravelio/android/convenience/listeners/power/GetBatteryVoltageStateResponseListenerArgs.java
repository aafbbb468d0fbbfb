/*
 * Concrete args for a battery voltage state response; it wraps one BatteryVoltageStates value and
 * returns it unchanged.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public class GetBatteryVoltageStateResponseListenerArgs implements HasGetBatteryVoltageStateResponseListenerArgs {

    /**
     * Public and non-final; null passes through the constructor and the getter as is.
     */
    public PowerEnums.BatteryVoltageStates _state;

    @Override
    public PowerEnums.BatteryVoltageStates getState() {
        return _state;
    }

    public GetBatteryVoltageStateResponseListenerArgs(PowerEnums.BatteryVoltageStates state) {
        _state = state;
    }
}
