package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetLedResponseListener;

/**
 * flags is passed separately from the three positional values. All four are shorts, and none is
 * checked by this signature.
 */
public interface HasSetLedCommand {
	/**
	 * Set a particular light to a specified color.
	 */
	void setLed(short value, short value2, short value3, short flags);
	/**
	 * Adds an event listener for SetLedResponse events.
	 * @param listener Listener object.
	 */
	void addSetLedResponseListener(HasSetLedResponseListener listener);
	/**
	 * Removes a previously added listener for SetLedResponse events.
	 * @param listener Listener object.
	 */
	void removeSetLedResponseListener(HasSetLedResponseListener listener);
}
