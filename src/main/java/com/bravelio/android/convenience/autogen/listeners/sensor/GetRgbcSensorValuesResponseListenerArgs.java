/*
 * Holds the red, green, blue and clear channel readings from an RGBC sensor reply as ints,
 * returning each unchanged through its getter; no setters exist, so values are fixed at
 * construction.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class GetRgbcSensorValuesResponseListenerArgs implements HasGetRgbcSensorValuesResponseListenerArgs {
    private int _redChannelValue;
    private int _greenChannelValue;
    private int _blueChannelValue;
    private int _clearChannelValue;

    /**
     * Argument order is red, green, blue, clear, while the interface getters are alphabetical; all
     * four are ints, so match values by name rather than position.
     */
    public GetRgbcSensorValuesResponseListenerArgs(int redChannelValue,
                                                   int greenChannelValue,
                                                   int blueChannelValue,
                                                   int clearChannelValue) {
        this._redChannelValue = redChannelValue;
        this._greenChannelValue = greenChannelValue;
        this._blueChannelValue = blueChannelValue;
        this._clearChannelValue = clearChannelValue;
    }

    @Override
    public int getBlueChannelValue() {
        return this._blueChannelValue;
    }

    @Override
    public int getClearChannelValue() {
        return this._clearChannelValue;
    }

    @Override
    public int getGreenChannelValue() {
        return this._greenChannelValue;
    }

    @Override
    public int getRedChannelValue() {
        return this._redChannelValue;
    }
}
