/*
 * Declares an argument-free Sku request, with add and remove methods for the listeners of its
 * response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;

public interface HasGetSkuCommand
{
	void getSku();
	
	void addGetSkuResponseListener(HasGetSkuResponseListener listener);
	
	void removeGetSkuResponseListener(HasGetSkuResponseListener listener);

}
