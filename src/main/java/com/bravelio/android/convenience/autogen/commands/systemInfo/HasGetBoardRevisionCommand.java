/*
 * Declares a board revision request that takes no arguments, with add and remove methods for the
 * listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;

public interface HasGetBoardRevisionCommand
{
	void getBoardRevision();
	
	void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener);
	
	void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener);

}
