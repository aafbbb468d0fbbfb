/*
 * Read-only view exposing the float amplifier current from a current-sense reply.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

public interface HasGetCurrentSenseAmplifierCurrentResponseListenerArgs {
    float getAmplifierCurrent();
}
