/*
 * Wraps the single float from an ambient-light-sensor reply; the constructor stores it and
 * getAmbientLightValue returns it unchanged.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class GetAmbientLightSensorValueResponseListenerArgs implements HasGetAmbientLightSensorValueResponseListenerArgs {
    private float _ambientLightValue;

    public GetAmbientLightSensorValueResponseListenerArgs(float ambientLightValue) {
        this._ambientLightValue = ambientLightValue;
    }

    @Override
    public float getAmbientLightValue() {
        return this._ambientLightValue;
    }
}
