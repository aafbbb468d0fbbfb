/*
 * Colour detection result built from a five-element array: red, green, blue and index are cast
 * from float to short, and confidence stays a float. The validity flag is passed in separately and
 * is not checked against the values. toString prints the shorts as whole numbers and the
 * confidence to two decimals.
 */
package com.bravelio.android.convenience.sensors;

import java.util.Locale;

public class SensorDataColorDetection extends SensorData {
    private short _red;
    private short _green;
    private short _blue;
    private short _index;
    private float _confidence;
    private boolean _isValid;

    public short getBlue() {
        return _blue;
    }

    public float getConfidence() {
        return _confidence;
    }

    public short getGreen() {
        return _green;
    }

    public short getIndex() {
        return _index;
    }

    public boolean getIsValid() {
        return _isValid;
    }

    public short getRed() {
        return _red;
    }

    public SensorDataColorDetection(boolean isValid, float[] data) throws Exception {
        super(data, 5);
        _isValid = isValid;
        // The float-to-short cast drops any fraction, so 200.9 becomes 200 and -3.7 becomes -3.
        _red = (short) data[0];
        _green = (short) data[1];
        _blue = (short) data[2];
        _index = (short) data[3];
        _confidence = data[4];
    }

    @Override
    public String toString(){
        return "Red: " + getRed() + " | Green: " + getGreen() + " | Blue: " + getBlue() + " | Index: " + getIndex() + " | Confidence: " + String.format(Locale.US, "%,.2f", getConfidence()) + " | IsValid: " + getIsValid();
    }
}
