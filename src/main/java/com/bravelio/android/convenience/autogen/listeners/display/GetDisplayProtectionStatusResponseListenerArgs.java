/*
 * Stores one DisplayEnums.ProtectionStatuses value from the constructor and returns it from
 * getProtectionStatus, like the protection-changed args but for the get-status response interface.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public class GetDisplayProtectionStatusResponseListenerArgs implements HasGetDisplayProtectionStatusResponseListenerArgs {

    private DisplayEnums.ProtectionStatuses _protectionStatus;

    /**
     * Nothing is validated here; whatever status is passed in, null included, is what listeners
     * read.
     */
    public GetDisplayProtectionStatusResponseListenerArgs(DisplayEnums.ProtectionStatuses protectionStatus) {
        this._protectionStatus = protectionStatus;
    }

    @Override
    public DisplayEnums.ProtectionStatuses getProtectionStatus() {
        return this._protectionStatus;
    }

}
