/*
 * Declares listener registration and an LED call sending a long mask plus short values to one
 * target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith64BitMaskResponseListener;

public interface HasSetAllLedsWith64BitMaskWithTargetsCommand {

	public void addSetAllLedsWith64BitMaskResponseListener(HasSetAllLedsWith64BitMaskResponseListener listener);

	public void removeSetAllLedsWith64BitMaskResponseListener(HasSetAllLedsWith64BitMaskResponseListener listener);

	/**
	 * Java's long is signed, so a mask with its top bit set arrives as a negative number.
	 */
	public void setAllLedsWith64BitMask(long mask, short[] values, byte targetId);

}
