package com.bravelio.android.convenience.autogen.commands.apiAndShell;

/**
 * Bitmasks for the ApiAndShell virtual device.
*/
public class ApiAndShellBitmasks {

}
