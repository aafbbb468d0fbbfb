/*
 * Holds one color-detection notification payload: the constructor stores red, green, blue,
 * confidence and classification id as shorts, and the getters hand each back unchanged for a
 * HasColorDetectionNotifyListener. No setters exist, so an instance's values are fixed once built.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class ColorDetectionNotifyListenerArgs implements HasColorDetectionNotifyListenerArgs {
    private short _red;
    private short _green;
    private short _blue;
    private short _confidence;
    private short _colorClassificationId;

    /**
     * All five values are short with no range check, so whatever the caller decoded is passed
     * through as is; the order is red, green, blue, confidence, id.
     */
    public ColorDetectionNotifyListenerArgs(short red,
                                            short green,
                                            short blue,
                                            short confidence,
                                            short colorClassificationId) {
        this._red = red;
        this._green = green;
        this._blue = blue;
        this._confidence = confidence;
        this._colorClassificationId = colorClassificationId;
    }

    @Override
    public short getBlue() {
        return this._blue;
    }

    @Override
    public short getColorClassificationId() {
        return this._colorClassificationId;
    }

    @Override
    public short getConfidence() {
        return this._confidence;
    }

    @Override
    public short getGreen() {
        return this._green;
    }

    @Override
    public short getRed() {
        return this._red;
    }
}
