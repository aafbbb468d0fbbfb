package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith64BitMaskResponseListener;

/**
 * All 64 mask bits fit in the long, but setting bit 63 makes it negative. That is still a valid
 * mask: 1L << 63 selects only the highest bit.
 */
public interface HasSetAllLedsWith64BitMaskCommand {
	/**
	 * Set the 64 modifiable LEDs according to the specified mask.
	 * @param mask Bitmask of LEDs to change
	 * @param values Colors to set these LEDs
	 */
	void setAllLedsWith64BitMask(long mask, short[] values);
	/**
	 * Adds an event listener for SetAllLedsWith64BitMaskResponse events.
	 * @param listener Listener object.
	 */
	void addSetAllLedsWith64BitMaskResponseListener(HasSetAllLedsWith64BitMaskResponseListener listener);
	/**
	 * Removes a previously added listener for SetAllLedsWith64BitMaskResponse events.
	 * @param listener Listener object.
	 */
	void removeSetAllLedsWith64BitMaskResponseListener(HasSetAllLedsWith64BitMaskResponseListener listener);
}
