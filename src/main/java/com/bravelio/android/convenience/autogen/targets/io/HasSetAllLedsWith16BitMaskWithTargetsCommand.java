/*
 * Declares listener registration and an LED call pairing an int mask with an array of short values
 * for one target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;

public interface HasSetAllLedsWith16BitMaskWithTargetsCommand {

	public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener);

	public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener);

	/**
	 * The signature does not relate the mask bits to values.length.
	 */
	public void setAllLedsWith16BitMask(int mask, short[] values, byte targetId);

}
