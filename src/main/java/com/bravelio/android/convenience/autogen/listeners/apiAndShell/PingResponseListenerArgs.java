/*
 * Holds the data array of a ping reply for its listener.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public class PingResponseListenerArgs implements HasPingResponseListenerArgs{

   private short[] _data;

    public PingResponseListenerArgs(
         short[] data
    )
    {
      // Stores the given reference without copying it, so getData returns the very array passed
      // in.
      _data = data;
    }

    public short[] getData(){ return _data;}

}
