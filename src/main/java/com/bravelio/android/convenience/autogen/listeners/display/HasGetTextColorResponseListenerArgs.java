/*
 * Read-only view of a text colour as red, green and blue shorts.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public interface HasGetTextColorResponseListenerArgs {

    public short getRed();

    public short getGreen();

    public short getBlue();
}
