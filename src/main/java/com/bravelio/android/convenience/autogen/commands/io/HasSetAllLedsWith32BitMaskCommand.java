package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;

/**
 * The mask is a long so that bit 31 can be set without the value turning negative, as an int
 * would. Values use short so entries above 127 fit.
 */
public interface HasSetAllLedsWith32BitMaskCommand {
	/**
	 * Set the 32 modifiable LEDs according to the specified mask.
	 * @param mask Bitmask of LEDs to change
	 * @param values Colors to set these LEDs
	 */
	void setAllLedsWith32BitMask(long mask, short[] values);
	/**
	 * Adds an event listener for SetAllLedsWith32BitMaskResponse events.
	 * @param listener Listener object.
	 */
	void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener);
	/**
	 * Removes a previously added listener for SetAllLedsWith32BitMaskResponse events.
	 * @param listener Listener object.
	 */
	void removeSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener);
}
