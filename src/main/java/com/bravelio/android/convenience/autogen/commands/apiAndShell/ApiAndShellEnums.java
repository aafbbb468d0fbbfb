package com.bravelio.android.convenience.autogen.commands.apiAndShell;

/**
 * Enums for the ApiAndShell virtual device.
*/
public class ApiAndShellEnums {

}
