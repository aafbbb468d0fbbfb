/*
 * Declares jumpToProcessorApplication plus add and remove methods for
 * HasJumpToProcessorApplicationResponseListener, the only interface here whose command takes an
 * enum argument.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasJumpToProcessorApplicationResponseListener;

public interface HasJumpToProcessorApplicationWithTargetsCommand 
{
	/**
	 * The application is chosen by a SystemInfoEnums.ApplicationIndexes constant rather than a raw
	 * number, and the targets byte comes last.
	 */
	void jumpToProcessorApplication(SystemInfoEnums.ApplicationIndexes applicationIndex, byte targets);
	void addJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener listener);
	void removeJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener listener);
}
