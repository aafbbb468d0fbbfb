/*
 * Callback contract whose one method receives a response status plus args carrying a
 * SystemInfoEnums.SosMessages value.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSosMessageNotifyListener {
	public void sosMessageNotify( HasResponseStatus responseStatus, HasSosMessageNotifyListenerArgs args );
}
