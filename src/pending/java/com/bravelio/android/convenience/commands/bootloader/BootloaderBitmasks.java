/*
 * Empty class for bootloader bitmask definitions; it declares no members.
 */
package com.bravelio.android.convenience.commands.bootloader;

public class BootloaderBitmasks {
}
