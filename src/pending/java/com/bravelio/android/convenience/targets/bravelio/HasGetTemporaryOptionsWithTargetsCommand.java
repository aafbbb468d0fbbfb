/*
 * Requests temporary options from a byte target id, paired with methods that add and remove
 * HasGetTemporaryOptionsResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetTemporaryOptionsResponseListener;

public interface HasGetTemporaryOptionsWithTargetsCommand 
{
	public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener hasGetTemporaryOptionsResponseListener);

	public void getTemporaryOptions(byte targetId);
	
	public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener hasGetTemporaryOptionsResponseListener);
}
