/*
 * Read-only view exposing the protection status carried by a get-status response.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public interface HasGetDisplayProtectionStatusResponseListenerArgs {

    public DisplayEnums.ProtectionStatuses getProtectionStatus();
}
