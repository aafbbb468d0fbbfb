/*
 * Declares getStatsId, taking only a targets byte and returning nothing, with add and remove
 * methods for HasGetStatsIdResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;

public interface HasGetStatsIdWithTargetsCommand 
{
	void getStatsId(byte targets);
	void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener);
	void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener);
}
