/*
 * Read-only view of the protection status, typed as a DisplayEnums.ProtectionStatuses value.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public interface HasDisplayProtectionChangedAsyncListenerArgs {

    public DisplayEnums.ProtectionStatuses getProtectionStatus();
}
