/*
 * Concrete args for a battery state change notification; it wraps one combined battery
 * voltage-and-state value from PowerEnums.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public class BatteryStateChangedNotifyListenerArgs implements HasBatteryStateChangedNotifyListenerArgs {

    public PowerEnums.BatteryVoltageAndStateStates _powerState;

    @Override
    public PowerEnums.BatteryVoltageAndStateStates getPowerState() {
        return _powerState;
    }

    /**
     * The parameter is stored as the power state exactly as given, including null.
     */
    public BatteryStateChangedNotifyListenerArgs(PowerEnums.BatteryVoltageAndStateStates state) {
        _powerState = state;
    }

}
