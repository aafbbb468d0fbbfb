package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetTemporaryOptionsResponseListener;

/**
 * Defines getTemporaryOptions, which takes only a byte target and returns nothing, with add and
 * remove methods for its response listener; setting those options is a separate interface.
 */
public interface HasGetTemporaryOptionsWithTargetsCommand {
	
	public void addGetTemporaryOptionsResponseListener(
			HasGetTemporaryOptionsResponseListener listener);

	public void removeGetTemporaryOptionsResponseListener(
			HasGetTemporaryOptionsResponseListener listener);
	
	public void getTemporaryOptions(byte target);
}
