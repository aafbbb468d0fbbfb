package com.bravelio.android.convenience.autogen.commands.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;

/**
 * The 8-bit mask is a short because a Java byte is signed. A mask of 0xFF, which is 255 with all
 * eight bits set, only stays positive in a wider type.
 */
public interface HasSetAllLedsWith8BitMaskCommand {
	/**
	 * Set modifiable LEDs according to the specified 8-bit mask.
	 * @param mask Bitmask of LEDs to change
	 * @param values Colors to set these LEDs
	 */
	void setAllLedsWith8BitMask(short mask, short[] values);
	/**
	 * Adds an event listener for SetAllLedsWith8BitMaskResponse events.
	 * @param listener Listener object.
	 */
	void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener);
	/**
	 * Removes a previously added listener for SetAllLedsWith8BitMaskResponse events.
	 * @param listener Listener object.
	 */
	void removeSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener);
}
