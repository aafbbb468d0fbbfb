/*
 * Declares listener registration and an LED call pairing a long mask with short values for one
 * target.
 */
package com.bravelio.android.convenience.autogen.targets.io;

import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;

public interface HasSetAllLedsWith32BitMaskWithTargetsCommand {

	public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener);

	public void removeSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener);

	/**
	 * A long carries the mask, the same type used by the 64-bit variant.
	 */
	public void setAllLedsWith32BitMask(long mask1, short[] values, byte targetId);

}
