/*
 * Carries one SystemInfoEnums.SosMessages value to a sos message response listener; the
 * constructor stores it without checks, and getSosMessage returns that same constant, or null if
 * null was passed.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;

public class GetSosMessageResponseListenerArgs implements HasGetSosMessageResponseListenerArgs {

    private SystemInfoEnums.SosMessages _sosMessage;

    public GetSosMessageResponseListenerArgs(SystemInfoEnums.SosMessages sosMessage) {
        _sosMessage = sosMessage;
    }

    @Override
    public SystemInfoEnums.SosMessages getSosMessage() {
        return _sosMessage;
    }

}
