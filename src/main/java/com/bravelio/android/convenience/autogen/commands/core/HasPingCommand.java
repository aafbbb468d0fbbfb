/*
 * Untargeted contract that PingCommand implements: listener registration plus a plain request.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasPingResponseListener;

public interface HasPingCommand {

	public void addPingResponseListener(HasPingResponseListener listener);
	public void removePingResponseListener(HasPingResponseListener listener);
	public void ping();
}
