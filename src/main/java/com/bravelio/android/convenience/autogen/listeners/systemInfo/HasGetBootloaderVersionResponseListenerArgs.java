/*
 * Gives read access to a bootloader version split into major, minor and revision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetBootloaderVersionResponseListenerArgs {

    public int getMajor();

    public int getMinor();

    public int getRevision();

}
