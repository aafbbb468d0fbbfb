/*
 * Args view; EfuseFaultOccurredNotifyListenerArgs returns the EfuseIds value set in its
 * constructor.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

public interface HasEfuseFaultOccurredNotifyListenerArgs {
    public PowerEnums.EfuseIds getEfuseId();
}
