/*
 * Exposes the short array carried back by a ping reply.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

public interface HasPingResponseListenerArgs
{
   short[] getData();
}
