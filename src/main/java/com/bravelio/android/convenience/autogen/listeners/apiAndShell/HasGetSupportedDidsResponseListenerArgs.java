/*
 * Read-only access to the dids array carried by a reply.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public interface HasGetSupportedDidsResponseListenerArgs
{
   short[] getDids();
}
