/*
 * Read-only access to the cids array carried by a reply.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public interface HasGetSupportedCidsResponseListenerArgs
{
   short[] getCids();
}
