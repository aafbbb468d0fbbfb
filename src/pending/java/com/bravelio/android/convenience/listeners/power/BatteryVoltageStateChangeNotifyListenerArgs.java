/*
 * Concrete args for a battery voltage state change notification; it wraps one BatteryVoltageStates
 * value and returns it unchanged.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public class BatteryVoltageStateChangeNotifyListenerArgs implements HasBatteryVoltageStateChangeNotifyListenerArgs {

    /**
     * Public and non-final, so its value can be replaced after construction.
     */
    public PowerEnums.BatteryVoltageStates _state;

    @Override
    public PowerEnums.BatteryVoltageStates getState() {
        return _state;
    }

    public BatteryVoltageStateChangeNotifyListenerArgs(PowerEnums.BatteryVoltageStates state) {
        _state = state;
    }

}
