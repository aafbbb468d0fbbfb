package com.bravelio.android.convenience.autogen.listeners.sensor;

/**
 * The flags arrive as a short, and this type does not split out individual bits.
 */
public interface HasGyroMaxNotifyListenerArgs {
    /**
     * </p>
     * Get the flags parameter.
     * </p>
     */
    short getFlags();
}
