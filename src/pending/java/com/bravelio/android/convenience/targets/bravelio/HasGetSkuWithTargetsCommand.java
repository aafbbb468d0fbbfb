/*
 * Requests the SKU of a byte target id, with methods to add or remove HasGetSkuResponseListener
 * instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetSkuResponseListener;

public interface HasGetSkuWithTargetsCommand 
{
	public void addGetSkuResponseListener(HasGetSkuResponseListener hasGetSkuResponseListener);

	public void getSku(byte targetId);
	
	public void removeGetSkuResponseListener(HasGetSkuResponseListener hasGetSkuListener);
}
