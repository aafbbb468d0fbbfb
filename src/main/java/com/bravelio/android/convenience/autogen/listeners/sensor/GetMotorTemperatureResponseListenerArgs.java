/*
 * Holds the two float temperatures from a motor-temperature reply, winding coil and case, and
 * returns each unchanged through its getter.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class GetMotorTemperatureResponseListenerArgs implements HasGetMotorTemperatureResponseListenerArgs {
    private float _windingCoilTemperature;
    private float _caseTemperature;

    /**
     * Winding-coil temperature comes first here, while the getters list case first; both are
     * floats, so order errors compile.
     */
    public GetMotorTemperatureResponseListenerArgs(float windingCoilTemperature,
                                                   float caseTemperature) {
        this._windingCoilTemperature = windingCoilTemperature;
        this._caseTemperature = caseTemperature;
    }

    @Override
    public float getCaseTemperature() {
        return this._caseTemperature;
    }

    @Override
    public float getWindingCoilTemperature() {
        return this._windingCoilTemperature;
    }
}
