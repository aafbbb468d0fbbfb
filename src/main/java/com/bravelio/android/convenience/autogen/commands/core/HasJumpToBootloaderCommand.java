/*
 * Untargeted contract that JumpToBootloaderCommand implements: listener registration plus a plain
 * request.
 */
package com.bravelio.android.convenience.autogen.commands.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasJumpToBootloaderResponseListener;

public interface HasJumpToBootloaderCommand {

	public void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener);
	public void removeJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener);
	public void jumpToBootloader();
}
