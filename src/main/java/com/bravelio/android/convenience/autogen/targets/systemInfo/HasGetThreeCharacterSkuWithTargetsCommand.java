/*
 * Declares getThreeCharacterSku with a targets byte as its sole argument and a void return, plus
 * add and remove methods for HasGetThreeCharacterSkuResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;

public interface HasGetThreeCharacterSkuWithTargetsCommand 
{
	void getThreeCharacterSku(byte targets);
	void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener);
	void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener);
}
