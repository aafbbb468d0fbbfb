/*
 * Read-only view of an SOS notification's payload, which exposes only its SosMessages value.
 */
package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.commands.systemInfo.SystemInfoEnums;

public interface HasSosMessageNotifyListenerArgs {

    public SystemInfoEnums.SosMessages getSosMessage();

}
