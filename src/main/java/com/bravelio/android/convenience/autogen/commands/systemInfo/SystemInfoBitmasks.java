/*
 * Holds no members, so no system-info bitmask constants are defined.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

public class SystemInfoBitmasks
{

}
