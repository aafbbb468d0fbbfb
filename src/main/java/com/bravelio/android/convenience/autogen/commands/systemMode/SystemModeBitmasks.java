package com.bravelio.android.convenience.autogen.commands.systemMode;

/**
 * SystemModeBitmasks for commands in the SystemMode group.
 */
public class SystemModeBitmasks {
}
