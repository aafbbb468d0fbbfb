/*
 * Declares a reset command parameterised by a strategy enum and a target byte, alongside add and
 * remove methods for its response listener.
 */
package com.bravelio.android.convenience.targets.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasResetWithParametersResponseListener;

public interface HasResetWithParametersWithTargetsCommand {
 /**
  * strategy must be a constant of the ResetStrategies enum or null. The signature does not rule
  * out null.
  */
 public abstract void resetWithParameters(com.bravelio.android.convenience.commands.firmware.FirmwareEnums.ResetStrategies strategy, byte targetId) ;
 public abstract void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listenerIn);
 public abstract void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listenerIn);
}
