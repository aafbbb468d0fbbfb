/*
 * Declares adding and removing listeners, plus jumpToMain, which JumpToMainCommand implements by
 * sending the request with no payload.
 */
package com.bravelio.android.convenience.autogen.commands.bootloader;

import com.bravelio.android.convenience.autogen.listeners.bootloader.HasJumpToMainResponseListener;

public interface HasJumpToMainCommand
{
	void addJumpToMainResponseListener(HasJumpToMainResponseListener listener);
	void jumpToMain();
	void removeJumpToMainResponseListener(HasJumpToMainResponseListener listener);
}
