/*
 * Wraps a single DisplayEnums.ProtectionStatuses value for the protection-changed callback. The
 * constructor assigns it once, and getProtectionStatus hands it back with no checks.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;

public class DisplayProtectionChangedAsyncListenerArgs implements HasDisplayProtectionChangedAsyncListenerArgs {

    private DisplayEnums.ProtectionStatuses _protectionStatus;

    /**
     * A null status is stored as given, so getProtectionStatus then returns null.
     */
    public DisplayProtectionChangedAsyncListenerArgs(DisplayEnums.ProtectionStatuses protectionStatus) {
        this._protectionStatus = protectionStatus;
    }

    @Override
    public DisplayEnums.ProtectionStatuses getProtectionStatus() {
        return this._protectionStatus;
    }

}
