/*
 * Requests persistent options and manages HasGetPersistentOptionsResponseListener instances
 * through an add and remove pair.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetPersistentOptionsResponseListener;

public interface HasGetPersistentOptionsWithTargetsCommand 
{
	public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener hasGetPersistentOptionsResponseListener);

	/**
	 * Unlike the sibling interfaces, the byte selector here is named deviceId rather than
	 * targetId. The call shape is otherwise the same.
	 */
	public void getPersistentOptions(byte deviceId);
	
	public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener hasGetPersistentOptionsResponseListener);
}
