/*
 * Declares getBoardRevision with a targets byte as its only argument and a void return, paired
 * with add and remove methods for HasGetBoardRevisionResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;

public interface HasGetBoardRevisionWithTargetsCommand 
{
	void getBoardRevision(byte targets);
	void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener);
	void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener);
}
