/*
 * Declares listener registration and an LED call pairing a short mask with short values for one
 * target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;

public interface HasSetAllLedsWith8BitMaskWithTargetsCommand {

	public void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener);

	public void removeSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener);

	/**
	 * The mask is held in a short, which is wider than Java's signed byte.
	 */
	public void setAllLedsWith8BitMask(short mask, short[] values, byte targetId);

}
