/*
 * Declares getSku taking only a targets byte, plus add and remove methods for
 * HasGetSkuResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;

public interface HasGetSkuWithTargetsCommand 
{
	void getSku(byte targets);
	void addGetSkuResponseListener(HasGetSkuResponseListener listener);
	void removeGetSkuResponseListener(HasGetSkuResponseListener listener);
}
