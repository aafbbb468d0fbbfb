package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetPersistentOptionsResponseListener;

/**
 * Defines getPersistentOptions, which takes only a byte target and returns nothing, with add and
 * remove methods for its response listener; setting those options is a separate interface.
 */
public interface HasGetPersistentOptionsWithTargetsCommand {
	
	public void addGetPersistentOptionsResponseListener(
			HasGetPersistentOptionsResponseListener listener);

	public void removeGetPersistentOptionsResponseListener(
			HasGetPersistentOptionsResponseListener listener);
	
	public void getPersistentOptions(byte target);
}
