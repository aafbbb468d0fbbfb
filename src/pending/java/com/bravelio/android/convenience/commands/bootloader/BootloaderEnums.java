/*
 * Empty class for bootloader enum definitions; it declares no members.
 */
package com.bravelio.android.convenience.commands.bootloader;

public class BootloaderEnums {
}
