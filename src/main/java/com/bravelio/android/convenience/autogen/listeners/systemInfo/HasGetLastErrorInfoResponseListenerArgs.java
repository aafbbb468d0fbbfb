/*
 * Gives read access to last-error details: two short arrays for data and file name, and an int
 * line number.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetLastErrorInfoResponseListenerArgs {

    public short[] getData();

    public short[] getFileName();

    public int getLineNumber();

}
