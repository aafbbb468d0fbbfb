/*
 * Gives read access to a config block reply: an application data array plus two long version
 * numbers.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetConfigBlockResponseListenerArgs {

    public short[] getApplicationData();

    public long getConfigBlockVersion();

    public long getMetaDataVersion();

}
