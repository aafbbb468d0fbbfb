/*
 * Declares a stats id request that takes no arguments, with add and remove methods for its
 * response listeners.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;

public interface HasGetStatsIdCommand
{
	void getStatsId();
	
	void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener);
	
	void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener);

}
