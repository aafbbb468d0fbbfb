/*
 * Carries the power state reported to a battery-state listener as an AsyncEnums.PowerStates value.
 * The constructor does no null check, so a null state is returned unchanged by getPowerState.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

import com.bravelio.android.convenience.autogen.commands.async.AsyncEnums;

public class BatteryStateChangedNotifyListenerArgs implements HasBatteryStateChangedNotifyListenerArgs{

   private AsyncEnums.PowerStates _powerState;

    public BatteryStateChangedNotifyListenerArgs(
         AsyncEnums.PowerStates powerState
    )
    {
      _powerState = powerState;
    }

    public AsyncEnums.PowerStates getPowerState(){ return _powerState;}

}
