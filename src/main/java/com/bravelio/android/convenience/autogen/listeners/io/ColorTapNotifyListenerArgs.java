package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Fields delivered with a colorTapNotify notification
 * 
 */
public class ColorTapNotifyListenerArgs implements HasColorTapNotifyListenerArgs
{
    /**
     * These fields are set only in the constructor and have no setters, so each value stays as the
     * notification delivered it.
     */
    private short _red;
    private short _green;
    private short _blue;
    private short _confidence;
    private short _colorClassificationId;
    private short _tapIntensity;
    
    /**
     * All six parameters are short, so swapping two arguments still compiles and silently
     * misreports colour, confidence or intensity; keep this order: red, green, blue, confidence,
     * colorClassificationId, tapIntensity.
     */
    public ColorTapNotifyListenerArgs(
        short red,
        short green,
        short blue,
        short confidence,
        short colorClassificationId,
        short tapIntensity)
    {
        this._red = red;
        this._green = green;
        this._blue = blue;
        this._confidence = confidence;
        this._colorClassificationId = colorClassificationId;
        this._tapIntensity = tapIntensity;
    }
    
    /**
     * Provides access to the _blue field returned by the response
     */
    @Override
    public short getBlue() { return this._blue ; };
    /**
     * Provides access to the _colorClassificationId field returned by the response
     */
    @Override
    public short getColorClassificationId() { return this._colorClassificationId ; };
    /**
     * Provides access to the _confidence field returned by the response
     */
    @Override
    public short getConfidence() { return this._confidence ; };
    /**
     * Provides access to the _green field returned by the response
     */
    @Override
    public short getGreen() { return this._green ; };
    /**
     * Provides access to the _red field returned by the response
     */
    @Override
    public short getRed() { return this._red ; };
    /**
     * Provides access to the _tapIntensity field returned by the response
     */
    @Override
    public short getTapIntensity() { return this._tapIntensity ; };
}
