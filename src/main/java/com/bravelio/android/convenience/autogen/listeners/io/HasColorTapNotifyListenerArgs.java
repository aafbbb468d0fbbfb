package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for colorTapNotify()
 */
public interface HasColorTapNotifyListenerArgs
{
    /**
     * Provides access to the _blue field returned by the response
     */
    short getBlue();
      
    /**
     * Provides access to the _colorClassificationId field returned by the response
     */
    short getColorClassificationId();
      
    /**
     * Provides access to the _confidence field returned by the response
     */
    short getConfidence();
      
    /**
     * Provides access to the _green field returned by the response
     */
    short getGreen();
      
    /**
     * Provides access to the _red field returned by the response
     */
    short getRed();
      
    /**
     * Provides access to the _tapIntensity field returned by the response
     */
    short getTapIntensity();
}
