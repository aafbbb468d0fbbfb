/*
 * Wraps the short array passed to a supported-cids response listener.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public class GetSupportedCidsResponseListenerArgs implements HasGetSupportedCidsResponseListenerArgs{

   private short[] _cids;

    public GetSupportedCidsResponseListenerArgs(
         short[] cids
    )
    {
      // Keeps the caller's array reference without copying it, so getCids returns that same array.
      _cids = cids;
    }

    public short[] getCids(){ return _cids;}

}
