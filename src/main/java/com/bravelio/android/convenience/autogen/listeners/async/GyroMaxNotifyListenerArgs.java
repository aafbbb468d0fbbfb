/*
 * Holds the exceededLimits short handed to a gyro-max listener. The value is stored and returned
 * unchanged, with no range check.
 */
package com.bravelio.android.convenience.autogen.listeners.async;

public class GyroMaxNotifyListenerArgs implements HasGyroMaxNotifyListenerArgs{

   private short _exceededLimits;

    public GyroMaxNotifyListenerArgs(
         short exceededLimits
    )
    {
      _exceededLimits = exceededLimits;
    }

    public short getExceededLimits(){ return _exceededLimits;}

}
