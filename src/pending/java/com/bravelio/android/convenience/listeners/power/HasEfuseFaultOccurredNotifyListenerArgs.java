/*
 * Read-only view exposing one value, the identifier of an efuse.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public interface HasEfuseFaultOccurredNotifyListenerArgs {

    PowerEnums.EfuseIds getEfuseId();
}
