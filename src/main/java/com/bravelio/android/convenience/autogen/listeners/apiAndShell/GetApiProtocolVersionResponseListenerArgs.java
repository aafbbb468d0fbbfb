/*
 * Carries the major and minor version numbers handed to a protocol-version response listener. Both
 * are set by the constructor, and no method changes them afterwards.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public class GetApiProtocolVersionResponseListenerArgs implements HasGetApiProtocolVersionResponseListenerArgs{

   private short _majorVersion;
   private short _minorVersion;

    public GetApiProtocolVersionResponseListenerArgs(
         short majorVersion,
         short minorVersion
    )
    {
      _majorVersion = majorVersion;
      _minorVersion = minorVersion;
    }

    public short getMajorVersion(){ return _majorVersion;}
    public short getMinorVersion(){ return _minorVersion;}

}
