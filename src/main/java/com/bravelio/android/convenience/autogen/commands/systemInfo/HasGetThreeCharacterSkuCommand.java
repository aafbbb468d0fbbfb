/*
 * Declares a three character Sku request taking no arguments, with add and remove methods for the
 * listeners receiving its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;

public interface HasGetThreeCharacterSkuCommand
{
	void getThreeCharacterSku();
	
	void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener);
	
	void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener);

}
