/*
 * Plain holder implementing the SOS args interface: the constructor stores the message as given,
 * including null, and getSosMessage returns it unchanged.
 */
package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.commands.systemInfo.SystemInfoEnums;

public class SosMessageNotifyListenerArgs implements HasSosMessageNotifyListenerArgs{

    /**
     * Public and not final, so code holding this class can reassign it, and getSosMessage then
     * reports the new value.
     */
    public SystemInfoEnums.SosMessages _sosMessage;

    public SosMessageNotifyListenerArgs(SystemInfoEnums.SosMessages sosMessage) {
        _sosMessage = sosMessage;
    }

    public SystemInfoEnums.SosMessages getSosMessage() { return _sosMessage; }

}
