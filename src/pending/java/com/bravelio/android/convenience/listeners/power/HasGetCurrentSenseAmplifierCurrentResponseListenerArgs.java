/*
 * Read-only view exposing one value, an amplifier current as a float.
 */
package com.bravelio.android.convenience.listeners.power;

public interface HasGetCurrentSenseAmplifierCurrentResponseListenerArgs {
    float getAmplifierCurrent();
}
