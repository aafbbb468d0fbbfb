/*
 * Read-only access to the power state, typed by the AsyncEnums.PowerStates enum.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

import com.bravelio.android.convenience.autogen.commands.async.AsyncEnums;

public interface HasBatteryStateChangedNotifyListenerArgs
{
   AsyncEnums.PowerStates getPowerState();
}
