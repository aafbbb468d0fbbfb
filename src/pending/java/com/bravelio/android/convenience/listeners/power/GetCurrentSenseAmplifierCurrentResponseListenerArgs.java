/*
 * Holds a current-sense amplifier current reading as a float, stored and returned unchanged, with
 * no unit conversion.
 */
package com.bravelio.android.convenience.listeners.power;

public class GetCurrentSenseAmplifierCurrentResponseListenerArgs implements HasGetCurrentSenseAmplifierCurrentResponseListenerArgs {

    public float _amplifierCurrent;

    @Override
    public float getAmplifierCurrent() {
        return _amplifierCurrent;
    }

    public GetCurrentSenseAmplifierCurrentResponseListenerArgs(float amplifierCurrent) {
        _amplifierCurrent = amplifierCurrent;
    }

}
