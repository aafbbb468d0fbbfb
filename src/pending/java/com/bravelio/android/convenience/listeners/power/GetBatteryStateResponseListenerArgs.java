/*
 * Concrete args for a battery state response; it wraps one BatteryStates value, stored and
 * returned unchanged.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public class GetBatteryStateResponseListenerArgs implements HasGetBatteryStateResponseListenerArgs {

    /**
     * Public and non-final, so its value can be changed after construction.
     */
    public PowerEnums.BatteryStates _state;

    @Override
    public PowerEnums.BatteryStates getState() {
        return _state;
    }

    public GetBatteryStateResponseListenerArgs(PowerEnums.BatteryStates state) {
        _state = state;
    }

}
