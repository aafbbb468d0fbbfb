/*
 * Declares a request that jumps to the processor application chosen by an ApplicationIndexes
 * value, with add and remove methods for the listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasJumpToProcessorApplicationResponseListener;

public interface HasJumpToProcessorApplicationCommand
{
	void jumpToProcessorApplication(SystemInfoEnums.ApplicationIndexes applicationIndex);
	
	void addJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener listener);
	
	void removeJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener listener);

}
