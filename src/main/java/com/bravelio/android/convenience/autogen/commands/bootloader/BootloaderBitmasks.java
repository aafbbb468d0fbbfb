/*
 * Empty class with no members; declares nothing for bootloader commands.
 */
package com.bravelio.android.convenience.autogen.commands.bootloader;

public class BootloaderBitmasks
{
}
