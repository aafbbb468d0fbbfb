/*
 * Gives read access to the model number of a reply, as a short.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetModelNumberResponseListenerArgs {

    public short getModel();

}
