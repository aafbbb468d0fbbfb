/*
 * Gives read access to the boot reason of a reply, as a SystemInfoEnums.BootReasons constant.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;

public interface HasGetBootReasonResponseListenerArgs {

    public SystemInfoEnums.BootReasons getBootReason();

}
