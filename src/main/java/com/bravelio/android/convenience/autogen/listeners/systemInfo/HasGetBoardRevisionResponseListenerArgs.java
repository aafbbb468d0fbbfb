/*
 * Gives read access to the board revision carried by a reply, as a short.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetBoardRevisionResponseListenerArgs {

    public short getRevision();

}
