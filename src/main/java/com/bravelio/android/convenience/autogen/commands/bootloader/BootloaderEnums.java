/*
 * Empty class with no members; declares no bootloader enums.
 */
package com.bravelio.android.convenience.autogen.commands.bootloader;

public class BootloaderEnums
{
}
