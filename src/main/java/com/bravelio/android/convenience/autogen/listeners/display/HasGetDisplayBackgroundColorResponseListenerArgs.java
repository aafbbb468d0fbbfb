/*
 * Read-only view of a background colour as three short channels.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public interface HasGetDisplayBackgroundColorResponseListenerArgs {

    public short getRed();

    public short getGreen();

    public short getBlue();
}
