/*
 * Declares listener registration plus a no-argument request for the factory config block CRC,
 * reported back through listeners.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;

public interface HasGetFactoryConfigBlockCrcCommand {

	public void addGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener);
	public void removeGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener);
	public void getFactoryConfigBlockCrc();
}
