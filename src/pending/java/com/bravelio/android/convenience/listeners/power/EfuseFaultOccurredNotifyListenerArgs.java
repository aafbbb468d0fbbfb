/*
 * Concrete args for an efuse fault notification; it identifies the affected efuse with one
 * EfuseIds value.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.commands.power.PowerEnums;

public class EfuseFaultOccurredNotifyListenerArgs implements HasEfuseFaultOccurredNotifyListenerArgs {

    /**
     * Public and non-final, so other code can overwrite it after construction.
     */
    public PowerEnums.EfuseIds _efuseId;

    @Override
    public PowerEnums.EfuseIds getEfuseId() {
        return _efuseId;
    }

    public EfuseFaultOccurredNotifyListenerArgs(PowerEnums.EfuseIds efuseId) {
        _efuseId = efuseId;
    }

}
