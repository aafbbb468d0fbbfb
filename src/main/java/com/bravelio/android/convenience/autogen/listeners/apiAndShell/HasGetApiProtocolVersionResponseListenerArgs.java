/*
 * Read-only view of the major and minor version numbers in a reply.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public interface HasGetApiProtocolVersionResponseListenerArgs
{
   short getMajorVersion();
   short getMinorVersion();
}
