package com.bravelio.android.convenience.autogen.commands.systemMode;

/**
 * SystemModeEnums for commands in the SystemMode group.
 */
public class SystemModeEnums {
}
