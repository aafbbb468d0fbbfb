package com.bravelio.android.convenience.autogen.listeners.animatronic;

/**
 * Provides access to the arguments that were returned in a get leg position response command.
 */
public interface HasGetLegPositionResponseListenerArgs {
    /**
     * Gets the value of Leg Position, which is a degree value.
     *
     * @return Leg Position
     */
    float getLegPosition();
}
