/*
 * Carries the boot reason, one SystemInfoEnums.BootReasons constant, to a boot reason response
 * listener; the constructor stores it without checks, and getBootReason returns that same value,
 * or null if null was passed.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;

public class GetBootReasonResponseListenerArgs implements HasGetBootReasonResponseListenerArgs {

    private SystemInfoEnums.BootReasons _bootReason;

    public GetBootReasonResponseListenerArgs(SystemInfoEnums.BootReasons bootReason) {
        _bootReason = bootReason;
    }

    @Override
    public SystemInfoEnums.BootReasons getBootReason() {
        return _bootReason;
    }

}
