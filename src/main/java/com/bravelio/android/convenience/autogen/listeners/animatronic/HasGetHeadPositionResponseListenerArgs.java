package com.bravelio.android.convenience.autogen.listeners.animatronic;

/**
 * Provides access to the arguments that were returned in a get head position response command.
 */
public interface HasGetHeadPositionResponseListenerArgs {
    /**
     * Gets the value of Head Position, which is a degree value.
     *
     * @return Head Position
     */
    float getHeadPosition();
}
