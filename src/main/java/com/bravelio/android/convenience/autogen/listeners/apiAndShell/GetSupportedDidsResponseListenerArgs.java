/*
 * Wraps the short array passed to a supported-dids response listener.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public class GetSupportedDidsResponseListenerArgs implements HasGetSupportedDidsResponseListenerArgs{

   private short[] _dids;

    public GetSupportedDidsResponseListenerArgs(
         short[] dids
    )
    {
      // Keeps the caller's array reference without copying it, so getDids returns that same array.
      _dids = dids;
    }

    public short[] getDids(){ return _dids;}

}
