package com.bravelio.android.convenience.autogen.listeners.animatronic;

/**
 * Provides access to the arguments that were returned in a play animation complete notify async command.
 */
public interface HasPlayAnimationCompleteNotifyListenerArgs {
    /**
     * Gets the value of Animation Index, which is a byte value.
     *
     * @return Animation Index
     */
    int getAnimationIndex();
}
