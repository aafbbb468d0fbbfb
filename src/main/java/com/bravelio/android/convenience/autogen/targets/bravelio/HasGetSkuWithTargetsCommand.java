package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetSkuResponseListener;

/**
 * Defines getSku, which takes only a byte target and returns void, beside add and remove methods
 * for its response listener.
 */
public interface HasGetSkuWithTargetsCommand {
	
	public void addGetSkuResponseListener(HasGetSkuResponseListener listener);

	public void removeGetSkuResponseListener(HasGetSkuResponseListener listener);
	
	public void getSku(byte target);
}
