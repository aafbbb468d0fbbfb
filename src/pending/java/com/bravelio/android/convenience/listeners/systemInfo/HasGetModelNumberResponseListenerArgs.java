package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetModelNumberResponse event.
 */
public interface HasGetModelNumberResponseListenerArgs {

	/**
	 * Returns the model number of the board.
	 * 
	 * @return the model number of the board.
	 */
	public short getModel();

}
